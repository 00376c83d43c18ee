/*
 * Binds a list of brand records to RecyclerView rows, inflating the layout resource passed in and
 * loading each brand's logo through the shared Picasso instance from ImageLoaderHolder. Every
 * bound row gets a BrandClickListener that carries its position and brand and opens the product
 * list on a tap. Counting and binding both read filteredBrands, which starts as the very list the
 * caller passed in.
 */
package app.drawer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.ImageLoaderHolder;
import app.imageloader.ViewIds;

import com.squareup.picasso.RequestCreator;

import com.android.fashiongathering.dashboard.response.BrandListInfo;
import com.fashiongathering.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BrandAdapter extends RecyclerView.Adapter {
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    // The cast comes before the null check, so a holder of any other type throws
    // ClassCastException here rather than failing the null check.
    RecyclerView.ViewHolder holder = (BrandViewHolder) viewHolder;
    if (holder == null) {
      Intrinsics.checkNotNullParameter(null, "holder");
      throw null;
    }

    // Any exception while binding, such as a position past the end of the list, is only printed,
    // and the row keeps whatever it showed before.
    try {
      BrandListInfo brand = filteredBrands.get(i);
      // Rows built from item_brands_layout get the logo resized to 142 by 142; any other layout
      // loads it at its own size.
      if (layoutRes == R.layout.item_brands_layout) {
        // An empty or null logo cancels any pending load on the row and shows the placeholder
        // instead.
        if (!TextUtils.isEmpty(brand.getBrandLogo())) {
          RequestCreator requestBuilder = ImageLoaderHolder.Companion.getInstance(context)
              .load(brand.getBrandLogo());
          requestBuilder.resize(142, 142);
          requestBuilder.placeholder(R.drawable.brandplaceholder);
          View itemView = holder.itemView;
          Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
          requestBuilder.into((AppCompatImageView) itemView.findViewById(ViewIds.ivBrand), null);
        } else {
          clearLogo(holder);
        }
      } else if (!TextUtils.isEmpty(brand.getBrandLogo())) {
        RequestCreator requestBuilder = ImageLoaderHolder.Companion.getInstance(context)
            .load(brand.getBrandLogo());
        requestBuilder.placeholder(R.drawable.brandplaceholder);
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        requestBuilder.into((AppCompatImageView) itemView.findViewById(ViewIds.ivBrand), null);
      } else {
        clearLogo(holder);
      }
      // The listener captures this position and brand, so a tap sends these values until the row
      // is bound again.
      holder.itemView.setOnClickListener(new BrandClickListener(this, i, brand));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (parent == null) {
      Intrinsics.checkNotNullParameter(null, "parent");
      throw null;
    }

    // Passing false for attachToRoot lets RecyclerView add the view itself while the parent still
    // supplies its layout params.
    View view = LayoutInflater.from(context).inflate(
        layoutRes, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(cont…      false\n            )"
    );
    return new BrandViewHolder(view);
  }

  /**
   * Used by both branches when the logo is empty, so a recycled row drops an earlier brand's logo
   * instead of keeping it.
   */
  private void clearLogo(RecyclerView.ViewHolder holder) {
    RequestCreator requestBuilder = ImageLoaderHolder.Companion.getInstance(context)
        .load((String) null);
    requestBuilder.placeholder(R.drawable.brandplaceholder);
    requestBuilder.into((AppCompatImageView) holder.itemView.findViewById(ViewIds.ivBrand), null);
  }

  /**
   * Because filteredBrands and brands are the same list object, this empties the caller's list as
   * well, then redraws with zero rows.
   */
  public final void clearBrands() {
    filteredBrands.clear();
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return filteredBrands.size();
  }

  public BrandAdapter(Context context, List<BrandListInfo> responseCollection, int layoutRes) {
    if (context == null) {
      Intrinsics.checkNotNullParameter(null, "context");
      throw null;
    }

    if (responseCollection == null) {
      Intrinsics.checkNotNullParameter(null, "responseCollection");
      throw null;
    }
    this.context = context;
    this.brands = responseCollection;
    this.layoutRes = layoutRes;
    // The list is shared rather than copied, so later edits to responseCollection appear after the
    // next notify call.
    this.filteredBrands = this.brands;
  }

  /**
   * The list that every count and bind reads; it is the only field that isn't final.
   */
  public List<BrandListInfo> filteredBrands;
  public final int layoutRes;
  public final List<BrandListInfo> brands;
  public final Context context;

  public static final class BrandViewHolder extends RecyclerView.ViewHolder {
    public BrandViewHolder(View itemView) {
      super(itemView);
      if (itemView == null) {
        Intrinsics.checkNotNullParameter(null, "itemView");
        throw null;
      }
    }
  }
}
