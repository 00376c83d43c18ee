/*
 * Lists order statuses as radio-button rows so that one status can be picked as a filter. Each
 * bind shows the status name and checks the button from the entry's selected flag. It then
 * attaches an OrderStatusClickListener that holds this adapter and the row's position. That
 * listener reads and writes orderStatuses and filter directly: it changes the selected flags,
 * refreshes every row and reports the chosen id.
 */
package app.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.ViewIds;
import app.order.filter.OrderFilterListener;
import app.ui.RecyclerViewHelper.AppUtils;

import com.android.fashiongathering.my_order.model.MyOrderStatusReponse;
import com.fashiongathering.R;

import java.util.List;

public final class OrderStatusAdapter extends RecyclerView.Adapter<OrderStatusAdapter.OrderStatusViewHolder> {
    public List<MyOrderStatusReponse.ResponseCollection> orderStatuses;
    public Context context;
    public OrderFilterListener filter;

    public OrderStatusAdapter(
            Context context,
            List<MyOrderStatusReponse.ResponseCollection> orderStatuses,
            OrderFilterListener filter
    ) {
        super();
        this.orderStatuses = orderStatuses;
        this.context = context;
        this.filter = filter;
    }

    @Override
    public void onBindViewHolder(OrderStatusViewHolder holder, int position) {

        TextView statusName = (AppCompatTextView) holder.itemView.findViewById(ViewIds.tvpaymethodName);
        statusName.setText(orderStatuses.get(position).getStatusName());
        RadioButton checkMethod = (RadioButton) holder.itemView.findViewById(ViewIds.rb_check_method);
        // The checked state comes from the model on every bind, so a recycled row never keeps the
        // previous row's check.
        checkMethod.setChecked(orderStatuses.get(position).isSelected());
        // A new listener is made on each bind and captures the bound position. A tap calls
        // notifyDataSetChanged, which rebinds every row, so the captured positions are refreshed.
        holder.itemView.setOnClickListener(new OrderStatusClickListener(this, position));

    }

    @Override
    public OrderStatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated without being attached to parent, which leaves attachment to the
        // RecyclerView.
        return new OrderStatusViewHolder(
                AppUtils.inflateView(
                        context,
                        R.layout.item_select_offer_status,
                        parent,
                        false,
                        "LayoutInflater.from(cont\u2026, parent, false\n        )"
                )
        );

    }

    @Override
    public int getItemCount() {
        return orderStatuses.size();
    }


    public static final class OrderStatusViewHolder extends RecyclerView.ViewHolder {
        public OrderStatusViewHolder(View item) {
            super(item);
        }
    }

}
