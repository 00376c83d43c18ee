/*
 * Binds group records to RecyclerView rows built from the given layout, showing each group's logo
 * through the shared Picasso instance and its English name with words capitalised. Rows whose
 * group has a name get a GroupClickListener that opens the product list for that group. The
 * adapter keeps the caller's list as is and offers no method to change it.
 */
package app.drawer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.ImageLoaderHolder;
import app.imageloader.ViewIds;
import app.prefs.ProductUtils;

import com.squareup.picasso.RequestCreator;

import com.android.fashiongathering.dashboard.response.GroupLIstResponse;
import com.fashiongathering.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GroupAdapter extends RecyclerView.Adapter {
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    RecyclerView.ViewHolder holder = (GroupViewHolder) viewHolder;
    if (holder == null) {
      Intrinsics.checkNotNullParameter(null, "holder");
      throw null;
    }

    // Any exception while binding is only printed, leaving the row partly or wholly as it was from
    // its last use.
    try {
      GroupLIstResponse.ResponseCollection brand = this.groups.get(i);
      // A null or empty logo loads nothing, so the row shows the placeholder rather than a
      // recycled row's earlier image.
      RequestCreator requestBuilder = ImageLoaderHolder.Companion.getInstance(context)
          .load(TextUtils.isEmpty(brand.getGroupLogo()) ? null : brand.getGroupLogo());
      requestBuilder.placeholder(R.drawable.brandplaceholder);
      View itemView = holder.itemView;
      Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
      // Unlike the brand rows, the group logo is never resized.
      requestBuilder.into((AppCompatImageView) itemView.findViewById(ViewIds.ivCategory), null);
      View itemView2 = holder.itemView;
      Intrinsics.checkNotNullExpressionValue(itemView2, "holder.itemView");
      TextView tvCatName = (AppCompatTextView) itemView2.findViewById(ViewIds.tvCategoryName);
      Intrinsics.checkNotNullExpressionValue(tvCatName, "holder.itemView.tvCategoryName");
      String groupNameEn = brand.getGroupNameEn();
      // A null name reaches throwNpe, whose NullPointerException is caught below. That row has its
      // logo set but keeps its old text and click listener from recycling, or none if it is new.
      if (groupNameEn != null) {
        tvCatName.setText(ProductUtils.Helpers.capitalizeWords(groupNameEn));
        holder.itemView.setOnClickListener(new GroupClickListener(this, i, brand));
      } else {
        Intrinsics.throwNpe();
        throw null;
      }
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

    // Passing false for attachToRoot lets RecyclerView attach the row itself while the parent
    // still supplies its layout params.
    View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(cont…      false\n            )"
    );
    return new GroupViewHolder(view);
  }

  @Override
  public int getItemCount() {
    return this.groups.size();
  }

  public GroupAdapter(Context context, List<GroupLIstResponse.ResponseCollection> responseCollection, int layoutRes) {
    if (context == null) {
      Intrinsics.checkNotNullParameter(null, "context");
      throw null;
    }

    if (responseCollection == null) {
      Intrinsics.checkNotNullParameter(null, "responseCollection");
      throw null;
    }
    this.context = context;
    // The list is stored without copying, so later edits by the caller show up only after a notify
    // call on this adapter.
    this.groups = responseCollection;
    this.layoutRes = layoutRes;
  }

  /**
   * The list that every count and bind reads, in the order given.
   */
  public final List<GroupLIstResponse.ResponseCollection> groups;
  public final int layoutRes;
  public final Context context;

  public static final class GroupViewHolder extends RecyclerView.ViewHolder {
    public GroupViewHolder(View itemView) {
      super(itemView);
      if (itemView == null) {
        Intrinsics.checkNotNullParameter(null, "itemView");
        throw null;
      }
    }
  }
}
