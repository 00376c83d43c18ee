/*
 * Opens the order details screen when an order row is tapped, sending that order's id under the
 * ORDERID extra and starting the activity from the list adapter's context.
 */
package app.order;

import android.content.Intent;
import android.view.View;

import com.android.fashiongathering.customOrder.model.responses.cartResponse.ResponseCollection;
import com.android.fashiongathering.my_order.OrderDetailsActivity;

public final class OpenOrderClickListener implements View.OnClickListener {

    public final OrderListAdapter adapter;
    public final ResponseCollection order;

    public OpenOrderClickListener(OrderListAdapter adapter, ResponseCollection order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public final void onClick(View view) {
        adapter.context.startActivity(new Intent(adapter.context, OrderDetailsActivity.class).putExtra("ORDERID", order.getOrderId()));
    }
}
