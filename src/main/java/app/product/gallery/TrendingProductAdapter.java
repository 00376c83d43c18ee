/*
 * Binds trending products to RecyclerView cards with image, capitalized name and prices in KD. For
 * offer types 1 and 2 it also shows the original price struck through. Each bind runs inside a try
 * block that prints any exception and stops, so a malformed entry leaves its row partly filled
 * instead of ending the bind with an error. A tap goes through TrendingItemClickListener, which
 * reads context and products from this adapter.
 */
package app.product.gallery;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.RequestCreator;

import app.imageloader.ImageLoaderHolder;
import app.imageloader.ViewIds;
import app.prefs.ProductUtils;
import app.ui.RecyclerViewHelper.AppUtils;

import com.android.fashiongathering.products.ProductListResponse;
import com.fashiongathering.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TrendingProductAdapter extends RecyclerView.Adapter<TrendingProductAdapter.TrendingViewHolder> {
  public Context context;
  /**
   * Public, like context, because TrendingItemClickListener reads both when a card is tapped.
   */
  public ArrayList<ProductListResponse.ResponseCollection> products;

  /**
   * itemclicklistner is checked for null but not stored or used afterward.
   */
  public TrendingProductAdapter(Context context, ArrayList<ProductListResponse.ResponseCollection> products, OnItemClickListener itemclicklistner) {
    if (context == null) {
      Intrinsics.checkNotNullParameter(null, "context");
      throw null;
    }
    if (products == null) {
      Intrinsics.checkNotNullParameter(null, "list");
      throw null;
    }
    if (itemclicklistner == null) {
      Intrinsics.checkNotNullParameter(null, "itemclicklistner");
      throw null;
    }
    this.context = context;
    this.products = products;
  }

  /**
   * Declares no methods, so it carries no callback.
   */
  public interface OnItemClickListener {
  }

  @Override public void onBindViewHolder(TrendingViewHolder holder, int position) {
    TextView view;
    if (holder == null) {
      Intrinsics.checkNotNullParameter(null, "holder");
      throw null;
    }
    // The catch covers every exception, including the NullPointerExceptions thrown below for a
    // missing image or name. The bind then stops, and views not yet set keep whatever they showed
    // before.
    try {
      ProductListResponse.ResponseCollection item = products.get(position);
      Intrinsics.checkExpressionValueIsNotNull(item, "list.get(position)");
      ProductListResponse.ResponseCollection resCollection = item;

      CharSequence productImage = resCollection.getProductImage();
      if (productImage == null) {
        Intrinsics.throwNpe();
        throw null;
      }
      // An empty image value skips the load. Only getProductImage is tested, while the URL loaded
      // comes from getProductimagebig.
      if (productImage.length() > 0) {
        RequestCreator request = ImageLoaderHolder.Companion.getInstance(context).load(resCollection.getProductimagebig());
        // Picasso scales the decoded image to 612 by 800 pixels before showing it.
        request.resize(612, 800);
        request.placeholder(R.drawable.trendingplaceholder);
        request.into((AppCompatImageView) holder.itemView.findViewById(ViewIds.ivItem), null);
      }

      AppCompatTextView appCompatTextView = (AppCompatTextView) holder.itemView.findViewById(ViewIds.tvProductName);
      Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "holder.itemView.tvProductName");
      String itemNameEn = resCollection.getItemNameEn();
      if (itemNameEn == null) {
        Intrinsics.throwNpe();
        throw null;
      }
      appCompatTextView.setText(ProductUtils.Helpers.capitalizeWords(itemNameEn));
      AppCompatTextView tvProductPrice = (AppCompatTextView) holder.itemView.findViewById(ViewIds.tvProductPrice);
      Intrinsics.checkExpressionValueIsNotNull(tvProductPrice, "holder.itemView.tvProductPrice");
      // All three branches below overwrite this text with the offer price, so it remains only if
      // the switch throws.
      tvProductPrice.setText(resCollection.getPrice() + " KD");
      View view2;
      // Types 1 and 2 do the same thing. With price 10 and offer price 8, the main field shows "8
      // KD" and the discounted field shows "10 KD" struck through. Any other type shows "8 KD" in
      // the main field and hides the discounted field.
      switch (resCollection.getOffertype()) {
        case 1:
          view2 = holder.itemView;
          Intrinsics.checkExpressionValueIsNotNull(view2, "holder.itemView");
          AppCompatTextView appCompatTextView2 = (AppCompatTextView) view2.findViewById(ViewIds.tvProductDiscountedPrice);
          Intrinsics.checkExpressionValueIsNotNull(appCompatTextView2, "holder.itemView.tvProductDiscountedPrice");
          view2 = holder.itemView;
          Intrinsics.checkExpressionValueIsNotNull(view2, "holder.itemView");
          AppCompatTextView appCompatTextView3 = (AppCompatTextView) view2.findViewById(ViewIds.tvProductDiscountedPrice);
          Intrinsics.checkExpressionValueIsNotNull(appCompatTextView3, "holder.itemView.tvProductDiscountedPrice");
          // The strike-through flag is ORed onto the existing paint flags, so other flags on the
          // view are kept.
          appCompatTextView2.setPaintFlags(appCompatTextView3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
          view2 = holder.itemView;
          Intrinsics.checkExpressionValueIsNotNull(view2, "holder.itemView");
          appCompatTextView2 = (AppCompatTextView) view2.findViewById(ViewIds.tvProductPrice);
          Intrinsics.checkExpressionValueIsNotNull(appCompatTextView2, "holder.itemView.tvProductPrice");
          appCompatTextView2.setText(resCollection.getOfferprice() + " KD");
          view2 = holder.itemView;
          Intrinsics.checkExpressionValueIsNotNull(view2, "holder.itemView");
          appCompatTextView2 = (AppCompatTextView) view2.findViewById(ViewIds.tvProductDiscountedPrice);
          Intrinsics.checkExpressionValueIsNotNull(appCompatTextView2, "holder.itemView.tvProductDiscountedPrice");
          appCompatTextView2.setText(resCollection.getPrice() + " KD");
          view2 = holder.itemView;
          Intrinsics.checkExpressionValueIsNotNull(view2, "holder.itemView");
          appCompatTextView2 = (AppCompatTextView) view2.findViewById(ViewIds.tvProductDiscountedPrice);
          Intrinsics.checkExpressionValueIsNotNull(appCompatTextView2, "holder.itemView.tvProductDiscountedPrice");
          // Made visible again because a recycled row may have been hidden by the default branch.
          appCompatTextView2.setVisibility(View.VISIBLE);
          break;
        case 2:
          view2 = holder.itemView;
          Intrinsics.checkExpressionValueIsNotNull(view2, "holder.itemView");
          appCompatTextView2 = (AppCompatTextView) view2.findViewById(ViewIds.tvProductDiscountedPrice);
          Intrinsics.checkExpressionValueIsNotNull(appCompatTextView2, "holder.itemView.tvProductDiscountedPrice");
          view2 = holder.itemView;
          Intrinsics.checkExpressionValueIsNotNull(view2, "holder.itemView");
          appCompatTextView3 = (AppCompatTextView) view2.findViewById(ViewIds.tvProductDiscountedPrice);
          Intrinsics.checkExpressionValueIsNotNull(appCompatTextView3, "holder.itemView.tvProductDiscountedPrice");
          appCompatTextView2.setPaintFlags(appCompatTextView3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
          view2 = holder.itemView;
          Intrinsics.checkExpressionValueIsNotNull(view2, "holder.itemView");
          appCompatTextView2 = (AppCompatTextView) view2.findViewById(ViewIds.tvProductPrice);
          Intrinsics.checkExpressionValueIsNotNull(appCompatTextView2, "holder.itemView.tvProductPrice");
          appCompatTextView2.setText(resCollection.getOfferprice() + " KD");
          view2 = holder.itemView;
          Intrinsics.checkExpressionValueIsNotNull(view2, "holder.itemView");
          appCompatTextView2 = (AppCompatTextView) view2.findViewById(ViewIds.tvProductDiscountedPrice);
          Intrinsics.checkExpressionValueIsNotNull(appCompatTextView2, "holder.itemView.tvProductDiscountedPrice");
          appCompatTextView2.setText(resCollection.getPrice() + " KD");
          view2 = holder.itemView;
          Intrinsics.checkExpressionValueIsNotNull(view2, "holder.itemView");
          appCompatTextView2 = (AppCompatTextView) view2.findViewById(ViewIds.tvProductDiscountedPrice);
          Intrinsics.checkExpressionValueIsNotNull(appCompatTextView2, "holder.itemView.tvProductDiscountedPrice");
          appCompatTextView2.setVisibility(View.VISIBLE);
          break;
        default:
          view2 = holder.itemView;
          Intrinsics.checkExpressionValueIsNotNull(view2, "holder.itemView");
          view = (AppCompatTextView) view2.findViewById(ViewIds.tvProductPrice);
          Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView.tvProductPrice");
          // The default branch leaves any earlier strike-through flag set, but the view is hidden
          // below, so none shows.
          view.setText(resCollection.getOfferprice() + " KD");
          view2 = holder.itemView;
          Intrinsics.checkExpressionValueIsNotNull(view2, "holder.itemView");
          view = (AppCompatTextView) view2.findViewById(ViewIds.tvProductDiscountedPrice);
          Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView.tvProductDiscountedPrice");
          view.setText(resCollection.getPrice() + " KD");
          view2 = holder.itemView;
          Intrinsics.checkExpressionValueIsNotNull(view2, "holder.itemView");
          view = (AppCompatTextView) view2.findViewById(ViewIds.tvProductDiscountedPrice);
          Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView.tvProductDiscountedPrice");
          view.setVisibility(View.GONE);
          break;
      }
      // A new listener per bind captures this position for the tap.
      holder.itemView.setOnClickListener(new TrendingItemClickListener(this, position));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public TrendingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (parent == null) {
      Intrinsics.checkNotNullParameter(null, "parent");
      throw null;
    }
    // attachToRoot is false because the RecyclerView attaches the card itself.
    return new TrendingViewHolder(AppUtils.inflateView(context, R.layout.item_trending_now_layout, parent, false,
        "LayoutInflater.from(cont\u2026          false\n        )"));
  }

  @Override public int getItemCount() {
    return products.size();
  }

  /**
   * Holds only itemView; the views are found by id on every bind.
   */
  public static final class TrendingViewHolder extends RecyclerView.ViewHolder {
    public TrendingViewHolder(View itemView) {
      super(itemView);

      if (itemView == null) {
        Intrinsics.checkNotNullParameter(null, "itemView");
        throw null;
      }
    }
  }
}
