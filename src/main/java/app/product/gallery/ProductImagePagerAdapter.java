/*
 * Shows each product image as one full-size page in a ViewPager. instantiateItem creates an
 * ImageView, attaches a touch handler, and starts a Picasso load of the entry's big image URL with
 * a placeholder. It then adds the view to the pager at child index 0 and returns the view itself
 * as the page key. isViewFromObject compares that key by identity, and destroyItem removes it
 * again. The page count follows the size of imageList.
 */
package app.product.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.imageloader.ImageLoaderHolder;

import com.squareup.picasso.RequestCreator;

import com.android.fashiongathering.products.response.ProductDetailResponse;
import com.fashiongathering.R;

import imagetouch.ImageTouchHandler;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ProductImagePagerAdapter extends PagerAdapter {
  public Context context;
  /**
   * The caller's list is kept by reference, and getCount reads its size on every call.
   */
  public final ArrayList<ProductDetailResponse.ItemImageList> imageList;

  public ProductImagePagerAdapter(Context context, ArrayList<ProductDetailResponse.ItemImageList> imageList) {
    if (context == null) {
      // On failure the reported names are "mContext" and "myList", not the parameter names.
      Intrinsics.checkNotNullParameter(null, "mContext");
      throw null;
    }
    if (imageList == null) {
      Intrinsics.checkNotNullParameter(null, "myList");
      throw null;
    }
    this.context = context;
    this.imageList = imageList;
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    if (container == null) {
      Intrinsics.checkNotNullParameter(null, "container");
      throw null;
    }
    if (object == null) {
      Intrinsics.checkNotNullParameter(null, "object");
      throw null;
    }
    ((ViewPager) container).removeView((ImageView) object);
  }

  /**
   * This suppresses lint's ClickableViewAccessibility warning raised by setting a touch listener
   * on the ImageView below.
   */
  @SuppressLint("ClickableViewAccessibility")
  @Override public Object instantiateItem(ViewGroup container, int position) {
    if (container == null) {
      Intrinsics.checkNotNullParameter(null, "container");
      throw null;
    }
    ImageView imageView = new ImageView(context);
    // MATCH_PARENT in both directions makes each image fill its page.
    LinearLayout.LayoutParams view_pager_layout_params =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
    imageView.setLayoutParams(view_pager_layout_params);
    imageView.setOnTouchListener(new ImageTouchHandler(context));

    // position indexes imageList directly with no bounds check, so it relies on the ViewPager
    // asking only for positions below getCount.
    RequestCreator request = ImageLoaderHolder.Companion.getInstance(context).load(imageList.get(position).getProductimagebig());
    request.placeholder(R.drawable.product_list_placeholder);
    // The load has no callback, so success or failure of the image request is not observed here.
    request.into(imageView, null);

    ((ViewPager) container).addView(imageView, 0);
    // The returned view is the key that destroyItem and isViewFromObject later receive.
    return imageView;
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    if (view == null) {
      Intrinsics.checkNotNullParameter(null, "view");
      throw null;
    }
    if (object == null) {
      Intrinsics.checkNotNullParameter(null, "object");
      throw null;
    }
    // Identity comparison: a page matches only the exact ImageView that instantiateItem created
    // for it.
    return (view == (ImageView) object);
  }

  @Override public int getCount() {
    return imageList.size();
  }
}
