/*
 * Handles taps in a filter list. Mode 0 makes the tapped Data entry the only selected one, redraws
 * the list and reports the entry to the adapter's listener. Mode 1 hides the price filter text of
 * a row. The item field holds a Data in mode 0 and a FilterAdapter.FilterViewHolder in mode 1.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.imageloader.ViewIds;
import app.filter.ui.FilterAdapter;

import com.android.fashiongathering.filter.model.Data;

import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {
    // 0: select a filter entry, 1: hide the price filter of a row
    public final int mode;
    public final Object adapter;
    public final Object item;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Clearing every entry before marking this one keeps the selection single, and
                // notifyDataSetChanged then redraws all rows so the old mark disappears.
                for (Data collection : ((FilterAdapter) this.adapter).filterList) {
                    collection.setSelected(false);
                }
                ((Data) this.item).setSelected(true);
                ((FilterAdapter) this.adapter).notifyDataSetChanged();
                ((FilterAdapter) this.adapter).listener.onData((Data) this.item);
                return;
            case 1:
                View itemView = ((FilterAdapter.FilterViewHolder) this.item).itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
                TextView imageView = (AppCompatTextView) itemView.findViewById(ViewIds.tvPriceFilter);
                Intrinsics.checkNotNullExpressionValue(imageView, "holder.itemView.tvPriceFilter");
                // GONE removes the view from the layout as well as hiding it.
                imageView.setVisibility(View.GONE);
                FilterAdapter filterAdapter = (FilterAdapter) this.adapter;
                return;
            default:
                throw null;
        }
    }

    public FilterClickListener(int mode, Object obj, Object obj2) {
        this.mode = mode;
        this.adapter = obj;
        this.item = obj2;
    }
}
