/*
 * Reacts to a sub-filter checkbox toggle. It writes the new checked state into the adapter's item
 * at a fixed position, then passes the adapter's whole item list and filter name to the adapter's
 * callback. The position is captured when the row is bound, so it refers to the item shown at that
 * bind.
 */
package app.filter.ui;

import android.widget.CompoundButton;

import com.android.fashiongathering.filter.FilterItemResponse;

import java.util.ArrayList;

public final class FilterCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final  SubFilterAdapter adapter;
    public final  int position;

    public FilterCheckedChangeListener(SubFilterAdapter subFilterAdapter, int i) {
        adapter = subFilterAdapter;
        position = i;

    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The two branches differ only in the flag they write. The callback always receives the
        // full list rather than the changed item, so after checking row 2, the receiver sees item
        // 2 selected alongside any earlier picks.
        if (isChecked) {
            adapter.items.get(position).setItemSelected(true);
            SubFilterAdapter subFilterAdapter = adapter;
            SubFilterAdapter.FilterCheckBoxListener filterCheckBoxListener = subFilterAdapter.callback;
            ArrayList<FilterItemResponse.ResponseCollection> arrayList = subFilterAdapter.items;
            filterCheckBoxListener.onFilterChanged(arrayList, subFilterAdapter.filterName);
            return;
        }
        adapter.items.get(position).setItemSelected(false);
        SubFilterAdapter subFilterAdapter2 = adapter;
        SubFilterAdapter.FilterCheckBoxListener filterCheckBoxListener2 = subFilterAdapter2.callback;
        ArrayList<FilterItemResponse.ResponseCollection> arrayList2 = subFilterAdapter2.items;
        filterCheckBoxListener2.onFilterChanged(arrayList2, subFilterAdapter2.filterName);
    }
}
