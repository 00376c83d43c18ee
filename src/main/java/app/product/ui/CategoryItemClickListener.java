/*
 * Applies a tapped category to the product list screen. It reads the category's name, id and
 * product count from the adapter's list. It hides the category layout and plays slide_up on it,
 * then shows the name with the count and a progress view. Finally it resets the filter label and
 * the filter lists before passing the id to setCategory.
 */
package app.product.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.imageloader.ViewIds;

import com.android.fashiongathering.products.ProductListActivity;
import com.fashiongathering.R;

public final class CategoryItemClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;

    public CategoryItemClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CategoryAdapter.CategorySelectionListener onClick = adapter.onClick;
        String categoryNameEn = adapter.list.get(position).getCategoryNameEn();
        // String.valueOf turns the id into the text form that setCategory takes.
        String categoryId = String.valueOf(adapter.list.get(position).getId());
        int productCount = adapter.list.get(position).getProductCount();

        // The product list screen is the only receiver of category taps; all views and state are
        // reached through it.
        ProductListActivity activity = (ProductListActivity) adapter.context;

        LinearLayout categoryLayout = (LinearLayout) activity.findCachedViewById(ViewIds.llCategoryMine);
        categoryLayout.setVisibility(View.GONE);
        Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.slide_up);
        ((LinearLayout) activity.findCachedViewById(ViewIds.llCategoryMine)).startAnimation(animation);
        activity.setCategoryMineVisible(true);

        TextView categoryName = (AppCompatTextView) activity.findCachedViewById(ViewIds.tvCAtegoryName);
        categoryName.setText(categoryNameEn);
        TextView itemSize = (AppCompatTextView) activity.findCachedViewById(ViewIds.tvItemSize);
        // The count appears in brackets after a leading space, so 12 products gives " (12)" after
        // the name.
        itemSize.setText(" (" + productCount + ")");

        // Progress is shown before the filters are reset and before setCategory is called.
        activity.setProgressView(activity.showProgress());

        // Reset any applied filters before loading the chosen category.
        TextView filter = (AppCompatTextView) activity.findCachedViewById(ViewIds.tvFilter);
        filter.setText(activity.getString(R.string.filter));
        activity.getFilterBrands().clear();
        activity.getFilterSizes().clear();
        activity.getFilterCategories().clear();
        activity.getFilterOffers().clear();
        activity.setFilterApplied(false);
        activity.setCategory(categoryId);
    }
}
