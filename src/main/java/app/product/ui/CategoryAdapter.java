/*
 * Lists categories in a RecyclerView, one row per category showing its English name. Rows are
 * inflated from category_item_spinner. Each bind sets the name and attaches a
 * CategoryItemClickListener, holding this adapter and the row's position, to the name view. The
 * tap itself is handled entirely inside that listener.
 */
package app.product.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.ViewIds;
import app.ui.RecyclerViewHelper.AppUtils;

import com.android.fashiongathering.dashboard.response.CategoryListInfo;
import com.fashiongathering.R;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    public final Context context;
    /**
     * CategoryItemClickListener reads this list directly, at the position it captured when the row
     * was bound.
     */
    public final ArrayList<CategoryListInfo> list;
    /**
     * Kept for the caller; the click listener reaches the screen through context, which must be a
     * ProductListActivity.
     */
    public final CategorySelectionListener onClick;

    public CategoryAdapter(
            Context context,
            ArrayList<CategoryListInfo> list,
            CategorySelectionListener onClick
    ) {
        super();
        this.context = context;
        this.list = list;
        this.onClick = onClick;
    }


    // Receiver of category taps, handled in CategoryItemClickListener.
    public interface CategorySelectionListener {
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CategoryViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(AppUtils.inflateView(context, R.layout.category_item_spinner, parent, false,
                "LayoutInflater.from(cont\u2026tem_spinner,parent,false)"));
    }


    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        // Any exception while binding is printed and swallowed, for example an index out of range
        // or a view the layout does not have. The row then keeps whatever it showed before.
        try {
            CategoryListInfo category = list.get(position);

            TextView categoryName = (AppCompatTextView) holder.itemView.findViewById(ViewIds.tvCAtegoryName);
            categoryName.setText(category.getCategoryNameEn());

            ((AppCompatTextView) holder.itemView.findViewById(ViewIds.tvCAtegoryName)).setOnClickListener(new CategoryItemClickListener(this, position));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }
}
