/*
 * Sends the three taps on BrandListActivity to one listener class, chosen by the index given at
 * construction. Each case casts target to BrandListActivity.
 */
package com.android.fashiongathering.products;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.imageloader.ViewIds;

import com.android.fashiongathering.cart.CartActivity;

public final class ClickListener implements View.OnClickListener {
   public final int index;
   public final Object target;

   /**
    * target must be a BrandListActivity; any other object causes a ClassCastException on the first
    * click.
    */
   public ClickListener(int index, Object target) {
      super();
      this.index = index;
      this.target = target;
   }

   // 0 clears the search, 1 opens the cart, 2 closes the screen
   @Override
   public final void onClick(View it) {
      switch(this.index) {
      // Clearing the box and then loading the full list with the progress bar; setText also calls
      // the activity's text watcher.
      case 0:
         ((AppCompatEditText)((BrandListActivity)this.target).findViewCached(ViewIds.txt_search)).setText("");
         ((BrandListActivity)this.target).getPageNo();
         ((BrandListActivity)this.target).searchBrands("", false);
         return;
      case 1:
         Intent intent = new Intent((BrandListActivity) this.target, CartActivity.class);
         ((BrandListActivity)this.target).startActivity(intent);
         return;
      case 2:
         ((BrandListActivity)this.target).finish();
         return;
      default:
         // throw null raises a NullPointerException for any index other than 0, 1 or 2.
         throw null;
      }
   }
}
