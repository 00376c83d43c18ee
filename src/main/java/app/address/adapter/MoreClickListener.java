/*
 * Opens the options menu for an address row. On a tap it looks up the item at the captured
 * position in the adapter's current list. It passes that item, the row holder and the bound item's
 * default flag to AddressAdapter.showOptionsMenu.
 */
package app.address.adapter;

import android.view.View;

import com.android.fashiongathering.address.GetAddressResponse;

import kotlin.jvm.internal.Intrinsics;

public final class MoreClickListener implements View.OnClickListener {

    public final AddressAdapter adapter;
    public final AddressAdapter.AddressViewHolder holder;
    public final int position;
    public final GetAddressResponse.ResponseCollection collection;

    public MoreClickListener(AddressAdapter addressAdapter, AddressAdapter.AddressViewHolder addressViewHolder, int i, GetAddressResponse.ResponseCollection responseCollection) {
        this.adapter = addressAdapter;
        this.holder = addressViewHolder;
        this.position = i;
        this.collection = responseCollection;
    }

    @Override
    public final void onClick(View view) {
        AddressAdapter addressAdapter = adapter;
        AddressAdapter.AddressViewHolder addressViewHolder = holder;
        // The menu acts on whatever item is now at that position, while the default flag comes
        // from the item captured at bind time.
        Object obj = addressAdapter.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "list.get(position)");
        // The list size, not the item position, is passed on as the index argument
        adapter.showOptionsMenu(addressViewHolder, (GetAddressResponse.ResponseCollection) obj, addressAdapter.items.size(), collection.getIsdefault());
    }
}
