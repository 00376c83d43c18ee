/*
 * Shows saved addresses as a single-choice list in which each row has a radio button and an edit
 * link. The activity passed in must implement SelectionListener and receives both actions.
 * EditClickListener forwards edits. CheckClickListener clears every item's checked flag, checks
 * the tapped one, rebinds all rows and reports the selection. The checked state lives on the
 * ResponseCollection items, and each bind copies it into the radio button, so the items list alone
 * records which address is chosen.
 */
package app.address.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.ViewIds;
import app.listener.BaseActivity;
import com.android.fashiongathering.address.GetAddressResponse;
import com.fashiongathering.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.SelectionViewHolder> {

    /**
     * Inflates rows and supplies the type label strings.
     */
    public BaseActivity context;
    /**
     * Same activity as context, cast in the constructor; EditClickListener and CheckClickListener
     * read it directly and throw if it is null.
     */
    public SelectionListener listener;
    /**
     * Read by position on each bind and changed by CheckClickListener; it starts empty, and
     * callers must notify the adapter after changing it.
     */
    public ArrayList<GetAddressResponse.ResponseCollection> items = new ArrayList<>();


    /**
     * Throws ClassCastException here if the activity does not implement SelectionListener.
     */
    public SelectionAdapter(BaseActivity context) {
        this.context = context;
        listener = (SelectionListener) context;

    }


    @Override
    public void onBindViewHolder(SelectionViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
        GetAddressResponse.ResponseCollection collection = items.get(position);
        // Badge visibility is set in both branches because a recycled row keeps the previous
        // address's state.
        if (items.get(position).getIsdefault()) {
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            TextView tvDefault = (AppCompatTextView) itemView.findViewById(ViewIds.tvDefault);
            Intrinsics.checkNotNullExpressionValue(tvDefault, "holder.itemView.tvDefault");
            tvDefault.setVisibility(View.VISIBLE);
        } else {
            View itemView2 = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView2, "holder.itemView");
            TextView tvDefault2 = (AppCompatTextView) itemView2.findViewById(ViewIds.tvDefault);
            Intrinsics.checkNotNullExpressionValue(tvDefault2, "holder.itemView.tvDefault");
            tvDefault2.setVisibility(View.GONE);
        }
        // Each bind attaches a new EditClickListener, replacing the one left by the row's earlier
        // address.
        View itemView3 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView3, "holder.itemView");
        ((AppCompatTextView) itemView3.findViewById(ViewIds.tv_edit)).setOnClickListener(new EditClickListener(this, collection));

        View itemView4 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView4, "holder.itemView");
        RadioButton rb_check_address = itemView4.findViewById(ViewIds.rb_check_address);
        Intrinsics.checkNotNullExpressionValue(rb_check_address, "holder.itemView.rb_check_address");
        // The radio button is set from the item's checked flag, so a recycled row never keeps a
        // stale tick.
        rb_check_address.setChecked(collection.isChecked());

        View itemView5 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView5, "holder.itemView");
        AppCompatTextView tvUserName = itemView5.findViewById(ViewIds.tvUserName);
        Intrinsics.checkNotNullExpressionValue(tvUserName, "holder.itemView.tvUserName");
        tvUserName.setText(collection.getName());

        View itemView6 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView6, "holder.itemView");
        AppCompatTextView tvAddress = itemView6.findViewById(ViewIds.tvAddress);
        Intrinsics.checkNotNullExpressionValue(tvAddress, "holder.itemView.tvAddress");
        tvAddress.setText(collection.getAddress());


        String dialcode = collection.getDialcode();
        // The dial code is shown only when non-empty: 965 with 5551234 gives 965 - 5551234, while
        // a null or empty code shows just 5551234, and String.valueOf turns a null number into the
        // text null.
        if (dialcode != null && dialcode.length() > 0) {
            View itemView7 = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView7, "holder.itemView");
            AppCompatTextView tvMobileNo = itemView7.findViewById(ViewIds.tvMobileNo);
            Intrinsics.checkNotNullExpressionValue(tvMobileNo, "holder.itemView.tvMobileNo");
            tvMobileNo.setText(dialcode + " - " + collection.getMobileNo());
        } else {
            View itemView8 = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView8, "holder.itemView");
            AppCompatTextView tvMobileNo2 = itemView8.findViewById(ViewIds.tvMobileNo);
            Intrinsics.checkNotNullExpressionValue(tvMobileNo2, "holder.itemView.tvMobileNo");
            tvMobileNo2.setText(String.valueOf(collection.getMobileNo()));
        }

        View itemView9 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView9, "holder.itemView");
        AppCompatTextView tvAddressGovCity = itemView9.findViewById(ViewIds.tvAddressGovCity);
        Intrinsics.checkNotNullExpressionValue(tvAddressGovCity, "holder.itemView.tvAddressGovCity");
        // City, governorate and country are joined with " , " then " ,", so A, B and C give A , B
        // ,C, and null parts print as null.
        tvAddressGovCity.setText(new StringBuilder().append(collection.getCity()).append(" , ").append(collection.getGovernorate()).append(" ,").append(collection.getCountry()).toString());

        TextView tvAddressType;
        Integer type = collection.getType();
        // Type codes: 1 is house, 3 is office, 2 is apartment; anything else hides the label, and
        // the labelled branches set it back to visible, because a recycled row may have been
        // hidden.
        if (type == null || type.intValue() != 1) {
            if (type == null || type.intValue() != 3) {
                if (type == null || type.intValue() != 2) {
                    View itemView11 = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView11, "holder.itemView");
                    tvAddressType = (AppCompatTextView) itemView11.findViewById(ViewIds.tvAddressType);
                    Intrinsics.checkNotNullExpressionValue(tvAddressType, "holder.itemView.tvAddressType");
                    tvAddressType.setVisibility(View.GONE);
                } else {
                    View itemView10 = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView10, "holder.itemView");
                    tvAddressType = (AppCompatTextView) itemView10.findViewById(ViewIds.tvAddressType);
                    Intrinsics.checkNotNullExpressionValue(tvAddressType, "holder.itemView.tvAddressType");
                    tvAddressType.setText(context.getString(R.string.apartment));
                    tvAddressType.setVisibility(View.VISIBLE);
                }
            } else {
                View itemView13 = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView13, "holder.itemView");
                tvAddressType = (AppCompatTextView) itemView13.findViewById(ViewIds.tvAddressType);
                Intrinsics.checkNotNullExpressionValue(tvAddressType, "holder.itemView.tvAddressType");
                tvAddressType.setText(context.getString(R.string.office));
                tvAddressType.setVisibility(View.VISIBLE);
            }
        } else {
            View itemView8 = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView8, "holder.itemView");
            tvAddressType = (AppCompatTextView) itemView8.findViewById(ViewIds.tvAddressType);
            Intrinsics.checkNotNullExpressionValue(tvAddressType, "holder.itemView.tvAddressType");
            tvAddressType.setText(context.getString(R.string.house));
            tvAddressType.setVisibility(View.VISIBLE);
        }

        // Attached last with this bind's position; the click handler checks the item at that
        // index, so the position must still match the current list.
        View itemView12 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView12, "holder.itemView");
        ((RadioButton) itemView12.findViewById(ViewIds.rb_check_address)).setOnClickListener(new CheckClickListener(this, position, collection));
    }

    @Override
    public SelectionAdapter.SelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
        // Inflated against parent with attachToRoot false, leaving the RecyclerView to add the
        // row.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_my_selection_address, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(cont…          false\n        )");
        return new SelectionViewHolder(inflate);
    }


    @Override
    public int getItemCount() {
        // An empty items list gives no rows.
        return items.size();
    }

    public static final class SelectionViewHolder extends RecyclerView.ViewHolder {

        public SelectionViewHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.checkNotNullParameter(null, "itemView");
                throw null;
            }
        }
    }

    /**
     * Implemented by the hosting activity; both calls pass the full address item.
     */
    public interface SelectionListener {
        void onEditAddress(GetAddressResponse.ResponseCollection responseCollection);

        void onSelectAddress(GetAddressResponse.ResponseCollection responseCollection);
    }

}
