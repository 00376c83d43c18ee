/*
 * Shows a product's sizes as selectable RecyclerView items and reports a pick to a
 * SizeSelectListener. setSizes replaces the list and redraws it. Each bind hides the label for
 * free-size entries. For other entries it shows the size text, chooses the selected or normal
 * background from the entry's selected flag, and attaches a SizeClickListener for that position.
 * SizeClickListener changes the flags in this same list, so those flags are the only selection
 * state.
 */
package app.product.gallery;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.ViewIds;
import app.ui.RecyclerViewHelper.AppUtils;

import com.android.fashiongathering.products.response.ProductDetailResponse;
import com.fashiongathering.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.SizeViewHolder> {
  public final Context context;
  /**
   * Starts empty, so getItemCount returns 0 until setSizes is called.
   */
  public ArrayList<ProductDetailResponse.ItemSizeList> sizes;
  /**
   * In the shown code only onSizeSelected is called, from SizeClickListener; onSelectionCleared is
   * not called here.
   */
  public final SizeSelectListener sizeSelectListener;

  public SizeAdapter(Context context, SizeSelectListener sizeSelectListener) {
    if (context == null) {
      Intrinsics.checkNotNullParameter(null, "context");
      throw null;
    }
    if (sizeSelectListener == null) {
      // The name reported for a null listener is "sizeSelectInterface".
      Intrinsics.checkNotNullParameter(null, "sizeSelectInterface");
      throw null;
    }
    this.context = context;
    this.sizeSelectListener = sizeSelectListener;
    sizes = new ArrayList<>();
  }

  public final void setSizes(ArrayList<ProductDetailResponse.ItemSizeList> data) {
    if (data == null) {
      Intrinsics.checkNotNullParameter(null, "data");
      throw null;
    }
    // Only the first entry's flag is cleared and the others keep theirs; an empty list throws
    // IndexOutOfBoundsException before anything is stored.
    data.get(0).setSizeSelected(false);
    // The caller's list is stored by reference, so later clicks change the flags in the caller's
    // objects too.
    sizes = data;
    notifyDataSetChanged();
  }

  @Override public void onBindViewHolder(SizeViewHolder holder, int position) {
    if (holder == null) {
      Intrinsics.checkNotNullParameter(null, "holder");
      throw null;
    }

    ProductDetailResponse.ItemSizeList size = sizes.get(position);
    Intrinsics.checkExpressionValueIsNotNull(size, "list.get(position)");
    ProductDetailResponse.ItemSizeList size_each = size;

    // areEqual with true treats a null free-size value as not free size, so such entries take the
    // visible branch.
    if (Intrinsics.areEqual(sizes.get(position).getIsfreesize(), true)) {
      AppCompatTextView tvSize = (AppCompatTextView) (holder.itemView).findViewById(ViewIds.tvSize);
      Intrinsics.checkExpressionValueIsNotNull(tvSize, "holder.itemView.tvSize");
      // Free-size entries get no text, background or click listener in this branch.
      tvSize.setVisibility(View.GONE);
    } else {
      AppCompatTextView tvSize = (AppCompatTextView) (holder.itemView).findViewById(ViewIds.tvSize);
      Intrinsics.checkExpressionValueIsNotNull(tvSize, "holder.itemView.tvSize");
      tvSize.setVisibility(View.VISIBLE);
      tvSize = (AppCompatTextView) (holder.itemView).findViewById(ViewIds.tvSize);
      Intrinsics.checkExpressionValueIsNotNull(tvSize, "holder.itemView.tvSize");
      tvSize.setText(size_each.getSize());
      // The entry's own selected flag decides the background; SizeClickListener sets it before
      // calling notifyDataSetChanged, so the next bind shows the new choice.
      if (size_each.isSizeSelected()) {
        tvSize = (AppCompatTextView) (holder.itemView).findViewById(ViewIds.tvSize);
        tvSize.setBackgroundResource(R.drawable.size_bg_selected);
      } else {
        tvSize = (AppCompatTextView) (holder.itemView).findViewById(ViewIds.tvSize);
        tvSize.setBackgroundResource(R.drawable.size_bg);
      }
      tvSize = (AppCompatTextView) (holder.itemView).findViewById(ViewIds.tvSize);
      Intrinsics.checkExpressionValueIsNotNull(tvSize, "holder.itemView.tvSize");
      // Style 0 is Typeface.NORMAL.
      tvSize.setTypeface(Typeface.create("roboto_regular", 0));
      // The listener captures the position at bind time; since every click rebinds all rows, the
      // captured positions match the current list.
      holder.itemView.setOnClickListener(new SizeClickListener(this, position));
    }
  }

  @Override public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (parent == null) {
      Intrinsics.checkNotNullParameter(null, "parent");
      throw null;
    }
    return new SizeViewHolder(AppUtils.inflateView(context, R.layout.item_size_layout, parent, false,
        "LayoutInflater.from(cont\u2026ze_layout, parent, false)"));
  }

  @Override public int getItemCount() {
    return sizes.size();
  }

  public static final class SizeViewHolder extends RecyclerView.ViewHolder {
    public SizeViewHolder(View itemView) {
      super(itemView);

      if (itemView == null) {
        Intrinsics.checkNotNullParameter(null, "itemView");
        throw null;
      }
    }
  }

  /**
   * Callback for size choices; onSizeSelected receives the tapped entry's fields.
   */
  public interface SizeSelectListener {
    void onSelectionCleared();

    void onSizeSelected(String size, int sizeId, String salesPrice, int itemDetailId, Boolean isAddToCart,
        boolean isSizeSelected, String offer, String offerPrice,
        Integer offerType, Integer qty);
  }
}
