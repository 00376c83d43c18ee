/*
 * Shows a paged list of orders. Each row has its date, a pickup or delivery label, the first
 * item's name, size, quantity, price and image, and either a status timeline or a failed-order
 * panel. Attaching to a RecyclerView registers a LoadMoreScrollListener, which reads orders,
 * isLoading and currentPage from this adapter and asks loadMoreListener for the next page. The
 * scroll listener sets isLoading and requests nothing while it is true, so the caller must clear
 * it after adding orders. Tapping a row opens that order's details.
 */
package app.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.ImageLoaderHolder;
import app.imageloader.ViewIds;
import app.prefs.ProductUtils;
import app.product.ui.FilterToggleListener;
import app.model.status.OrderStatus;
import app.listing.ui.TimelineAdapter;
import com.squareup.picasso.RequestCreator;

import com.android.fashiongathering.customOrder.model.TimeLineModel;
import com.android.fashiongathering.customOrder.model.responses.cartResponse.ItemImage;
import com.android.fashiongathering.customOrder.model.responses.cartResponse.ResponseCollection;
import com.android.fashiongathering.customOrder.model.responses.cartResponse.Status;
import com.fashiongathering.R;

import java.util.ArrayList;

public final class OrderListAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Starts empty and is filled from outside; the scroll listener compares its last index with
     * the last visible position.
     */
    public ArrayList<ResponseCollection> orders;
    /**
     * Passed unchanged to loadMoreListener.onFilterToggled when the scroll listener asks for the
     * next page.
     */
    public boolean currentPage;
    /**
     * Set to true by the scroll listener when it requests a page; while true, no further request
     * is made.
     */
    public boolean isLoading;
    public RecyclerView mRecyclerView;
    public FilterToggleListener loadMoreListener;

    public OrderListAdapter(Context context, FilterToggleListener loadMoreListener) {
        super();
        this.context = context;
        this.loadMoreListener = loadMoreListener;
        orders = new ArrayList<>();

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Each attach registers a new LoadMoreScrollListener on this RecyclerView, and that
        // listener keeps a reference back to this adapter.
        mRecyclerView = recyclerView;
        mRecyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderViewHolder viewHolder = (OrderViewHolder) holder;

        // Any exception during binding, such as a null status list, is printed and ends the bind,
        // leaving the rest of the row as it was.
        try {

            ResponseCollection p = orders.get(position);

            ArrayList<TimeLineModel> mDataList = new ArrayList<>();
            ArrayList<Status> statusArrayList = p.getStatusList();
            for (Status status : statusArrayList) {
                // A status counts as completed only when its action is 1 and as inactive
                // otherwise, so actions 1, 1, 0 give two completed steps and one inactive.
                TimeLineModel timeLineModel = new TimeLineModel(String.valueOf(status.getOrderStatus()), "", status.getAction() == 1 ? OrderStatus.COMPLETED : OrderStatus.INACTIVE);
                mDataList.add(timeLineModel);
            }

            ((AppCompatTextView) viewHolder.itemView.findViewById(ViewIds.tv_Expected)).setText(p.getOrderDate());
            // status 6 shows the Order_failed layout instead of the timeline
            if (p.getStatusid() == 6) {
                ((androidx.recyclerview.widget.RecyclerView) viewHolder.itemView.findViewById(ViewIds.recyclerView)).setVisibility(View.GONE);
                // Both branches set both visibilities because rows are recycled and may still show
                // the other state from a previous order.
                LinearLayout orderFailedLayout = viewHolder.itemView.findViewById(ViewIds.Order_failed);
                orderFailedLayout.setVisibility(View.VISIBLE);
                ((AppCompatTextView) viewHolder.itemView.findViewById(ViewIds.order_status)).setText(p.getOrderStatus());
            } else {
                ((androidx.recyclerview.widget.RecyclerView) viewHolder.itemView.findViewById(ViewIds.recyclerView)).setVisibility(View.VISIBLE);
                LinearLayout orderFailedLayout = viewHolder.itemView.findViewById(ViewIds.Order_failed);
                orderFailedLayout.setVisibility(View.GONE);
                // The timeline is built only here; for failed orders the entries made above go
                // unused.
                setupTimeline(this.context, viewHolder, mDataList);
            }


            // The label under the date is self pickup or delivery, chosen by the order's pickup
            // flag.
            if (p.isPickupCustomer()) {
                ((AppCompatTextView) viewHolder.itemView.findViewById(ViewIds.txt_ExpectedType)).setText(this.context.getString(R.string.self_pickup));
            } else {
                ((AppCompatTextView) viewHolder.itemView.findViewById(ViewIds.txt_ExpectedType)).setText(this.context.getString(R.string.delivery));
            }


            ((AppCompatTextView) viewHolder.itemView.findViewById(ViewIds.txt_productName)).setText(ProductUtils.Helpers.capitalizeWords(p.getItemName()));
            ((AppCompatTextView) viewHolder.itemView.findViewById(ViewIds.tv_size)).setText(p.getSize());
            ((AppCompatTextView) viewHolder.itemView.findViewById(ViewIds.tv_size)).setVisibility(View.VISIBLE);
            // The price is joined to " KD" as returned, with no decimal formatting, unlike the
            // three decimals in the detail rows.
            viewHolder.itemView.findViewById(ViewIds.divider_view).setVisibility(View.VISIBLE);
            ((AppCompatTextView) viewHolder.itemView.findViewById(ViewIds.txt_size)).setVisibility(View.VISIBLE);
            ((AppCompatTextView) viewHolder.itemView.findViewById(ViewIds.tv_qty)).setText(String.valueOf(p.getQty()));
            ((AppCompatTextView) viewHolder.itemView.findViewById(ViewIds.txt_productPrice)).setText(p.getItemPrice() + " KD");
            // Only the first image is loaded; a null or empty image list, or an empty image URL,
            // shows the placeholder instead.
            String imageUrl = null;
            if (p.getItemImages() != null
                    && !p.getItemImages().isEmpty()) {
                ItemImage image = p.getItemImages().get(0);
                if (!TextUtils.isEmpty(image != null ? image.getProductImage() : null)) {
                    imageUrl = image.getProductImage();
                }
            }
            RequestCreator request = ImageLoaderHolder.Companion.getInstance(context).load(imageUrl);
            request.placeholder(R.drawable.product_list_placeholder);
            request.into((AppCompatImageView) viewHolder.itemView.findViewById(ViewIds.ivImgProduct), null);


            // A new listener on each bind ties the row to the order now at this position.
            viewHolder.itemView.setOnClickListener(new OpenOrderClickListener(this, p));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_myorder, parent, false));
    }

    /**
     * The grid has one column per status, putting the whole timeline on a single row; an empty
     * status list still gets one column, since GridLayoutManager rejects zero.
     */
    public final void setupTimeline(final Context context, final OrderViewHolder genericViewHolder, final ArrayList<TimeLineModel> mDataList) {
        // For example, four statuses give a four-column grid, and zero statuses give a one-column
        // grid with no items.
        final GridLayoutManager layoutManager = new GridLayoutManager(context, Math.max(1, mDataList.size()));
        ((RecyclerView) genericViewHolder.itemView.findViewById(ViewIds.recyclerView)).setLayoutManager(layoutManager);
        // A new layout manager and timeline adapter are created on every bind, so the nested list
        // always shows this order's statuses.
        final TimelineAdapter mTimeLineAdapter = new TimelineAdapter(context, mDataList);
        ((RecyclerView) genericViewHolder.itemView.findViewById(ViewIds.recyclerView)).setAdapter(mTimeLineAdapter);
    }

    @Override
    public int getItemCount() {
        // Counts every loaded order; the scroll listener requests more only after this exceeds 9.
        return orders.size();
    }

    public static final class OrderViewHolder extends RecyclerView.ViewHolder {
        public OrderViewHolder(View itemView) {
            super(itemView);
        }
    }


}
