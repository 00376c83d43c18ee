/*
 * Shows the options of one filter category as checkbox rows and keeps each option's selected flag
 * in step with its checkbox. setItems appends options under a filter name. Binding sets each row's
 * text and checkbox from the item, then attaches a checkbox listener and a row click listener.
 * Both listeners write the flag back and send the full list and name to the
 * FilterCheckBoxListener. Because setItems appends rather than replaces, calling clearItems first
 * is what keeps options from two categories apart.
 */
package app.filter.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.ViewIds;
import app.ui.RecyclerViewHelper.AppUtils;

import com.android.fashiongathering.filter.FilterItemResponse;
import com.fashiongathering.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SubFilterAdapter extends RecyclerView.Adapter {


        /**
         * Name of the category the items belong to. setItems replaces it, and it is sent with
         * every callback.
         */
        public String filterName = "";
        /**
         * Set when the adapter is attached to a RecyclerView; stays null until then.
         */
        public RecyclerView recyclerView;

         public final Context context;

         public final FilterCheckBoxListener callback;
         /**
          * The adapter's own list, created in the constructor. The click and change listeners read
          * and change its items directly by position.
          */
         public final ArrayList<FilterItemResponse.ResponseCollection> items;

         /**
          * Receives the full option list plus the filter name after each toggle, not just the
          * option that changed.
          */
         public interface FilterCheckBoxListener {
            void onFilterChanged(ArrayList<FilterItemResponse.ResponseCollection> mArrayList, String filterName);
        }

        public final void setItems(ArrayList<FilterItemResponse.ResponseCollection> arrayList, String filterName) {
            if (arrayList == null) {
                Intrinsics.checkNotNullParameter(null, "arrayList");
                throw null;
            } else if (filterName != null) {
                // Appends to the existing items while the name is overwritten. After two calls,
                // the list holds both batches under the latest name.
                items.addAll(arrayList);
                this.filterName = filterName;
                notifyDataSetChanged();
            } else {
                Intrinsics.checkNotNullParameter(null, "filterName");
                throw null;
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView2) {
            if (recyclerView2 != null) {
                super.onAttachedToRecyclerView(recyclerView2);
                recyclerView = recyclerView2;
                RecyclerView recyclerView3 = recyclerView;
            } else {
                Intrinsics.checkNotNullParameter(null, "recyclerView");
                throw null;
            }
        }

        /**
         * Text and checked state come from the item at this position, so after a rebind the
         * checkbox shows the stored flag.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
            SubFilterViewHolder subFilterViewHolder = (SubFilterViewHolder) viewHolder;
            if (subFilterViewHolder == null) {
                Intrinsics.checkNotNullParameter(null, "holder");
                throw null;
            }

            View view = subFilterViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            AppCompatTextView cbText = (AppCompatTextView) view.findViewById(ViewIds.cbText);
            Intrinsics.checkNotNullExpressionValue(cbText, "holder.itemView.cbText");
            cbText.setText(items.get(adapterPosition).getFilterName());
            View view2 = subFilterViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "holder.itemView");
            AppCompatCheckBox cbFilter = (AppCompatCheckBox) view2.findViewById(ViewIds.cbFilter);
            Intrinsics.checkNotNullExpressionValue(cbFilter, "holder.itemView.cbFilter");
            cbFilter.setChecked(items.get(adapterPosition).isItemSelected());
            View view3 = subFilterViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view3, "holder.itemView");
            ((AppCompatCheckBox) view3.findViewById(ViewIds.cbFilter)).setOnCheckedChangeListener(null);
            View view4 = subFilterViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view4, "holder.itemView");
            ((AppCompatCheckBox) view4.findViewById(ViewIds.cbFilter)).setOnCheckedChangeListener(new FilterCheckedChangeListener(this, adapterPosition));
            View view5 = subFilterViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view5, "holder.itemView");
            ((LinearLayout) view5.findViewById(ViewIds.cbll)).setOnClickListener(new FilterItemClickListener(this, subFilterViewHolder, adapterPosition));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (parent != null) {
                return new SubFilterViewHolder(AppUtils.inflateView(this.context, R.layout.item_sub_filter_layout, parent, false, "LayoutInflater.from(cont\u2026er_layout, parent, false)"));
            }
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        /**
         * Returning the position makes each row its own view type, so RecyclerView reuses a holder
         * only for the same position. For example, a holder made for row 3 is never rebound as row
         * 5.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Empties the list and redraws all rows; the filter name keeps its last value.
         */
        public final void clearItems() {
            items.clear();
            notifyDataSetChanged();
        }

        /**
         * Null checks run in argument order. After they pass, an empty list is created and the
         * callback is called once with it and an empty name.
         */
        public SubFilterAdapter(Context context, ArrayList<FilterItemResponse.ResponseCollection> marrayList, FilterCheckBoxListener filterCheckBoxInterface, String filter) {


            if (context == null) {
                Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            } else if (marrayList == null) {
                Intrinsics.checkNotNullParameter(null, "marrayList");
                throw null;
            } else if (filterCheckBoxInterface == null) {
                Intrinsics.checkNotNullParameter(null, "filterCheckBoxInterface");
                throw null;
            } else if (filter != null) {
                this.context = context;
                this.callback = filterCheckBoxInterface;
                items = new ArrayList();
                filterName = "";
                this.callback.onFilterChanged(items, filterName);
            } else {
                Intrinsics.checkNotNullParameter(null, "filter");
                throw null;
            }
        }

        /**
         * The holder keeps no view references; views are found on itemView at each bind.
         */
        public static final class SubFilterViewHolder extends RecyclerView.ViewHolder {
            public SubFilterViewHolder(View itemView) {
                super(itemView);
                if (itemView == null) {
                    Intrinsics.checkNotNullParameter(null, "itemView");
                    throw null;
                }
            }
        }
}
