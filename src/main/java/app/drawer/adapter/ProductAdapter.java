package app.drawer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.ImageLoaderHolder;
import app.imageloader.ViewIds;

import b.k.a.y;

import com.android.fashiongathering.products.ProductListResponse;
import com.fashiongathering.R;

import app.ui.RecyclerViewHelper.AppUtils;

import java.util.ArrayList;

import s.s.c.h;

/**
 * Grid of product images; a tap is forwarded to the listener with the product id.
 */
public final class ProductAdapter extends RecyclerView.Adapter {
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    RecyclerView.ViewHolder holder = (ProductViewHolder) viewHolder;
    if (holder == null) {
      h.a("holder");
      throw null;
    }

    // An index past the end throws, because unlike the other adapters this bind has no try/catch.
    ProductListResponse.ResponseCollection data = this.products.get(i);
    h.a(data, "list.get(position)");
    CharSequence productImage = data.getProductImage();
    // A null productImage throws through h.a; an empty one skips loading but still sets the click
    // listener.
    if (productImage != null) {
      if (productImage.length() > 0) {
        // The presence check uses productImage, but the large image URL is what gets loaded, at
        // 612 by 800.
        y requestBuilder = ImageLoaderHolder.companion.getInstance(
            context).a(data.getProductimagebig());
        requestBuilder.b_4.a(612, 800);
        requestBuilder.a(R.drawable.whatsnewplaceholder);
        View itemView = holder.itemView;
        h.a(itemView, "holder.itemView");
        requestBuilder.a((AppCompatImageView) itemView.findViewById(ViewIds.ivItem), null);
      }
      holder.itemView.setOnClickListener(new ProductClickListener(this, data));
      return;
    }
    h.a();
    throw null;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
    if (parent == null) {
      h.a("parent");
      throw null;
    }

    // The row layout is fixed here; this adapter takes no layout argument.
    View inflateView = AppUtils.inflateView(context, R.layout.item_new_layout, parent, false, "LayoutInflater.from(cont…ew_layout, parent, false)"
    );
    return new ProductViewHolder(inflateView);
  }

  @Override
  public int getItemCount() {
    return this.products.size();
  }

  /**
   * All three arguments must be non-null; null throws with the parameter name.
   */
  public ProductAdapter(Context context, ArrayList<ProductListResponse.ResponseCollection> list,
      ProductSelectListener listener) {
    if (context == null) {
      h.a("context");
      throw null;
    }

    if (list == null) {
      h.a("list");
      throw null;
    }

    if (listener == null) {
      h.a("listener");
      throw null;
    }
    this.context = context;
    this.products = list;
    this.listener = listener;
  }

  public final ArrayList<ProductListResponse.ResponseCollection> products;
  public final Context context;
  public final ProductSelectListener listener;

  public static final class ProductViewHolder extends RecyclerView.ViewHolder {
    public ProductViewHolder(View itemView) {
      super(itemView);
      if (itemView == null) {
        h.a("itemView");
        throw null;
      }
    }
  }

  /**
   * Marker interface with no methods; the click path casts it to DashboardFragment.
   */
  public interface ProductSelectListener {
  }
}
