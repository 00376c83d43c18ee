/*
 * Opens the product list screen for one brand when its row is tapped, but only if the network
 * check passes; otherwise the tap does nothing. The intent carries the row position and brand id,
 * plus the English brand name when there is one.
 */
package app.drawer.adapter;

import android.content.Intent;
import android.view.View;

import app.prefs.PrefKeys;
import app.prefs.ProductUtils;

import com.android.fashiongathering.dashboard.response.BrandListInfo;
import com.android.fashiongathering.products.ProductListActivity;

public final class BrandClickListener implements View.OnClickListener {
  public final BrandAdapter adapter;
  public final int position;
  public final BrandListInfo brand;

  @Override
  public final void onClick(View view) {
    if (ProductUtils.Helpers.isNetworkAvailable(adapter.context, true)) {
      Intent intent = new Intent(adapter.context, ProductListActivity.class);
      PrefKeys.getKEY_POSITION();
      intent.putExtra("KEY_POSITION", position);
      PrefKeys.getKEY_BRAND_ID();
      intent.putExtra("KEY_BRAND_ID", brand.getId());
      // A null or empty English name adds no KEY_BRAND_NAME extra at all, while position and id
      // are always sent.
      if (brand.getBrandNameEn() != null && (brand.getBrandNameEn().length() > 0)) {
        PrefKeys.getKEY_BRAND_NAME();
        intent.putExtra("KEY_BRAND_NAME", brand.getBrandNameEn());
      }
      adapter.context.startActivity(intent);
    }
  }

  public BrandClickListener(BrandAdapter adapter, int position, BrandListInfo brand) {
    this.adapter = adapter;
    this.position = position;
    this.brand = brand;
  }
}
