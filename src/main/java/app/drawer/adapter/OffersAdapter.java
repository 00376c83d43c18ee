/*
 * Supplies the offers row's two hooks for HomeProductAdapter: the listeners for card and heart
 * taps, and the session-expired button.
 */
package app.drawer.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.listener.BaseActivity;
import app.prefs.ChangeListener;

import com.android.fashiongathering.products.ProductListResponse;

import java.util.ArrayList;

import unnamed.ProductListClickListener;

/**
 * The home screen's offers row.
 */
public final class OffersAdapter extends HomeProductAdapter {
    public OffersAdapter(Context context, Fragment fragment, ChangeListener callback,
                         ArrayList<ProductListResponse.ResponseCollection> items) {
        super(context, fragment, callback, items);
    }

    /**
     * Static accessor for the adapter's selectedItem, the product tapped last.
     */
    public static ProductListResponse.ResponseCollection getSelectedItem(OffersAdapter adapter) {
        return adapter.selectedItem;
    }

    @Override
    protected View.OnClickListener clickListener(boolean heart, int position) {
        // The heart gets code 0 and the card gets code 1, the reverse of the trending row's codes.
        return new ProductListClickListener(heart ? 0 : 1, position, this);
    }

    @Override
    protected DialogInterface.OnClickListener sessionExpiredListener(BaseActivity activity) {
        // The session-expired dialog's OK button uses ExitConfirmListener.
        return new ExitConfirmListener(activity);
    }
}
