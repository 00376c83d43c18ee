/*
 * Shows the items of an order in a RecyclerView list, one row per entry of the item list, each
 * with a product image, name, size label, quantity and price. The list is fixed at construction,
 * and getItemCount and onBindViewHolder read it directly, so it must be non-null before the list
 * first lays out. Rows hold no cached views, so every bind looks each view up by ID on the row.
 */
package app.cart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.ImageLoaderHolder;
import app.imageloader.ViewIds;
import app.ui.RecyclerViewHelper.AppUtils;
import com.squareup.picasso.RequestCreator;

import com.android.fashiongathering.my_order.OrderDetailsResponse;
import com.fashiongathering.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OrderItemAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * May be null at construction, but getItemCount and onBindViewHolder both throw a
     * NullPointerException while it is.
     */
    public final List<OrderDetailsResponse.ItemDetail> items;

    public OrderItemAdapter(Context context, List<OrderDetailsResponse.ItemDetail> items) {
        // A null context fails fast here instead of on the first bind or inflate.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        this.context = context;
        this.items = items;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
        List<OrderDetailsResponse.ItemDetail> items = this.items;
        if (items == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Position maps straight to the list index, so row 0 shows the first item.
        OrderDetailsResponse.ItemDetail itemDetail = (OrderDetailsResponse.ItemDetail) items.get(position);
        // An image request is made only when the URL is non-null and non-empty; otherwise the
        // placeholder shows.
        RequestCreator requestBuilder = ImageLoaderHolder.Companion.getInstance(context)
                .load(TextUtils.isEmpty(itemDetail.getProductImage()) ? null : itemDetail.getProductImage());
        requestBuilder.placeholder(R.drawable.product_list_placeholder);
        // Loads into the row's product image with no completion callback.
        requestBuilder.into((AppCompatImageView) holder.itemView.findViewById(ViewIds.ivProduct), null);
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        AppCompatTextView textView = (AppCompatTextView)itemView.findViewById(ViewIds.product_title);
        Intrinsics.checkNotNullExpressionValue(textView, "holder.itemView.product_title");
        CharSequence text = (CharSequence)itemDetail.getItemName();
        textView.setText(text);
        itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        textView = (AppCompatTextView)itemView.findViewById(ViewIds.product_size);
        Intrinsics.checkNotNullExpressionValue(textView, "holder.itemView.product_size");
        StringBuilder sizeBuilder = new StringBuilder();
        // Builds the localized size label, a space, then the size value, so a size of M reads as
        // that label followed by " M".
        text = (CharSequence)sizeBuilder.append(this.context.getString(R.string.size)).append(" ").append(itemDetail.getSize()).toString();
        textView.setText(text);
        itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        textView = (AppCompatTextView)itemView.findViewById(ViewIds.selectedQuantity);
        Intrinsics.checkNotNullExpressionValue(textView, "holder.itemView.selectedQuantity");
        // Quantity is shown as its plain decimal text, so 2 becomes "2".
        text = (CharSequence)String.valueOf(itemDetail.getQty());
        textView.setText(text);
        itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        textView = (AppCompatTextView)itemView.findViewById(ViewIds.tvProductPrice);
        Intrinsics.checkNotNullExpressionValue(textView, "holder.itemView.tvProductPrice");
        StringBuilder builder = new StringBuilder("");
        Object[] objects = new Object[]{itemDetail.getSalesPrice()};
        // Hands the sales price, the "%.3f" pattern and the " KD" suffix to the helper that fills
        // the price view; the pattern keeps three decimals, so 12.5 formats as 12.500.
        AppUtils.formatIntoView(objects, objects.length, "%.3f", "java.lang.String.format(format, *args)", builder, " KD", textView);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }

        // viewType is never read, so every row gets the same item_list_thanks layout.
        View view = AppUtils.inflateView(context, R.layout.item_list_thanks, parent, false,  "LayoutInflater.from(cont…st_thanks, parent, false)");
        return (RecyclerView.ViewHolder)(new ItemViewHolder(view));
    }

    public int getItemCount() {
        List<OrderDetailsResponse.ItemDetail> items = this.items;
        if (items == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        return items.size();
    }

    /**
     * Holds no view references; it only rejects a null item view.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                Intrinsics.checkNotNullParameter(null, "itemView");
                throw null;
            }
        }
    }
}
