/*
 * Handles a click on one size row of a CustomOrderSizeAdapter; ids 0 and 1 run identical steps.
 * Clicking a selected size clears every selection. Clicking an unselected size clears all sizes
 * and selects only that one, so after any click at most one size is selected. The adapter is then
 * refreshed, and the clicked size's fields, with its new selected flag, go to the adapter's
 * FormListener through submitForm.
 */
package unnamed;

import android.view.View;

import app.common.listener.FormListener;
import app.listing.ui.CustomOrderSizeAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SizeSelectClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are accepted, and both behave the same; other values throw.
     */
    public final int id;
    /**
     * Index of the clicked size in the adapter's sizeList.
     */
    public final int position;
    /**
     * Cast to CustomOrderSizeAdapter at every use.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // one listener class serves several views; id selects the action
        int clickId = this.id;
        // Shared by both while loops; only one of them runs per click, so it never needs a reset.
        int index = 0;
        if (clickId != 0) {
            if (clickId != 1) {
                // Any id other than 0 or 1 ends in a NullPointerException from throw null.
                throw null;
            } else if (((CustomOrderSizeAdapter)this.target).sizeList.get(this.position).isSizeSelected()) {
                int size3 = ((CustomOrderSizeAdapter)this.target).sizeList.size();
                while (index < size3) {
                    ((CustomOrderSizeAdapter)this.target).sizeList.get(index).setSizeSelected(false);
                    index++;
                }
            } else {
                // Clears every entry, then selects only this one. For example, with 3 sizes and
                // row 1 selected, clicking row 2 leaves only row 2 selected.
                int size4 = ((CustomOrderSizeAdapter)this.target).sizeList.size();
                for (int i = 0; i < size4; i++) {
                    ((CustomOrderSizeAdapter)this.target).sizeList.get(i).setSizeSelected(false);
                }
                ((CustomOrderSizeAdapter)this.target).sizeList.get(this.position).setSizeSelected(true);
            }
        } else if (((CustomOrderSizeAdapter)this.target).sizeList.get(this.position).isSizeSelected()) {
            // Deselect branch for id 0, the same as the one for id 1.
            int size5 = ((CustomOrderSizeAdapter)this.target).sizeList.size();
            while (index < size5) {
                ((CustomOrderSizeAdapter)this.target).sizeList.get(index).setSizeSelected(false);
                index++;
            }
        } else {
            int size6 = ((CustomOrderSizeAdapter)this.target).sizeList.size();
            for (int i = 0; i < size6; i++) {
                ((CustomOrderSizeAdapter)this.target).sizeList.get(i).setSizeSelected(false);
            }
            ((CustomOrderSizeAdapter)this.target).sizeList.get(this.position).setSizeSelected(true);
        }
        ((CustomOrderSizeAdapter)this.target).notifyDataSetChanged();
        // submitForm runs on both select and deselect. The selected flag passed below is false
        // after a deselect.
        FormListener formListener2 = ((CustomOrderSizeAdapter)this.target).formListener;
        // Size, size id, sales price and item detail id are checked for null in that order. A null
        // value throws NPE after the selection has already changed and the adapter has been
        // notified.
        String size7 = ((CustomOrderSizeAdapter)this.target).sizeList.get(this.position).getSize();
        if (size7 != null) {
            Integer sizeId2 = ((CustomOrderSizeAdapter)this.target).sizeList.get(this.position).getSizeId();
            if (sizeId2 != null) {
                int intValue2 = sizeId2.intValue();
                String salesPrice2 = ((CustomOrderSizeAdapter)this.target).sizeList.get(this.position).getSalesPrice();
                if (salesPrice2 != null) {
                    Integer itemDetailId2 = ((CustomOrderSizeAdapter)this.target).sizeList.get(this.position).getItemDetailId();
                    if (itemDetailId2 != null) {
                        // The remaining fields are passed on as returned by the entry, without
                        // null checks.
                        formListener2.submitForm(size7, intValue2, salesPrice2, itemDetailId2, ((CustomOrderSizeAdapter)this.target).sizeList.get(this.position).getIsaddtocart(), ((CustomOrderSizeAdapter)this.target).sizeList.get(this.position).isSizeSelected(), ((CustomOrderSizeAdapter)this.target).sizeList.get(this.position).getOffer(), ((CustomOrderSizeAdapter)this.target).sizeList.get(this.position).getOfferPrice(), ((CustomOrderSizeAdapter)this.target).sizeList.get(this.position).getOfferType(), ((CustomOrderSizeAdapter)this.target).sizeList.get(this.position).getQty());
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Arguments are stored unchanged: i is the action id, i2 the size position, and obj the
     * adapter.
     */
    public SizeSelectClickListener(int i, int i2, Object obj) {
        this.id = i;
        this.position = i2;
        this.target = obj;
    }
}
