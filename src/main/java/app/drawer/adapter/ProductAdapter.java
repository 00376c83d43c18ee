/*
 * Shows products as RecyclerView rows inflated from item_new_layout, each loading the product's
 * large image into the row's image view. A tap goes through ProductClickListener to the listener
 * given at construction, which that class casts to DashboardFragment, so that is the only listener
 * type that works. Unlike the brand and group adapters, binding isn't wrapped in a try block.
 */
package app.drawer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.ImageLoaderHolder;
import app.imageloader.ViewIds;

import com.squareup.picasso.RequestCreator;

import com.android.fashiongathering.products.ProductListResponse;
import com.fashiongathering.R;

import app.ui.RecyclerViewHelper.AppUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ProductAdapter extends RecyclerView.Adapter {
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    RecyclerView.ViewHolder holder = (ProductViewHolder) viewHolder;
    if (holder == null) {
      Intrinsics.checkNotNullParameter(null, "holder");
      throw null;
    }

    // A position past the end of the list throws IndexOutOfBoundsException straight out of this
    // method.
    ProductListResponse.ResponseCollection data = this.products.get(i);
    Intrinsics.checkNotNullExpressionValue(data, "list.get(position)");
    CharSequence productImage = data.getProductImage();
    // A null or empty productImage loads nothing and shows the placeholder, but still sets the
    // click listener. The presence check uses productImage, but the large image URL is what gets
    // loaded, at 612 by 800.
    RequestCreator requestBuilder = ImageLoaderHolder.Companion.getInstance(
        context).load(TextUtils.isEmpty(productImage) ? null : data.getProductimagebig());
    requestBuilder.resize(612, 800);
    requestBuilder.placeholder(R.drawable.whatsnewplaceholder);
    View itemView = holder.itemView;
    Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
    requestBuilder.into((AppCompatImageView) itemView.findViewById(ViewIds.ivItem), null);
    // Each bind replaces the listener, so a recycled row always opens the product it now shows.
    holder.itemView.setOnClickListener(new ProductClickListener(this, data));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
    if (parent == null) {
      Intrinsics.checkNotNullParameter(null, "parent");
      throw null;
    }

    // The layout is fixed here, whereas the brand and group adapters take their layout resource
    // from the caller.
    View inflateView = AppUtils.inflateView(context, R.layout.item_new_layout, parent, false, "LayoutInflater.from(cont…ew_layout, parent, false)"
    );
    return new ProductViewHolder(inflateView);
  }

  @Override
  public int getItemCount() {
    return this.products.size();
  }

  public ProductAdapter(Context context, ArrayList<ProductListResponse.ResponseCollection> list,
      ProductSelectListener listener) {
    if (context == null) {
      Intrinsics.checkNotNullParameter(null, "context");
      throw null;
    }

    if (list == null) {
      Intrinsics.checkNotNullParameter(null, "list");
      throw null;
    }

    if (listener == null) {
      Intrinsics.checkNotNullParameter(null, "listener");
      throw null;
    }
    this.context = context;
    // The list is stored without copying, so the caller's later edits need a notify call to
    // appear.
    this.products = list;
    this.listener = listener;
  }

  public final ArrayList<ProductListResponse.ResponseCollection> products;
  public final Context context;
  /**
   * ProductClickListener reads this field; because ProductSelectListener declares no methods, the
   * click path casts it to DashboardFragment to reach openProductDetails.
   */
  public final ProductSelectListener listener;

  public static final class ProductViewHolder extends RecyclerView.ViewHolder {
    public ProductViewHolder(View itemView) {
      super(itemView);
      if (itemView == null) {
        Intrinsics.checkNotNullParameter(null, "itemView");
        throw null;
      }
    }
  }

  /**
   * Declares no methods and only names the listener type the constructor accepts.
   */
  public interface ProductSelectListener {
  }
}
