/*
 * Opens the custom order detail screen when a detail row is tapped, passing the line's transaction
 * id under KEY_TRANSACTION_ID and starting the activity from the owning adapter's context.
 */
package app.order;

import android.content.Intent;
import android.view.View;

import com.android.fashiongathering.customOrder.CustomOrderDetailActivity;
import com.android.fashiongathering.my_order.OrderDetailsResponse;

public final class OpenCustomOrderClickListener implements View.OnClickListener{

    public final OrderDetailAdapter adapter;
    public final OrderDetailsResponse.ItemDetail detail;


    public OpenCustomOrderClickListener(OrderDetailAdapter adapter, OrderDetailsResponse.ItemDetail detail) {
        this.adapter=adapter;
        this.detail=detail;
    }

    @Override
    public final void onClick(View view) {
        // Only lines that are both a custom order and custom-sized respond; taps on any other row
        // do nothing.
        if (detail.getIscustomorder() && detail.getIscustomordersize()) {
            adapter.context.startActivity(new Intent(adapter.context, CustomOrderDetailActivity.class).putExtra("KEY_TRANSACTION_ID", detail.getTransId()));
        }
    }
}
