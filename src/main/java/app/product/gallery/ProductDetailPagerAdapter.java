/*
 * Provides a two-page fragment pager for one product's detail data. Page 0 builds a description
 * fragment and page 1 a care fragment, both from the productDesc given to the constructor. Each
 * time the pager marks a page as primary, setPrimaryItem passes that fragment's root view to the
 * WrapContentViewPager through setContentView. It records the position so that repeated calls for
 * the same page skip this step.
 */
package app.product.gallery;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.prefs.SparseFragmentAdapter;
import app.product.info.ProductCareFragment;
import app.product.info.ProductDescriptionFragment;

import com.android.fashiongathering.products.response.ProductDetailResponse;
import com.android.fashiongathering.utils.WrapContentViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailPagerAdapter extends SparseFragmentAdapter {
  /**
   * -1 means no page's view has been passed to the pager yet, so the first primary page always
   * passes the check in setPrimaryItem.
   */
  public int currentPosition = -1;
  public ProductDetailResponse.ItemDetailList productDesc;

  @Override public void setPrimaryItem(ViewGroup container, int position, Object object) {
    if (container == null) {
      // checkNotNullParameter throws a NullPointerException that names the parameter, so the throw
      // null after it is never reached; the same guard pattern appears throughout these files.
      Intrinsics.checkNotNullParameter(null, "container");
      throw null;
    }
    if (object == null) {
      Intrinsics.checkNotNullParameter(null, "object");
      throw null;
    }
    super.setPrimaryItem(container, position, object);
    if (position != currentPosition) {
      Fragment fragment = (Fragment) object;
      WrapContentViewPager pager = (WrapContentViewPager) container;
      // The position is recorded only once the fragment has a view. If its view is not created
      // yet, currentPosition stays as it was, so a later call for the same position tries again.
      if (fragment.getView() != null) {
        currentPosition = position;
        pager.setContentView(fragment.getView());
      }
    }
  }

  public ProductDetailPagerAdapter(Context context, FragmentManager fm,
      ProductDetailResponse.ItemDetailList productDesc) {
    // The null checks come after this call because Java requires the super call first.
    super(fm);

    if (context == null) {
      Intrinsics.checkNotNullParameter(null, "context");
      throw null;
    }
    if (fm == null) {
      Intrinsics.checkNotNullParameter(null, "fm");
      throw null;
    }

    if (productDesc == null) {
      Intrinsics.checkNotNullParameter(null, "productDesc");
      throw null;
    }
    this.productDesc = productDesc;
  }

  @Override public int getCount() {
    // The page count is fixed: one description page and one care page.
    return 2;
  }

  @Override public Fragment getItem(int position) {
    // productDesc is public and non-final, so it can be set to null after construction; getItem
    // then throws here instead of building a fragment.
    if (productDesc == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    if (position == 0) {
      return ProductDescriptionFragment.Companion.newInstance(productDesc);
    } else if (position == 1) {
      return ProductCareFragment.Companion.newInstance(productDesc);
    } else {
      return ProductDescriptionFragment.Companion.newInstance(productDesc);
    }
  }
}
