/*
 * Handles the plus and minus taps on a cart row, chosen by mode. Both paths read the current
 * quantity from the row's selectedQuantity text and store the row's list item in the adapter's
 * shared data field. They then set that item's qty and amount, reset the adapter's progress and
 * call CartAdapter.updateQuantity with the adapter. Only the increase path is throttled through
 * the adapter's updateTime, and a failed check ends in a toast with no update.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.imageloader.ViewIds;
import app.cart.adapter.CartAdapter;
import app.cart.adapter.CartViewHolder;

import com.android.fashiongathering.cart.CartListResponse;
import com.fashiongathering.R;

import kotlin.jvm.internal.Intrinsics;

import common.util.ActivityHelper;

/**
 * One instance serves one row and button. adapter must be a CartAdapter and holder a
 * CartViewHolder; both are cast only when the click arrives, so a wrong type fails with
 * ClassCastException at that point.
 */
public final class CartQuantityClickListener implements View.OnClickListener {
    // 0: increase the quantity, 1: decrease it
    public final int mode;
    public final int position;
    public final Object adapter;
    public final Object holder;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // ignore taps that come within a second of the last update
                if (SystemClock.elapsedRealtime() - ((CartAdapter) this.adapter).updateTime >= 1000) {
                    CartAdapter cartAdapter = (CartAdapter) this.adapter;
                    // The timestamp is stored before the stock check, so a tap refused for lack of
                    // stock also starts a new one-second window.
                    cartAdapter.updateTime = SystemClock.elapsedRealtime();
                    View itemView = ((CartViewHolder) this.holder).itemView;
                    Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
                    AppCompatTextView imageView = (AppCompatTextView) itemView.findViewById(ViewIds.selectedQuantity);
                    Intrinsics.checkExpressionValueIsNotNull(imageView, "holder.itemView.selectedQuantity");
                    // The starting value is the displayed text, not the item's stored qty; text
                    // that is not a number makes Integer.parseInt throw NumberFormatException.
                    String obj = imageView.getText().toString();
                    // The test is strictly greater. With 3 available and 3 shown, the increase is
                    // refused and the toast reports 3; with 2 shown, the new quantity is 3.
                    if (((CartAdapter) this.adapter).list.get(this.position).getAvailableQty() > Integer.parseInt(obj)) {
                        CartAdapter itemAdapter = (CartAdapter) this.adapter;
                        Object obj2 = itemAdapter.list.get(this.position);
                        Intrinsics.checkExpressionValueIsNotNull(obj2, "list[position]");
                        itemAdapter.data = (CartListResponse.CartItem) obj2;
                        int parseInt = Integer.parseInt(obj) + 1;
                        // The amount is recomputed from scratch as quantity times unit price
                        // rather than changed by one price step, e.g. 3 × 49.5 gives 148.5.
                        double itemPrice = ((double) parseInt) * ((CartAdapter) this.adapter).data.getItemPrice();
                        ((CartAdapter) this.adapter).data.setAmount(itemPrice);
                        ((CartAdapter) this.adapter).data.setQty(parseInt);
                        ((CartAdapter) this.adapter).progress.reset();
                        // When this call is made, adapter.data is this row's item with its new qty
                        // and amount already set.
                        CartAdapter.updateQuantity((CartAdapter) this.adapter);
                        return;
                    }
                    // The available quantity is appended directly after the resource string.
                    ActivityHelper.showToast(((CartAdapter) this.adapter).context, ((CartAdapter) this.adapter).context.getString(R.string.qty_not_avail) + ((CartAdapter) this.adapter).list.get(this.position).getAvailableQty());
                    return;
                }
                return;
            case 1:
                View itemView2 = ((CartViewHolder) this.holder).itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView2, "holder.itemView");
                AppCompatTextView imageView2 = (AppCompatTextView) itemView2.findViewById(ViewIds.selectedQuantity);
                Intrinsics.checkExpressionValueIsNotNull(imageView2, "holder.itemView.selectedQuantity");
                String obj3 = imageView2.getText().toString();
                // The decrease has no time throttle and stops only at 1: a shown 2 becomes 1, and
                // a shown 1 leads to the toast.
                if (Integer.parseInt(obj3) > 1) {
                    CartAdapter cartAdapter2 = (CartAdapter) this.adapter;
                    Object obj4 = cartAdapter2.list.get(this.position);
                    Intrinsics.checkExpressionValueIsNotNull(obj4, "list.get(position)");
                    cartAdapter2.data = (CartListResponse.CartItem) obj4;
                    int parseInt2 = Integer.parseInt(obj3) - 1;
                    double itemPrice2 = ((double) parseInt2) * ((CartAdapter) this.adapter).data.getItemPrice();
                    ((CartAdapter) this.adapter).data.setAmount(itemPrice2);
                    ((CartAdapter) this.adapter).data.setQty(parseInt2);
                    ((CartAdapter) this.adapter).progress.reset();
                    CartAdapter.updateQuantity((CartAdapter) this.adapter);
                    return;
                }
                Activity activity2 = ((CartAdapter) this.adapter).context;
                ActivityHelper.showToast(activity2, activity2.getString(R.string.qty_greater_then_one));
                return;
            default:
                // throw null raises a NullPointerException for any mode other than 0 or 1.
                throw null;
        }
    }

    public CartQuantityClickListener(int mode, int position, Object obj, Object obj2) {
        this.mode = mode;
        this.position = position;
        this.adapter = obj;
        this.holder = obj2;
    }
}
