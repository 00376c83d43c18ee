/*
 * Lists pickup locations as single-choice rows, each showing the branch name and a radio button
 * that mirrors the address's own selected flag. The address list starts empty and is public, so it
 * is filled from outside. AddressClickListener reads and updates this same list and then calls the
 * stored listener. Selection state lives only in the address objects, so rebinding after a refresh
 * redraws the checked row.
 */
package app.cart.select;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.ViewIds;
import app.cart.callback.PaymentAddressListener;
import app.ui.RecyclerViewHelper.AppUtils;

import com.android.fashiongathering.cart.models.pickuplocationAddressResposne.ResponseCollection;
import com.fashiongathering.R;

import java.util.ArrayList;

import common.util.ActivityHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryAddressAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Shared with AddressClickListener, which clears every entry's selected flag before setting
     * one.
     */
    public ArrayList<ResponseCollection> addresses;
    /**
     * Receives the chosen address through onPickupLocationSelected after each tap.
     */
    public final PaymentAddressListener listener;


    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }

        // Position indexes the list directly; a null element fails the check below.
        Object item = this.addresses.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "list.get(position)");
        ResponseCollection address = (ResponseCollection)item;
        ActivityHelper.isArabic();

        boolean selected;
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        TextView nameView = (AppCompatTextView)view.findViewById(ViewIds.tvpaymethodName);
        Intrinsics.checkNotNullExpressionValue(nameView, "holder.itemView.tvpaymethodName");
        nameView.setText(this.addresses.get(position).getBranchName());

        view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        ImageView typeImage = (AppCompatImageView)view.findViewById(ViewIds.img_pay_type);
        Intrinsics.checkNotNullExpressionValue(typeImage, "holder.itemView.img_pay_type");
        // The payment-type image in this shared row layout is hidden for every address.
        typeImage.setVisibility(View.GONE);
        view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        RadioButton radioButton = (RadioButton)view.findViewById(ViewIds.rb_check_method);
        Intrinsics.checkNotNullExpressionValue(radioButton, "holder.itemView.rb_check_method");
        selected = address.isSelected();
        // Checked state comes from the model, not the view, so a recycled row never keeps a stale
        // check.
        radioButton.setChecked(selected);

        // A fresh click listener is attached on each bind, capturing this row's position and
        // address so that a tap selects exactly that entry.
        view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        ((RelativeLayout)view.findViewById(ViewIds.pay_method)).setOnClickListener((View.OnClickListener)(new AddressClickListener(this, position, address)));
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
        // viewType is ignored, and every row inflates item_select_delivery_address.
        return (RecyclerView.ViewHolder)(new AddressViewHolder(AppUtils.inflateView(context, R.layout.item_select_delivery_address, parent, false, "LayoutInflater.from(cont…, parent, false\n        )")));
    }

    @Override
    public int getItemCount() {
        return this.addresses.size();
    }



    /**
     * A null context or listener throws at once; the list starts empty, so the adapter shows no
     * rows until addresses is assigned.
     */
    public DeliveryAddressAdapter(Context contxt, PaymentAddressListener changepaymethod) {
        super();
        if (contxt == null) {
            Intrinsics.checkNotNullParameter(null, "contxt");
            throw null;
        }
        if (changepaymethod == null) {
            Intrinsics.checkNotNullParameter(null, "changepaymethod");
            throw null;
        }

        this.context = contxt;
        this.listener = (PaymentAddressListener)changepaymethod;
        this.addresses = new ArrayList<>();
    }

    public static final class AddressViewHolder extends RecyclerView.ViewHolder {
        public AddressViewHolder(View itemview) {
            super(itemview);
            if (itemview == null) {
                Intrinsics.checkNotNullParameter(null, "itemview");
                throw null;
            }
        }
    }

}
