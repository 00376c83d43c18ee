/*
 * Handles two buttons of PlaceListActivity: mode 0 finishes the activity and mode 1 empties the
 * ed_search field. Any other mode throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.imageloader.ViewIds;

import com.android.fashiongathering.address.PlaceListActivity;

public final class PlaceListClickListener implements View.OnClickListener {
    // 0: close the screen, 1: clear the search field
    public final int mode;
    public final Object activity;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((PlaceListActivity)this.activity).finish();
                return;
            case 1:
                ((AppCompatEditText) ((PlaceListActivity)this.activity)._$_findCachedViewById(ViewIds.ed_search)).setText("");
                return;
        }
        throw null;
    }

    public PlaceListClickListener(int mode, Object obj) {
        this.mode = mode;
        this.activity = obj;
    }
}
