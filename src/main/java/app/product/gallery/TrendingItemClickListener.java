/*
 * Opens the product detail screen for the tapped trending item, passing the item's id as the
 * "KEY_PRODUCT_ID" extra. It does this only when ProductUtils reports the network as available.
 */
package app.product.gallery;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.prefs.PrefKeys;
import app.prefs.ProductUtils;

import com.android.fashiongathering.products.ProductDetailsActivity;

public final class TrendingItemClickListener implements View.OnClickListener
  {
      public final TrendingProductAdapter adapter;
      /**
       * The position captured when the row was bound; it indexes the adapter's products list at
       * tap time.
       */
      public final int position;


  @Override
  public final void onClick(View view) {

        if (ProductUtils.Helpers.isNetworkAvailable(adapter.context, true)) {
            Context context = adapter.context;
            Intent intent = new Intent(context, ProductDetailsActivity.class);
            // result is not used
            PrefKeys.getKEY_PRODUCT_ID();
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the adapter's context is not an
            // Activity.
            context.startActivity(intent
                    .putExtra("KEY_PRODUCT_ID", adapter.products.get(position).getId())
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public TrendingItemClickListener(TrendingProductAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
  }
