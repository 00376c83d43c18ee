/*
 * Handles a tap on a selection row's radio button by making that address the only checked item in
 * the SelectionAdapter list and telling the adapter's SelectionListener which address was chosen.
 */
package app.address.adapter;

import android.view.View;

import com.android.fashiongathering.address.GetAddressResponse;

import kotlin.jvm.internal.Intrinsics;

public final class CheckClickListener implements View.OnClickListener {

    public final SelectionAdapter adapter;
    public final GetAddressResponse.ResponseCollection collection;
    public final int position;

    public CheckClickListener(SelectionAdapter selectionAdapter, int i, GetAddressResponse.ResponseCollection responseCollection) {
        this.adapter = selectionAdapter;
        this.position = i;
        this.collection = responseCollection;
    }

    @Override
    public final void onClick(View view) {
        // Only the clicked address stays checked
        int size = adapter.items.size();
        for (int i = 0; i < size; i++) {
            adapter.items.get(i).setChecked(false);
        }
        // position is the one captured at bind time; notifyDataSetChanged then rebinds every row
        // so each radio button reflects the new checked flags.
        adapter.items.get(position).setChecked(true);
        adapter.notifyDataSetChanged();
        SelectionAdapter.SelectionListener listener = adapter.listener;
        if (listener != null) {
            listener.onSelectAddress(collection);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
