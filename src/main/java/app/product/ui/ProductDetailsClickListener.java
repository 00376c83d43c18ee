package app.product.ui;

import android.view.View;

import com.android.fashiongathering.products.ProductDetailsActivity;

/**
 * Submit button on the review sheet. The review is sent only if isReviewValid accepts it;
 * otherwise nothing happens.
 */
public final class ProductDetailsClickListener implements View.OnClickListener {
    public final ProductDetailsActivity activity;
    public final b.g.a.c.r.b_2 sheet;

    public ProductDetailsClickListener(ProductDetailsActivity activity, b.g.a.c.r.b_2 sheet) {
        this.activity = activity;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        boolean isValid = ProductDetailsActivity.isReviewValid(activity, sheet);
        if (isValid)
            activity.submitReview(sheet);
    }
}
