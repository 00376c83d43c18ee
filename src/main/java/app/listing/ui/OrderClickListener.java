/*
 * Opens the detail screen for the order at a fixed adapter position when its row is tapped,
 * passing its transaction id and status id as extras; a status id outside the listed cases falls
 * through the switch and the tap does nothing.
 */
package app.listing.ui;

import android.content.Intent;
import android.view.View;

import com.android.fashiongathering.customOrder.CustomOrderDetailActivity;

public final class OrderClickListener implements View.OnClickListener {
    public final CustomOrderAdapter adapter;
    public final int position;

    public OrderClickListener(CustomOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Only orders with a status id from 1 to 9 open the detail screen.
        switch (adapter.items.get(position).getCustomStatusFkId()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9: {
                // KEY_IS_APPROVED holds the numeric status id as read here.
                Intent intent = new Intent(adapter.context, CustomOrderDetailActivity.class)
                        .putExtra("KEY_TRANSACTION_ID", adapter.items.get(position).getTransId())
                        .putExtra("KEY_IS_APPROVED", adapter.items.get(position).getCustomStatusFkId());
                adapter.context.startActivity(intent);
                break;
            }
        }
    }
}
