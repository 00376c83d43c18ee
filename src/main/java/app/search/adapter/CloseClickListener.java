/*
 * Handles a tap on a search row's close icon by asking the adapter's listener to delete that
 * keyword, identified by the item's index and the row's bound position.
 */
package app.search.adapter;

import android.view.View;

import app.db.CartItemState;
import app.search.SearchFragment;

public final class CloseClickListener implements View.OnClickListener {
   public final SearchAdapter adapter;
   public final CartItemState item;
   public final int position;

   @Override
   public final void onClick(View view) {
      SearchAdapter.SearchItemListener listener = this.adapter.listener;
      int index = this.item.index;
      int position = this.position;
      ((SearchFragment)listener).deleteSearchKeyword(index, position);
   }

   public CloseClickListener(SearchAdapter adapter, CartItemState item, int position) {
      this.adapter = adapter;
      this.item = item;
      this.position = position;
   }
}
