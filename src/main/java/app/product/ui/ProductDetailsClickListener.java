package app.product.ui;

import android.view.View;

import com.android.fashiongathering.products.ProductDetailsActivity;

/**
 * Submit button on the review sheet. The review is sent only if validateReview accepts it;
 * otherwise nothing happens.
 */
public final class ProductDetailsClickListener implements View.OnClickListener {
    public final ProductDetailsActivity activity;
    public final com.google.android.material.bottomsheet.BottomSheetDialog sheet;

    public ProductDetailsClickListener(ProductDetailsActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog sheet) {
        this.activity = activity;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        boolean isValid = activity.validateReview(sheet);
        if (isValid)
            activity.submitReview(sheet);
    }
}
