/*
 * Lists payment methods as single-choice rows showing a language-dependent title, an optional logo
 * and a radio button tied to each method's selected flag. setPaymentMethods swaps in a new list
 * and redraws every row. PaymentMethodClickListener shares that list, marks one entry selected and
 * passes the choice to the stored listener. Binding requires each method to carry a non-null
 * selected flag and a non-null logo string, or it throws.
 */
package app.cart.select;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.ImageLoaderHolder;
import app.imageloader.ViewIds;
import app.cart.callback.PaymentAddressListener;
import app.ui.RecyclerViewHelper.AppUtils;
import com.squareup.picasso.RequestCreator;

import com.android.fashiongathering.cart.models.ResponseCollectionPayMeth;
import com.fashiongathering.R;

import java.util.ArrayList;

import common.util.ActivityHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<ResponseCollectionPayMeth> paymentMethods;
    public final PaymentAddressListener listener;

    /**
     * Stores the given list itself rather than a copy, so later changes to the caller's list show
     * here; a null list throws.
     */
    public final void setPaymentMethods(ArrayList<ResponseCollectionPayMeth> list) {
        if (list == null) {
            Intrinsics.checkNotNullParameter(null, "list");
            throw null;
        }
        paymentMethods = list;
        // A full refresh is needed because both the row count and every row's content may change.
        this.notifyDataSetChanged();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
        // Position indexes the list directly; a null element fails the check below.
        Object item = this.paymentMethods.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "list.get(position)");
        ResponseCollectionPayMeth paymentMethod = (ResponseCollectionPayMeth)item;
        String title;
        // The Arabic locale shows titleAr and any other shows titleEn; both branches write the
        // same text view.
        if(ActivityHelper.isArabic()) {
            View view = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            TextView nameView = (AppCompatTextView)view.findViewById(ViewIds.tvpaymethodName);
            Intrinsics.checkNotNullExpressionValue(nameView, "holder.itemView.tvpaymethodName");
            title = this.paymentMethods.get(position).getTitleAr();
            nameView.setText((CharSequence)title);
        } else {
            View view = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            TextView nameView = (AppCompatTextView)view.findViewById(ViewIds.tvpaymethodName);
            Intrinsics.checkNotNullExpressionValue(nameView, "holder.itemView.tvpaymethodName");
            title = this.paymentMethods.get(position).getTitleEn();
            nameView.setText((CharSequence)title);
        }

        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        RadioButton radioButton = (RadioButton)view.findViewById(ViewIds.rb_check_method);
        Intrinsics.checkNotNullExpressionValue(radioButton, "holder.itemView.rb_check_method");
        // Selection is a nullable Boolean, and a null value throws rather than defaulting to
        // unchecked.
        Boolean selected = paymentMethod.isSelected();

        if(selected == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        radioButton.setChecked(selected);

        CharSequence logo = (CharSequence)paymentMethod.getPaymentlogo();
        if(logo == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // An empty logo string skips the image request, so that row issues no load and sets no
        // placeholder.
        boolean hasLogo = logo.length() > 0;
        if(hasLogo) {
            // Logo loads show the product-details placeholder while the image is fetched.
            RequestCreator builder = ImageLoaderHolder.Companion.getInstance(context).load(paymentMethod.getPaymentlogo());
            builder.placeholder(R.drawable.product_details_placeholder);
            view = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            builder.into((AppCompatImageView)view.findViewById(ViewIds.img_pay_type), null);
        }

        // Each bind attaches a new listener holding this row's position and method, so a tap
        // selects that entry.
        view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        ((RelativeLayout)view.findViewById(ViewIds.pay_method)).setOnClickListener((View.OnClickListener)(new PaymentMethodClickListener(this, position, paymentMethod)));
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
        // viewType is ignored, and every row inflates item_select_payment_method.
        return (RecyclerView.ViewHolder)(new PaymentMethodViewHolder(AppUtils.inflateView(context, R.layout.item_select_payment_method, parent, false, "LayoutInflater.from(cont…, parent, false\n        )")));
    }

    @Override
    public int getItemCount() {
        // Counts the current list, which is empty until setPaymentMethods is called or the field
        // is assigned.
        return this.paymentMethods.size();
    }



    /**
     * Rejects a null context or listener up front and starts with an empty list.
     */
    public PaymentMethodAdapter(Context contxt, PaymentAddressListener changepaymethod) {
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
        this.paymentMethods = new ArrayList<>();
    }

    /**
     * Keeps no view references, so each bind looks every view up by ID.
     */
    public static final class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
        public PaymentMethodViewHolder(View itemview) {
            super(itemview);
            if (itemview == null) {
                Intrinsics.checkNotNullParameter(null, "itemview");
                throw null;
            }
        }
    }

}
