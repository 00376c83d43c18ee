/*
 * Binds a list of product reviews to RecyclerView rows inflated from item_rating. Each bind looks
 * up four child views by id in the row. It fills them with the review description, rating,
 * customer name and date of the review at that position. The view holder caches nothing, so the
 * lookups repeat on every bind. The list is held by reference, and its size gives the item count.
 */
package app.product.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.ViewIds;
import app.ui.RecyclerViewHelper.AppUtils;

import com.android.fashiongathering.products.response.ProductDetailResponse;
import com.fashiongathering.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewListAdapter extends RecyclerView.Adapter<ReviewListAdapter.ReviewViewHolder> {
  public final Context context;
  /**
   * Public and mutable: if it is replaced from outside, the change shows at the next count or
   * bind, but the adapter does not notify the RecyclerView by itself.
   */
  public List<ProductDetailResponse.ItemReviewList> reviews;

  public ReviewListAdapter(Context context, List<ProductDetailResponse.ItemReviewList> reviewlist) {
    if (context == null) {
      Intrinsics.checkNotNullParameter(null, "context");
      throw null;
    }
    if (reviewlist == null) {
      // The name reported for a null reviewlist is "list".
      Intrinsics.checkNotNullParameter(null, "list");
      throw null;
    }
    this.context = context;
    reviews = reviewlist;
  }

  @Override public void onBindViewHolder(ReviewViewHolder holder, int position) {
    if (holder == null) {
      Intrinsics.checkNotNullParameter(null, "holder");
      throw null;
    }
    // Despite its id, this view receives the review description text.
    AppCompatTextView txt_reviewcount = (AppCompatTextView) (holder.itemView).findViewById(ViewIds.txt_reviewcount);
    Intrinsics.checkExpressionValueIsNotNull(txt_reviewcount, "holder.itemView.txt_reviewcount");
    txt_reviewcount.setText(reviews.get(position).getReviewDescription());
    AppCompatRatingBar avg_ratingbar = (AppCompatRatingBar) (holder.itemView).findViewById(ViewIds.avg_ratingbar);
    Intrinsics.checkExpressionValueIsNotNull(avg_ratingbar, "holder.itemView.avg_ratingbar");
    Integer rating = reviews.get(position).getRating();
    // A review with a null rating throws here, so every review must carry a rating.
    if (rating == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    // The rating is used as the bar's raw progress; for example, rating 4 sets progress 4, and how
    // many stars that fills depends on the bar's max and step in the layout.
    avg_ratingbar.setProgress(rating.intValue());
    AppCompatTextView txt_user_name = (AppCompatTextView) (holder.itemView).findViewById(ViewIds.txt_user_name);
    Intrinsics.checkExpressionValueIsNotNull(txt_user_name, "holder.itemView.txt_user_name");
    txt_user_name.setText(reviews.get(position).getCustomerName());
    AppCompatTextView txt_date = (AppCompatTextView) (holder.itemView).findViewById(ViewIds.txt_date);
    Intrinsics.checkExpressionValueIsNotNull(txt_date, "holder.itemView.txt_date");
    txt_date.setText(reviews.get(position).getReviewDate());
  }

  @Override public ReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (parent == null) {
      Intrinsics.checkNotNullParameter(null, "parent");
      throw null;
    }
    // attachToRoot is false because the RecyclerView attaches the row itself.
    return new ReviewViewHolder(AppUtils.inflateView(context, R.layout.item_rating, parent, false,
        "LayoutInflater.from(cont\u2026em_rating, parent, false)"));
  }

  @Override public int getItemCount() {
    return reviews.size();
  }

  /**
   * Holds only itemView; the views are found again by id in onBindViewHolder.
   */
  public static final class ReviewViewHolder extends RecyclerView.ViewHolder {
    public ReviewViewHolder(View itemView) {
      super(itemView);

      if (itemView == null) {
        Intrinsics.checkNotNullParameter(null, "itemView");
        throw null;
      }
    }
  }
}
