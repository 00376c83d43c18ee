/*
 * Makes the tapped payment method the only selected entry in the adapter's list, redraws every
 * row, then reports that method to the adapter's listener.
 */
package app.cart.select;

import android.view.View;

import com.android.fashiongathering.cart.models.ResponseCollectionPayMeth;

public final class PaymentMethodClickListener implements View.OnClickListener {


  public final void onClick(View it) {
        int size = this.adapter.paymentMethods.size();

        for(int i = 0; i < size; ++i) {
            this.adapter.paymentMethods.get(i).setSelected(false);
        }

        // The clearing loop must run first; otherwise the method chosen earlier would stay checked
        // beside the new one.
        this.adapter.paymentMethods.get(this.position).setSelected(true);
        this.adapter.notifyDataSetChanged();
        this.adapter.listener.onPaymentMethodSelected(this.item);
    }

    public final PaymentMethodAdapter adapter;
    public final int position;
    public final ResponseCollectionPayMeth item;

    public PaymentMethodClickListener(PaymentMethodAdapter adapter, int position, ResponseCollectionPayMeth item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

}
