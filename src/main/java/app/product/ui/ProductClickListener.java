/*
 * Opens the product details screen for the tapped product row, expecting a result under request
 * code 1008. clickTimer[0] holds the time of the last accepted tap, so all listeners given the
 * same array share one one-second debounce window.
 */
package app.product.ui;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import app.prefs.PrefKeys;

import com.android.fashiongathering.products.ProductDetailsActivity;

public final class ProductClickListener implements View.OnClickListener {
    public final ProductListAdapter adapter;
    public final long[] clickTimer;
    public final int position;

    public ProductClickListener(ProductListAdapter adapter, long[] clickTimer, int position) {
        this.adapter = adapter;
        this.clickTimer = clickTimer;
        this.position = position;
    }

    @Override
    public final void onClick(View view)
    {
        // Ignore taps that come within a second of the previous one.
        long currentTime = SystemClock.elapsedRealtime();
        // For example, with the last tap at 5000 ms and this one at 5800 ms, the gap of 800 is
        // under 1000, so the tap is dropped. A tap at 6000 ms passes, and its time is stored.
        if ((currentTime - clickTimer[0]) < 1000) {
            return;
        } else {
            clickTimer[0] = SystemClock.elapsedRealtime();

        }

        // The tapped item is recorded on the adapter as current_item before its id goes into the
        // intent.
        adapter.current_item = adapter.items.get(position);
        Intent intent = new Intent(adapter.context, ProductDetailsActivity.class);
        PrefKeys.getKEY_PRODUCT_ID();
        intent.putExtra("KEY_PRODUCT_ID", adapter.current_item.getId());
        adapter.context.startActivityForResult(intent, 1008);

    }

}
