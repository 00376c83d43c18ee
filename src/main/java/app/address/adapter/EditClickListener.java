/*
 * Forwards a tap on a selection row's edit label to the adapter's SelectionListener, passing the
 * address bound to that row, and throws a NullPointerException if the listener field has been
 * cleared.
 */
package app.address.adapter;

import android.view.View;

import com.android.fashiongathering.address.GetAddressResponse;

import kotlin.jvm.internal.Intrinsics;

public final class EditClickListener implements View.OnClickListener {

    public final SelectionAdapter adapter;
    public final GetAddressResponse.ResponseCollection collection;

    public EditClickListener(SelectionAdapter selectionAdapter, GetAddressResponse.ResponseCollection responseCollection) {
        this.adapter = selectionAdapter;
        this.collection = responseCollection;
    }

    @Override
    public final void onClick(View view) {
        SelectionAdapter.SelectionListener listener = adapter.listener;
        if (listener != null) {
            // The item is the one captured at bind time, not looked up again when clicked.
            listener.onEditAddress(collection);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
