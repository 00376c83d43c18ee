/*
 * Makes the tapped pickup location the only selected entry in the adapter's list, redraws the
 * whole list, then reports the chosen address to the adapter's listener.
 */
package app.cart.select;

import android.view.View;

import com.android.fashiongathering.cart.models.pickuplocationAddressResposne.ResponseCollection;

public final class AddressClickListener implements View.OnClickListener{


  public final void onClick(View it) {
        int size = this.adapter.addresses.size();

        for(int i = 0; i < size; ++i) {
            this.adapter.addresses.get(i).setSelected(false);
        }

        this.adapter.addresses.get(this.position).setSelected(true);
        // A full refresh is needed because the previously selected row, wherever it sits, must
        // also redraw as unchecked.
        this.adapter.notifyDataSetChanged();
        this.adapter.listener.onPickupLocationSelected(this.address);
    }

    public final DeliveryAddressAdapter adapter;
    public final int position;
    public final ResponseCollection address;

    public AddressClickListener(DeliveryAddressAdapter adapter, int position, ResponseCollection address) {
        this.adapter = adapter;
        this.position = position;
        this.address = address;
    }

}
