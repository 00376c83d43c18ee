/*
 * RecyclerView adapter that shows a list of CartItemState entries as search rows.
 * onCreateViewHolder inflates each row from layout_search_item, and onBindViewHolder fills in the
 * label and attaches a CloseClickListener to the close icon and an ItemClickListener to the text;
 * both read back through this adapter's context, list and listener fields.
 */
package app.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.ViewIds;
import app.db.CartItemState;
import app.ui.RecyclerViewHelper.AppUtils;

import com.fashiongathering.R;

import java.util.ArrayList;

public final class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {
   public final Context context;
   /**
    * Held by reference, not copied, so the row count and click lookups follow any later changes
    * the caller makes to this list.
    */
   public final ArrayList<CartItemState> searchList;
   public final SearchItemListener listener;

   @Override
   public void onBindViewHolder(SearchViewHolder holder, int position) {
      CartItemState item = this.searchList.get(position);
      TextView txtSearch = (TextView)holder.viewItem.findViewById(ViewIds.txtSearch);
      txtSearch.setText(item.label);
      ImageView imgClose = (ImageView)holder.viewItem.findViewById(ViewIds.imgClose);
      // The close icon is hidden on every bind, so its listener below only fires if something else
      // makes it visible again.
      imgClose.setVisibility(View.GONE);
      View bottomView = holder.viewItem.findViewById(ViewIds.bottomView);
      bottomView.setVisibility(View.VISIBLE);
      ((ImageView)holder.viewItem.findViewById(ViewIds.imgClose)).setOnClickListener(new CloseClickListener(this, item, position));
      ((TextView)holder.viewItem.findViewById(ViewIds.txtSearch)).setOnClickListener(new ItemClickListener(this, position));
   }

   @Override
   public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = AppUtils.inflateView(this.context, R.layout.layout_search_item, parent, false, "LayoutInflater.from(cont…      false\n            )");
      return new SearchViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.searchList.size();
   }

   public SearchAdapter(Context context, ArrayList<CartItemState> searchList, SearchAdapter.SearchItemListener listener) {
      super();
      this.context = context;
      this.searchList = searchList;
      this.listener = listener;
   }

   public static final class SearchViewHolder extends RecyclerView.ViewHolder {
      public final View viewItem;

      public SearchViewHolder(View viewItem) {
         super(viewItem);
         this.viewItem = viewItem;
      }
   }

   public interface SearchItemListener {
   }
}
