/*
 * Handles a tap on one size item. It clears the selected flag on every entry in the adapter's
 * list, sets it on the tapped position and redraws the list. It then reads that entry's fields and
 * passes them to the adapter's SizeSelectListener. This clear-then-set order keeps at most one
 * entry selected.
 */
package app.product.gallery;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SizeClickListener implements View.OnClickListener {
    public final SizeAdapter adapter;
    public final int position;

    public SizeClickListener(SizeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Clearing every flag first keeps the selection single; with three sizes and the second
        // tapped, the flags end as false, true, false.
        int i = 0;
        int count = adapter.sizes.size();
        while (i < count) {
            adapter.sizes.get(i).setSizeSelected(false);
            i++;
        }
        adapter.sizes.get(position).setSizeSelected(true);
        // The redraw happens before the callback, so the list already shows the new selection when
        // the listener runs.
        adapter.notifyDataSetChanged();

          SizeAdapter sizeAdapter = adapter;
        SizeAdapter.SizeSelectListener listener = sizeAdapter.sizeSelectListener;
        String size = (String) sizeAdapter.sizes.get(this.position).getSize();

        // size, sizeId, salesPrice and itemDetailId must be non-null; a null throws here after the
        // selection has already been changed and redrawn, and the listener is not called.
        if (size == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        Integer sizeId = (Integer) sizeAdapter.sizes.get(position).getSizeId();
        if (sizeId == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        int intValue = sizeId.intValue();

        String salePrice =  sizeAdapter.sizes.get(position).getSalesPrice();
        if (salePrice == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        Integer itemDetailId = (Integer) sizeAdapter.sizes.get(position).getItemDetailId();
        if (itemDetailId == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        // The isSizeSelected value passed is the flag set just above, so it is true here. The
        // offer fields, offer type and quantity are passed through without null checks.
        listener.onSizeSelected(size, intValue, salePrice,
            itemDetailId.intValue(), sizeAdapter.sizes.get(position).getIsaddtocart(),
            (boolean) sizeAdapter.sizes.get(position).isSizeSelected(),
            (String) sizeAdapter.sizes.get(position).getOffer(),
            (String) sizeAdapter.sizes.get(position).getOfferPrice(),
            sizeAdapter.sizes.get(position).getOfferType(),
            sizeAdapter.sizes.get(position).getQty());
    }
}
