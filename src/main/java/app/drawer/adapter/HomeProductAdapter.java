package app.drawer.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.ImageLoaderHolder;
import app.imageloader.ViewIds;
import app.listener.BaseActivity;
import app.prefs.ChangeListener;
import app.prefs.ProductUtils;
import app.product.ui.ProductDetailsCallback;

import com.android.fashiongathering.products.ProductListResponse;
import com.fashiongathering.R;

import java.util.ArrayList;

import common.util.ActivityHelper;

/**
 * A horizontal row of products on the home screen (trending, offers): image, name, price and a
 * wish-list heart. The subclasses give the click listeners; the wish-list calls report back here.
 */
public abstract class HomeProductAdapter extends RecyclerView.Adapter<HomeProductAdapter.HomeProductViewHolder>
        implements ProductDetailsCallback {
    public final Context context;
    public final Fragment fragment;
    public final ChangeListener callback;
    public final ArrayList<ProductListResponse.ResponseCollection> items;
    /** The product whose heart or card was tapped last. */
    public ProductListResponse.ResponseCollection selectedItem;

    protected HomeProductAdapter(Context context, Fragment fragment, ChangeListener callback,
                                 ArrayList<ProductListResponse.ResponseCollection> items) {
        this.context = context;
        this.fragment = fragment;
        this.callback = callback;
        this.items = items;
    }

    /** The listener for a tap on the card (open details) or on the heart (wish list). */
    protected abstract View.OnClickListener clickListener(boolean heart, int position);

    /** The button of the session-expired dialog: clears the session and restarts home. */
    protected abstract DialogInterface.OnClickListener sessionExpiredListener(BaseActivity activity);

    @Override
    public HomeProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeProductViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_product_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeProductViewHolder holder, int position) {
        ProductListResponse.ResponseCollection item = items.get(position);
        View row = holder.itemView;
        // Without an image address nothing is loaded into the view. Otherwise the picture is
        // resized to 612 x 800 behind a placeholder.
        if (item.getProductimagebig() != null && item.getProductimagebig().length() > 0)
            ImageLoaderHolder.Companion.getInstance(context).load(item.getProductimagebig()).resize(612, 800)
                    .placeholder(R.drawable.trendingplaceholder).into((AppCompatImageView) row.findViewById(ViewIds.ivItem));
        ((AppCompatTextView) row.findViewById(ViewIds.tvProductName)).setText(
                item.getItemNameEn() == null ? "" : ProductUtils.Helpers.capitalizeWords(item.getItemNameEn()));
        AppCompatTextView price = row.findViewById(ViewIds.tvProductPrice);
        AppCompatTextView oldPrice = row.findViewById(ViewIds.tvProductDiscountedPrice);
        // Offer types 1 and 2 show the offer price with the list price struck through.
        if (item.getOffertype() == 1 || item.getOffertype() == 2) {
            // The amount is printed as it comes, with " KD" appended: 12.5 shows "12.5 KD".
            price.setText(item.getOfferprice() + " KD");
            oldPrice.setText(item.getPrice() + " KD");
            // The flag is OR'd in, so the view's other paint flags are kept.
            oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            oldPrice.setVisibility(View.VISIBLE);
        } else {
            price.setText(item.getPrice() + " KD");
            // This is hidden on every plain-price bind, so a recycled row never shows the last
            // product's struck price.
            oldPrice.setVisibility(View.GONE);
        }
        ((AppCompatImageView) row.findViewById(ViewIds.ivWishList)).setImageResource(
                item.isItemSavedToWishList() ? R.drawable.wishlistcircleactive : R.drawable.wishlistcircleinactive);
        // The listeners are rebuilt on every bind, so they carry the row's current position.
        row.setOnClickListener(clickListener(false, position));
        row.findViewById(ViewIds.ivWishList).setOnClickListener(clickListener(true, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Status 3 from a wish-list call: the session has expired. */
    @Override
    public void onCategorySelected(String message) {
        // context must be a BaseActivity here, or the cast throws.
        BaseActivity activity = (BaseActivity) context;
        // The dialog can't be cancelled, so only OK, and with it sessionExpiredListener, can close
        // it.
        AlertDialog dialog = new AlertDialog.Builder(activity).setCancelable(false).setMessage(message)
                .setPositiveButton(activity.getString(R.string.ok), sessionExpiredListener(activity)).create();
        // show() throws when the activity's window is gone. The exception is swallowed and no
        // dialog appears.
        try {
            dialog.show();
        } catch (Exception ignored) {
        }
    }

    /** Any other failure: the message, and the progress goes away. */
    @Override
    public void onCategoryChosen(String message) {
        ActivityHelper.showToast(context, message);
        // The refresh runs on failure too, so the caller's progress ends either way.
        callback.refresh();
    }

    /** The wish-list call succeeded: the heart of the selected item flips. */
    @Override
    public void onRefresh() {
        // selectedItem must be set before a wish-list call succeeds, or this throws.
        selectedItem.isItemSavedToWishList = !selectedItem.isItemSavedToWishList;
        // The position of the selected item isn't kept, so every row is rebound.
        notifyDataSetChanged();
        callback.refresh();
    }

    public static final class HomeProductViewHolder extends RecyclerView.ViewHolder {
        public HomeProductViewHolder(View itemView) {
            super(itemView);
        }
    }
}
