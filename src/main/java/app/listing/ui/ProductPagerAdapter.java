/*
 * Supplies the two size pages of a product view, standard sizes then custom sizes, each built from
 * the same ProductDetailResponse. When the pager's primary page changes, it hands that page's view
 * to the WrapContentViewPager through setContentView.
 */
package app.listing.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.customorder.size.CustomSizeFragment;
import app.customorder.size.StandardSizeFragment;
import app.prefs.SparseFragmentAdapter;

import com.android.fashiongathering.products.response.ProductDetailResponse;
import com.android.fashiongathering.utils.WrapContentViewPager;

import androidx.fragment.app.FragmentManager;

public final class ProductPagerAdapter extends SparseFragmentAdapter {
    /**
     * -1 matches no page, so the first primary page always passes the change check.
     */
    public int currentPosition = -1;
    public ProductDetailResponse productDesc;

    public ProductPagerAdapter(Context context, FragmentManager fm, ProductDetailResponse productDesc) {
        super(fm);
        this.productDesc = productDesc;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (position != currentPosition) {
            Fragment fragment = (Fragment) object;
            WrapContentViewPager pager = (WrapContentViewPager) container;
            // A fragment with no view yet leaves currentPosition unchanged, so the next
            // setPrimaryItem for the same position tries again.
            if (fragment.getView() != null) {
                currentPosition = position;
                pager.setContentView(fragment.getView());
            }
        }
    }

    @Override
    public int getCount() {
        // Fixed at two pages: 0 for standard sizes and 1 for custom sizes.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            StandardSizeFragment.Companion companion = StandardSizeFragment.Companion;
            ProductDetailResponse productDetailResponse = productDesc;
            return companion.newInstance(productDetailResponse);
        } else if (position == 1) {
            CustomSizeFragment.Companion companion = CustomSizeFragment.Companion;
            ProductDetailResponse productDetailResponse = productDesc;
            return companion.newInstance(productDetailResponse);
        }
        // Any other position falls back to a standard size page.
        StandardSizeFragment.Companion companion = StandardSizeFragment.Companion;
        ProductDetailResponse productDetailResponse = productDesc;
        return companion.newInstance(productDetailResponse);
    }
}
