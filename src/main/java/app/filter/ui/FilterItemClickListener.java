/*
 * Toggles a sub-filter option when its row is clicked. It reads the row's checkbox, flips both the
 * item's selected flag and the checkbox, then reports the adapter's full item list and filter name
 * to the callback. It works alongside FilterCheckedChangeListener, which the bind step attaches to
 * the same checkbox.
 */
package app.filter.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.imageloader.ViewIds;

import com.android.fashiongathering.filter.FilterItemResponse;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final  class FilterItemClickListener implements View.OnClickListener {

    public final  SubFilterAdapter adapter;
    public final  SubFilterAdapter.SubFilterViewHolder holder;
    public final  int position;

     public FilterItemClickListener(SubFilterAdapter subFilterAdapter, SubFilterAdapter.SubFilterViewHolder subFilterViewHolder, int i) {

         adapter = subFilterAdapter;
         holder = subFilterViewHolder;
         position = i;

    }

    @Override
    public final void onClick(View view) {

        View view2 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view2, "holder.itemView");
        AppCompatCheckBox cbFilter = (AppCompatCheckBox) view2.findViewById(ViewIds.cbFilter);
        Intrinsics.checkNotNullExpressionValue(cbFilter, "holder.itemView.cbFilter");
        // The checkbox's current state, not the item's flag, decides the direction: a row showing
        // checked becomes unchecked, and an unchecked row becomes checked.
        if (cbFilter.isChecked()) {
            adapter.items.get(position).setItemSelected(false);
            View view3 = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view3, "holder.itemView");
            AppCompatCheckBox cbFilter2 = (AppCompatCheckBox) view3.findViewById(ViewIds.cbFilter);
            Intrinsics.checkNotNullExpressionValue(cbFilter2, "holder.itemView.cbFilter");
            // setChecked with a changed value fires the change listener attached during bind. That
            // listener writes the same flag and calls the callback as well, so the callback is
            // reached both from there and from the call below.
            cbFilter2.setChecked(false);
            SubFilterAdapter subFilterAdapter2 = adapter;
            SubFilterAdapter.FilterCheckBoxListener filterCheckBoxListener = subFilterAdapter2.callback;
            ArrayList<FilterItemResponse.ResponseCollection> arrayList = subFilterAdapter2.items;
            filterCheckBoxListener.onFilterChanged(arrayList, subFilterAdapter2.filterName);
            return;
        }
        // The unchecked case mirrors the branch above: the item is marked selected, the checkbox
        // is checked, and the callback is notified through both paths.
        adapter.items.get(position).setItemSelected(true);
        View view4 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view4, "holder.itemView");
        AppCompatCheckBox cbFilter3 = (AppCompatCheckBox) view4.findViewById(ViewIds.cbFilter);
        Intrinsics.checkNotNullExpressionValue(cbFilter3, "holder.itemView.cbFilter");
        cbFilter3.setChecked(true);
        SubFilterAdapter subFilterAdapter4 = adapter;
        SubFilterAdapter.FilterCheckBoxListener filterCheckBoxListener2 = subFilterAdapter4.callback;
        ArrayList<FilterItemResponse.ResponseCollection> arrayList2 = subFilterAdapter4.items;
        filterCheckBoxListener2.onFilterChanged(arrayList2, subFilterAdapter4.filterName);
    }
}
