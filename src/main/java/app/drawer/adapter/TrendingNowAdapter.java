/*
 * Supplies the trending row's two hooks for HomeProductAdapter: the listeners for card and heart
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

import unnamed.TrendingProductClickListener;

/**
 * The home screen's trending row.
 */
public final class TrendingNowAdapter extends HomeProductAdapter {
    public TrendingNowAdapter(Context context, Fragment fragment, ChangeListener callback,
                              ArrayList<ProductListResponse.ResponseCollection> items) {
        super(context, fragment, callback, items);
    }

    /**
     * Static accessor for the adapter's selectedItem, the product tapped last.
     */
    public static ProductListResponse.ResponseCollection getSelectedItem(TrendingNowAdapter adapter) {
        return adapter.selectedItem;
    }

    @Override
    protected View.OnClickListener clickListener(boolean heart, int position) {
        // The heart gets code 1 and the card gets code 0, the reverse of the offers row's codes.
        return new TrendingProductClickListener(heart ? 1 : 0, position, this);
    }

    @Override
    protected DialogInterface.OnClickListener sessionExpiredListener(BaseActivity activity) {
        // The session-expired dialog's OK button uses ExitDialogListener here, not the
        // ExitConfirmListener that the offers row uses.
        return new ExitDialogListener(activity);
    }
}
