/*
 * Lists custom orders a page at a time. Pages arrive through addData, which appends them and sets
 * the flags that a LoadMoreScrollListener, added when the adapter is attached, reads to decide
 * whether reaching the end asks loadMoreListener for another page. Each bound row shows the
 * transaction id, the status in its own colour and the created date, and opens the order through
 * an OrderClickListener.
 */
package app.listing.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.ViewIds;
import app.product.ui.FilterToggleListener;
import app.ui.RecyclerViewHelper.AppUtils;

import com.android.fashiongathering.customOrder.model.ResponseCollectionX;
import com.fashiongathering.R;

import java.util.ArrayList;

/**
 * A [RecyclerView.Adapter] that inflates the item_custom_order_listing layout for each row.
 * [CustomOrderAdapter] is a specified adapter for custom order listing
 *
 */
public final class CustomOrderAdapter extends RecyclerView.Adapter<CustomOrderAdapter.OrderViewHolder> {

    public static final class OrderViewHolder extends RecyclerView.ViewHolder {
        public OrderViewHolder(View itemview) {
            super(itemview);
        }
    }

    public final Context context;
    public final FilterToggleListener loadMoreListener;
    public RecyclerView recyclerView;
    /**
     * Set by the scroll listener when a load is asked for; addData clears it when a full page came.
     */
    public boolean loadMoreRequested;
    /**
     * Mirrors the last page's hasMore and is handed to loadMoreListener when the next load is
     * asked for.
     */
    public boolean showLoader;
    public final ArrayList<ResponseCollectionX> items;

    public CustomOrderAdapter(Context context, FilterToggleListener loadMoreInterface) {
        this.context = context;
        this.loadMoreListener = loadMoreInterface;
        this.items = new ArrayList<>();
    }

    /** Appends a page; a full page (hasMore) lets the next scroll to the end ask for another. */
    public void addData(java.util.List<ResponseCollectionX> page, boolean hasMore) {
        // Example: with 15 items and hasMore true, the flag clears and scrolling to position 14
        // asks for more; with hasMore false the flag stays set, so no request is made until
        // addData gets hasMore true again.
        items.addAll(page);
        showLoader = hasMore;
        loadMoreRequested = !hasMore;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        RecyclerView recyclerView2 = this.recyclerView;
        // Registers the load-more check, which reads this adapter's items and flags on every
        // scroll.
        recyclerView2.addOnScrollListener(new LoadMoreScrollListener(this));
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        TextView tvTransId = (AppCompatTextView) holder.itemView.findViewById(ViewIds.txt_tranValue);
        tvTransId.setText(String.valueOf(items.get(position).getTransId()));
        TextView tvStatus = (AppCompatTextView) holder.itemView.findViewById(ViewIds.tv_status);
        tvStatus.setText(items.get(position).getStatus().toString());
        TextView tvDate = (AppCompatTextView) holder.itemView.findViewById(ViewIds.txt_tt_date);
        // The date line is the date_custom string, a space, then the created date.
        tvDate.setText(AppUtils.newBuilderWith(AppUtils.concatTwo(context.getString(R.string.date_custom), " "))
            .append(items.get(position).getCreatedDate()).toString());
        String statuscolor = items.get(position).getStatuscolor();
        TextView tvTextColor = (AppCompatTextView) holder.itemView.findViewById(ViewIds.tv_status);
        // statuscolor must be a colour string that Color.parseColor accepts, such as #RRGGBB, or
        // binding throws IllegalArgumentException.
        tvTextColor.setTextColor(Color.parseColor(statuscolor));
        // The listener keeps the position given at this bind and reads the order from items only
        // when clicked.
        holder.itemView.setOnClickListener(
            new OrderClickListener(this, position));
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflateView = AppUtils.inflateView(context, R.layout.item_custom_order_listing, parent, false,
                "LayoutInflater.from(cont…r_listing, parent, false)");
        return new OrderViewHolder(inflateView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
