/*
 * Binds wishlist entries to item rows, each showing a name, an offer price, an optional
 * struck-through original price and a product image from the shared Picasso instance. The fragment
 * passed in supplies the paging, content and count callbacks. Attaching to a RecyclerView installs
 * the paging scroll listener. The remove button's listener sets selectedItem, and the removal
 * callbacks onRefresh and onClose then drop that entry, refresh counts and redraw the whole list.
 */
package app.wishlist;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.ImageLoaderHolder;
import app.imageloader.ViewIds;
import app.prefs.AppMarker;
import app.prefs.ChangeListener;
import app.prefs.ProductUtils;
import app.listener.ActionListener;
import app.product.ui.FilterToggleListener;
import app.product.ui.ProductDetailsCallback;
import app.product.ui.SelectionListener;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.android.fashiongathering.wishlist.WishListResponse;
import com.fashiongathering.R;

import java.util.ArrayList;
import java.util.Objects;

import androidx.fragment.app.FragmentActivity;
import common.util.ActivityHelper;

import kotlin.jvm.internal.Ref;

import unnamed.WishListClickListener;

public final class WishlistAdapter extends RecyclerView.Adapter<WishlistAdapter.ItemViewHolder>
        implements ProductDetailsCallback, SelectionListener {

    public FragmentActivity activity;
    public ActionListener cartCounter;
    /**
     * Set to true by PagingScrollListener when it asks for a page; while it is true, no further
     * page is requested.
     */
    public boolean loading;
    /**
     * The entry the removal callbacks drop; it is overwritten by every bind and again by the
     * remove button's click.
     */
    public WishListResponse.ResponseCollection selectedItem;
    public ArrayList<WishListResponse.ResponseCollection> items = new ArrayList<>();
    public RecyclerView mRecyclerView;
    public FilterToggleListener pagingController;
    public AppMarker contentView;
    public ChangeListener countListener;

    /**
     * The fragment must implement FilterToggleListener, AppMarker and ChangeListener, or these
     * casts throw ClassCastException.
     */
    public WishlistAdapter(Fragment fragment, FragmentActivity fragmentActivity, ActionListener cartCount) {
        this.activity = fragmentActivity;
        this.cartCounter = cartCount;
        pagingController = (FilterToggleListener) fragment;
        contentView = (AppMarker) fragment;
        countListener = (ChangeListener) fragment;
    }

    /**
     * Leaves activity, cartCounter and all fragment callback fields null.
     */
    public WishlistAdapter() {}

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        // Paging is installed on whichever RecyclerView this adapter is attached to, so the
        // listener always reads this adapter's items and loading flag.
        mRecyclerView.addOnScrollListener(new PagingScrollListener(this));
    }

    @Override
    public void onCategorySelected(String message) {

    }

    @Override
    public void onSubCategorySelected(String message) {
        // Both selection callbacks refresh counts through the fragment and show the message as a
        // toast; onCategorySelected does nothing.
        countListener.refresh();
        ActivityHelper.showToast(activity, message);
    }

    @Override
    public void onCategoryChosen(String message) {
        ActivityHelper.showToast(activity, message);
        countListener.refresh();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        // Last click time shared with the remove button's listener
        Ref.LongRef mLastClickTime = new Ref.LongRef();
        // A fresh holder starting at 0 for each bind, so the first remove tap on a newly bound row
        // passes the one-second check once elapsedRealtime exceeds 1000 ms.
        mLastClickTime.element = 0L;

        // Any failure while filling the row, such as a null item name rejected by requireNonNull,
        // is printed and skipped; the click listeners below are still attached.
        try {
            // Binding overwrites selectedItem with the row being bound, so after a layout pass it
            // holds the last bound row, not a chosen one.
            selectedItem = items.get(position);

            ((AppCompatTextView) holder.itemView.findViewById(ViewIds.tvItemName))
                    .setText(ProductUtils.Helpers.capitalizeWords(Objects.requireNonNull(selectedItem.getItemName())));

            ((AppCompatTextView) holder.itemView.findViewById(ViewIds.tvPrice))
                    .setText(String.valueOf(selectedItem.getOfferprice()) + " KD");

            TextView discountedPrice = (AppCompatTextView) holder.itemView.findViewById(ViewIds.tvDisountedPrice);
            TextView discountedPercentage = (AppCompatTextView) holder.itemView.findViewById(ViewIds.tvDisountedPercentage);

            // Type 0 hides both extra views; types 1 and 2 show the original price struck through.
            // For example, with offer price 8, item price 10, type 1 and discount 2, the row shows
            // "8 KD" and a struck "10 KD", while "2 KD Off " is set but stays hidden. Any other
            // value leaves both views as the recycled row had them.
            switch (selectedItem.getOffertype()) {

                case 0:
                    discountedPrice.setVisibility(View.GONE);
                    discountedPercentage.setVisibility(View.GONE);
                    break;

                case 2:
                    discountedPrice.setPaintFlags(discountedPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    discountedPrice.setVisibility(View.VISIBLE);
                    discountedPercentage.setVisibility(View.GONE);

                    discountedPrice.setText(selectedItem.getItemPrice() + " KD");
                    discountedPercentage.setText(ActivityHelper.formatOffer(selectedItem.getOfferDiscount()) + " % Off");
                    break;

                case 1:
                    discountedPrice.setPaintFlags(discountedPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    discountedPrice.setVisibility(View.VISIBLE);
                    discountedPercentage.setVisibility(View.GONE);

                    discountedPrice.setText(selectedItem.getItemPrice() + " KD");
                    discountedPercentage.setText(selectedItem.getOfferDiscount() + " KD Off ");
                    break;
            }

            // The loader is created on the first call and reused after that. Images are resized to
            // 612 by 800, and the placeholder shows until loading finishes.
            Picasso imageLoader = ImageLoaderHolder.Companion.getInstance(activity);
            RequestCreator request = imageLoader.load(selectedItem.getProductImage());
            request.resize(612, 800);
            request.placeholder(R.drawable.brandplaceholder);
            request.into((AppCompatImageView) holder.itemView.findViewById(ViewIds.ivItem), null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((AppCompatImageView) holder.itemView.findViewById(ViewIds.tvRemove))
                .setOnClickListener(new WishlistClickListener(this, mLastClickTime, position));

        ((AppCompatImageView) holder.itemView.findViewById(ViewIds.ivItem))
                .setOnClickListener(new WishListClickListener(0, position, this));

        // Image and whole-row taps go to WishListClickListener with codes 0 and 1 and the bound
        // position; only the remove button shares the click-time holder.
        holder.itemView.setOnClickListener(new WishListClickListener(1, position, this));
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against parent without attaching applies the layout's params, while
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(activity).inflate(
                R.layout.item_wishlist_layout,
                parent, false
        );

        return new ItemViewHolder(view);
    }

    @Override
    public void onRefresh() {
        // Removes by equality the entry held in selectedItem; if it is no longer in items, nothing
        // is removed. The whole list is redrawn, and then the new size is reported, for example 2
        // after one of three entries goes.
        items.remove(selectedItem);
        countListener.refresh();
        notifyDataSetChanged();
        countListener.setPosition(items.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClose() {
        // Same removal as onRefresh, then it adds 1 to the stored cart count and tells cartCounter
        // to update.
        items.remove(selectedItem);
        countListener.refresh();
        notifyDataSetChanged();
        countListener.setPosition(items.size());
        ActivityHelper.addToCartCount(activity, 1);
        cartCounter.onAction();
    }

}
