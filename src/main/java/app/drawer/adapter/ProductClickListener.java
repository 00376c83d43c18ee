/*
 * On a tap, passes the product's id to openProductDetails on the adapter's listener after casting
 * it to DashboardFragment. A listener of any other type makes that cast throw ClassCastException.
 */
package app.drawer.adapter;

import android.view.View;

import app.dashboard.DashboardFragment;

import com.android.fashiongathering.products.ProductListResponse;

public final class ProductClickListener implements View.OnClickListener {
  public final ProductAdapter adapter;
  public final ProductListResponse.ResponseCollection product;

  @Override
  public final void onClick(View view) {
    ProductAdapter.ProductSelectListener productSelectListener = this.adapter.listener;
    int id = this.product.getId();
    ((DashboardFragment) productSelectListener).openProductDetails(id);
  }

  public ProductClickListener(ProductAdapter adapter, ProductListResponse.ResponseCollection product) {
    this.adapter = adapter;
    this.product = product;
  }
}
