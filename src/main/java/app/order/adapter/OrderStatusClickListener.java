/*
 * Makes the tapped status the only selected one. It clears every flag, then sets the flag at the
 * captured position, rebinds all rows, and finally passes that status's id to the adapter's filter
 * listener.
 */
package app.order.adapter;

import android.view.View;

public final class OrderStatusClickListener implements View.OnClickListener {
    public final OrderStatusAdapter adapter;
    public final int position;

    public OrderStatusClickListener(OrderStatusAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        for (int i = 0; i < adapter.orderStatuses.size(); i++) {
            adapter.orderStatuses.get(i).setSelected(false);
        }
        adapter.orderStatuses.get(position).setSelected(true);
        adapter.notifyDataSetChanged();
        adapter.filter.onStatusSelected(adapter.orderStatuses.get(position).getId());
    }
}
