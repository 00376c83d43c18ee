/*
 * Handles a tap on a search row's text by opening the screen that matches the row's extra label: a
 * product list filtered by brand or by group, or a product's details for an item. The row is
 * looked up afresh in the adapter's list at the stored position on every click.
 */
package app.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.prefs.PrefKeys;

import com.android.fashiongathering.products.ProductDetailsActivity;
import com.android.fashiongathering.products.ProductListActivity;

public final class ItemClickListener implements View.OnClickListener {
   public final SearchAdapter adapter;
   public final int position;

   @Override
   public final void onClick(View view) {
      String type = this.adapter.searchList.get(this.position).extra;
      // The hash picks a candidate label and equals confirms it; any other label returns without
      // opening anything, and a null extra throws NullPointerException here.
      switch(type.hashCode()) {
      case 64445287:
         if (!type.equals("Brand")) {
            return;
         }

         Intent intentSearch = new Intent(this.adapter.context, ProductListActivity.class);
         // Each PrefKeys getter's result is discarded; the extras use literal key strings.
         PrefKeys.getKEY_POSITION();
         intentSearch.putExtra("KEY_POSITION", this.position);
         PrefKeys.getKEY_BRAND_ID();
         intentSearch.putExtra("KEY_BRAND_ID", String.valueOf(this.adapter.searchList.get(this.position).index));
         PrefKeys.getKEY_BRAND_NAME();
         intentSearch.putExtra("KEY_BRAND_NAME", this.adapter.searchList.get(this.position).value);
         this.adapter.context.startActivity(intentSearch);
         break;
      case 69076575:
         if (!type.equals("Group")) {
            return;
         }

         intentSearch = new Intent(this.adapter.context, ProductListActivity.class);
         PrefKeys.getKEY_POSITION();
         intentSearch.putExtra("KEY_POSITION", this.position);
         PrefKeys.getKEY_GROUP_ID();
         intentSearch.putExtra("KEY_GROUP_ID", String.valueOf(this.adapter.searchList.get(this.position).index));
         PrefKeys.getKEY_GROUP_NAME();
         intentSearch.putExtra("KEY_GROUP_NAME", this.adapter.searchList.get(this.position).value);
         this.adapter.context.startActivity(intentSearch);
         break;
      case 2289459:
         if (!type.equals("Item")) {
            return;
         }

         Context context = this.adapter.context;
         Intent intentDetails = new Intent(context, ProductDetailsActivity.class);
         PrefKeys.getKEY_PRODUCT_ID();
         // Unlike the brand and group ids, the index goes in without String.valueOf, so this extra
         // keeps index's own type.
         context.startActivity(intentDetails.putExtra("KEY_PRODUCT_ID", this.adapter.searchList.get(this.position).index));
         break;
      default:
         return;
      }
   }

   public ItemClickListener(SearchAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
}
