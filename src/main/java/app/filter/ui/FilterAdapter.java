/*
 * Binds a list of filter categories to RecyclerView rows, each showing the category title. The
 * selection flag stored on each Data item decides the row's look on every bind. Row clicks and
 * price-filter clicks go to click listeners built with this adapter plus either the row's item or
 * its holder. The adapter keeps the caller's list by reference, so changes the caller makes to it
 * appear once the adapter is notified.
 */
package app.filter.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.ViewIds;
import app.filter.Filterable;
import app.data.callback.DataListener;
import app.ui.RecyclerViewHelper.AppUtils;

import com.android.fashiongathering.filter.FilterItemResponse;
import com.android.fashiongathering.filter.model.Data;
import com.fashiongathering.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FilterAdapter extends RecyclerView.Adapter implements Filterable {


    public final Context context;
    /**
     * Caller's list, kept by reference. Its size is the row count, and each item's selection flag
     * picks the row style.
     */
    public final ArrayList<Data> filterList;
    public final DataListener listener;

    public ArrayList<FilterItemResponse.ResponseCollection> priceList;
    public ArrayList<FilterItemResponse.ResponseCollection> brandList;
    public ArrayList<FilterItemResponse.ResponseCollection> sizeList;
    public ArrayList<FilterItemResponse.ResponseCollection> colorList;

    /**
     * Rejects a null min or max with a NullPointerException that names the parameter.
     */
    public final void formatRange(String latestMinimumValue, String latestMaximumValue) {
        if (latestMinimumValue == null) {
            Intrinsics.checkNotNullParameter(null, "min");
            throw null;
        } else if (latestMaximumValue != null) {
            String str = "";
            // Both ends must be non-empty to form a range. For example, "100" and "500" give "100
            // to 500", while an empty min or max leaves the string empty.
            if (latestMinimumValue.length() > 0 && latestMaximumValue.length() > 0) {
                str = latestMinimumValue + " to " + latestMaximumValue;
            }

        } else {
            Intrinsics.checkNotNullParameter(null, "max");
            throw null;
        }
    }

    /**
     * Called for each visible row. Every bind sets the title, typeface, background and listeners,
     * because a recycled view still carries whatever the previous row set.
     */
    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        FilterViewHolder filterViewHolder = (FilterViewHolder) viewHolder;
        if (filterViewHolder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
        // A position outside filterList throws IndexOutOfBoundsException from ArrayList.get.
        Object obj = filterList.get(adapterPosition);
        Intrinsics.checkNotNullExpressionValue(obj, "filterArrayList[position]");
        final Data datum = (Data) obj;



        View view = filterViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        AppCompatTextView title = (AppCompatTextView) view.findViewById(ViewIds.tvFilterTitle);
        Intrinsics.checkNotNullExpressionValue(title, "holder.itemView.tvFilterTitle");

        title.setText(filterList.get(adapterPosition).getFilterTitle());

        // A selected category gets a bold title on colorWhite, and an unselected one gets the
        // default face on color_filter_name. Both branches set both properties, so a reused view
        // never keeps the other state's style.
        if (datum.isSelected()) {
            View view3 = filterViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view3, "holder.itemView");
            AppCompatTextView title2 = (AppCompatTextView) view3.findViewById(ViewIds.tvFilterTitle);
            Intrinsics.checkNotNullExpressionValue(title2, "holder.itemView.tvFilterTitle");
            title2.setTypeface(Typeface.DEFAULT_BOLD);
            View view5 = filterViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view5, "holder.itemView");
            LinearLayout linearLayout = (LinearLayout) view5.findViewById(ViewIds.conatiner_home);
            Context context = this.context;
            linearLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
        } else {
            View view2 = filterViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "holder.itemView");
            AppCompatTextView title3 =  (AppCompatTextView) view2.findViewById(ViewIds.tvFilterTitle);
            Intrinsics.checkNotNullExpressionValue(title3, "holder.itemView.tvFilterTitle");
            title3.setTypeface(Typeface.DEFAULT);
            View view4 = filterViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view4, "holder.itemView");
            LinearLayout linearLayout2 = (LinearLayout) view4.findViewById(ViewIds.conatiner_home);
            Context context2 = this.context;
            linearLayout2.setBackgroundColor(ContextCompat.getColor(context2, R.color.color_filter_name));
        }
        // The row listener is built with tag 0 and the row's Data item; the price view's listener
        // uses tag 1 and the holder. New listeners replace the old ones on every bind, so they
        // always refer to the row now shown.
        filterViewHolder.itemView.setOnClickListener(new unnamed.FilterClickListener(0, this, datum));
        View view6 = filterViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view6, "holder.itemView");
        ((AppCompatTextView) view6.findViewById(ViewIds.tvPriceFilter)).setOnClickListener(new unnamed.FilterClickListener(1, this, filterViewHolder));
        Object obj2 = this.filterList.get(adapterPosition);
        Intrinsics.checkNotNullExpressionValue(obj2, "filterArrayList[position]");
        Data data2 = (Data) obj2;
    }

    /**
     * A null parent throws a NullPointerException. Otherwise every viewType gets the same
     * item_filter_layout row.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent != null) {
            return new FilterViewHolder(AppUtils.inflateView(this.context, R.layout.item_filter_layout, parent, false, "LayoutInflater.from(cont\u2026er_layout, parent, false)"));
        }
        Intrinsics.checkNotNullParameter(null, "parent");
        throw null;
    }

    @Override public int getItemCount() {
        return this.filterList.size();
    }

    /**
     * The three arguments are checked in order, and the first null one throws a
     * NullPointerException naming it before any field is assigned.
     */
    public FilterAdapter(Context context, ArrayList<Data> filterArrayList, DataListener filterSelectedListener) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (filterArrayList == null) {
            Intrinsics.checkNotNullParameter(null, "filterArrayList");
            throw null;
        } else if (filterSelectedListener != null) {
            this.context = context;
            this.filterList = filterArrayList;
            this.listener = filterSelectedListener;


            // The four category lists start empty for each adapter instance.
            this.priceList = new ArrayList();
            this.brandList = new ArrayList();
            this.sizeList = new ArrayList();
            this.colorList = new ArrayList();
        } else {
            Intrinsics.checkNotNullParameter(null, "filterSelectedListener");
            throw null;
        }
    }

    /**
     * The holder keeps no view references; bind looks the views up on itemView each time.
     */
    public static final class FilterViewHolder extends RecyclerView.ViewHolder {
        public FilterViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                Intrinsics.checkNotNullParameter(null, "itemView");
                throw null;
            }
        }
    }

}
