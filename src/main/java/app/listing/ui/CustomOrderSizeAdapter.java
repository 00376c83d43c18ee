/*
 * Shows a row of selectable size labels for a product in a RecyclerView, styling each label by its
 * own selected flag. The owner passes a list through setSizes, which clears every flag before
 * adopting the list, and sets the editable flag, which chooses one of two bind branches. Each
 * bound row gets a SizeSelectClickListener built from a mode number, the row position and this
 * adapter, so click handling lives in that listener and reaches back through this adapter. Rows
 * flagged as free size have their label hidden instead of drawn.
 */
package app.listing.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.ViewIds;
import app.common.listener.FormListener;
import app.ui.RecyclerViewHelper.AppUtils;

import com.android.fashiongathering.products.response.ProductDetailResponse.ItemSizeList;
import com.fashiongathering.R;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.SizeSelectClickListener;

public final class CustomOrderSizeAdapter extends RecyclerView.Adapter<CustomOrderSizeAdapter.SizeViewHolder> {

    /**
     * Read only at bind time, so changing it through setEditable leaves rows already on screen in
     * their old mode until they are rebound.
     */
    public boolean editable;
    /**
     * Starts empty so getItemCount works before setSizes is called; after setSizes it is the
     * caller's own list object, not a copy.
     */
    public ArrayList<ItemSizeList> sizeList;
    public final Context context;
    public final FormListener formListener;

    /**
     * Both arguments are required; a null one throws NullPointerException before any field is set.
     */
    public CustomOrderSizeAdapter(
            @NotNull Context context,
            @NotNull FormListener listener) {
        super();

        if (context != null) {
            if (listener != null) {
                this.context = context;
                this.formListener = listener;
                this.sizeList = new ArrayList();
                return;
            } else {
                throw new NullPointerException(
                        "sizeSelectInterface");
            }
        } else {
            throw new NullPointerException("context");
        }
    }

    /**
     * Every element's selected flag is reset to false first, which changes the caller's list in
     * place. A null element throws NullPointerException partway through, leaving the earlier
     * elements already reset. An empty list simply empties the view.
     */
    public final void setSizes(@NotNull ArrayList<ItemSizeList> data) {

        if (data != null) {
            Iterator iterator = data.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                ((ItemSizeList) element).setSizeSelected(false);
            }


            this.sizeList = data;
            // A full refresh is needed because the whole list object changes; without it
            // RecyclerView keeps the old count and rows.
            notifyDataSetChanged();
        } else {
            throw new NullPointerException("data");

        }
    }

    @Override
    public void onBindViewHolder(@NotNull SizeViewHolder holder, int position) {
        if (holder == null) {
            throw new NullPointerException("holder");
        } else {
            // The item is read once here, but the free-size test below fetches it again; both
            // refer to the same element.
            ItemSizeList list = (ItemSizeList) this.sizeList.get(position);
            AppCompatTextView sizeView;
            // Boolean.TRUE.equals counts a null free-size flag as not free, so such rows take the
            // normal path. A free-size row only hides its label; its enabled state and click
            // listener stay as an earlier bind of the recycled view left them.
            if (Boolean.TRUE.equals(this.sizeList.get(position).getIsfreesize())) {
                sizeView = (AppCompatTextView) holder.itemView.findViewById(
                        ViewIds.tvSize);
                sizeView.setVisibility(View.GONE);
            } else if (this.editable) {
                AppCompatTextView sizeLabel;
                sizeView = (AppCompatTextView) holder.itemView.findViewById(
                        ViewIds.tvSize);
                sizeView.setVisibility(View.VISIBLE);
                holder.itemView.setEnabled(false);
                sizeLabel = (AppCompatTextView) holder.itemView.findViewById(
                        ViewIds.tvSize);
                sizeLabel.setText(list.getSize());
                AppCompatTextView styledView;
                // Both the selected and unselected cases set background, text colour and typeface,
                // so a recycled view never keeps styling from its previous item.
                if (list.isSizeSelected()) {
                    ((AppCompatTextView) holder.itemView.findViewById(
                            ViewIds.tvSize)).setBackgroundDrawable(
                            this.context.getResources().getDrawable(
                                    R.drawable.size_bg_selected));
                    ((AppCompatTextView) holder.itemView.findViewById(
                            ViewIds.tvSize)).setTextColor(Color.parseColor("#000000"));
                    styledView = (AppCompatTextView) holder.itemView.findViewById(
                            ViewIds.tvSize);
                    // Style 0 is Typeface.NORMAL; the weight comes from the family name, and
                    // Android falls back to the default family if that name is unknown.
                    styledView.setTypeface(Typeface.create("roboto_bold", 0));
                } else {
                    ((AppCompatTextView) holder.itemView.findViewById(
                            ViewIds.tvSize)).setBackgroundDrawable(
                            this.context.getResources().getDrawable(R.drawable.size_bg));
                    ((AppCompatTextView) holder.itemView.findViewById(
                            ViewIds.tvSize)).setTextColor(Color.parseColor("#707070"));
                    styledView = (AppCompatTextView) holder.itemView.findViewById(
                            ViewIds.tvSize);
                    styledView.setTypeface(Typeface.create("roboto_regular", 0));
                }
                // The position is captured at bind time; if items move without a rebind, the
                // listener still holds the old index.
                holder.itemView.setOnClickListener(new SizeSelectClickListener(0, position, this));
            } else {
                // Read-only mode uses the same styling as the editable branch, but the row is
                // enabled and its listener gets mode 1.
                AppCompatTextView sizeLabel;
                holder.itemView.setEnabled(true);
                sizeView = (AppCompatTextView) holder.itemView.findViewById(
                        ViewIds.tvSize);
                sizeView.setVisibility(View.VISIBLE);
                sizeLabel = (AppCompatTextView) holder.itemView.findViewById(
                        ViewIds.tvSize);
                sizeLabel.setText(list.getSize());
                AppCompatTextView styledView;
                if (list.isSizeSelected()) {
                    ((AppCompatTextView) holder.itemView.findViewById(
                            ViewIds.tvSize)).setBackgroundDrawable(
                            this.context.getResources().getDrawable(
                                    R.drawable.size_bg_selected));
                    ((AppCompatTextView) holder.itemView.findViewById(
                            ViewIds.tvSize)).setTextColor(Color.parseColor("#000000"));
                    styledView = (AppCompatTextView) holder.itemView.findViewById(
                            ViewIds.tvSize);
                    styledView.setTypeface(Typeface.create("roboto_bold", 0));
                } else {
                    ((AppCompatTextView) holder.itemView.findViewById(
                            ViewIds.tvSize)).setBackgroundDrawable(
                            this.context.getResources().getDrawable(R.drawable.size_bg));
                    ((AppCompatTextView) holder.itemView.findViewById(
                            ViewIds.tvSize)).setTextColor(Color.parseColor("#707070"));
                    styledView = (AppCompatTextView) holder.itemView.findViewById(
                            ViewIds.tvSize);
                    styledView.setTypeface(Typeface.create("roboto_regular", 0));
                }
                holder.itemView.setOnClickListener(new SizeSelectClickListener(1, position, this));
            }
        }
    }

    @NotNull
    @Override
    public CustomOrderSizeAdapter.SizeViewHolder onCreateViewHolder(
            @NotNull ViewGroup parent,
            int viewType) {

        if (parent != null) {
            return new SizeViewHolder(
                    AppUtils.inflateView(this.context, R.layout.item_size_layout, parent, false,
                            "LayoutInflater.from(cont\u2026ze_layout, parent, false)"));
        } else {
            throw new NullPointerException("parent");
        }
    }

    /**
     * Only stores the flag; the owner must call notifyDataSetChanged afterwards for rows already
     * bound to switch branches.
     */
    public final void setEditable(boolean edit) {
        this.editable = edit;
    }

    @Override
    public int getItemCount() {
        // Follows sizeList directly. Assigning the public field without a notify call leaves the list
        // on screen out of step.
        return this.sizeList.size();
    }

    public static final class SizeViewHolder extends RecyclerView.ViewHolder {

        public SizeViewHolder(@NotNull View itemView) {
            super(itemView);

            // RecyclerView.ViewHolder's constructor already rejects a null view with
            // IllegalArgumentException before this check runs, because the super call must come
            // first.
            if (itemView == null) {


                throw new NullPointerException("itemView");
            }
        }

    }
}
