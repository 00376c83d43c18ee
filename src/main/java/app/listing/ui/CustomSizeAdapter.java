/*
 * Lists a product's custom measurements, one row per CustomSize, showing each measurement's name
 * and its value. The list given to the constructor is kept by reference and never replaced, so
 * getItemCount and every bind read whatever it holds at that moment. Values go through
 * ProductUtils.Helpers: text with Arabic characters is parsed by that helper, other text by
 * Double.parseDouble, and the resulting number is passed to formatDecimal.
 */
package app.listing.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.ViewIds;
import app.prefs.ProductUtils;
import app.ui.RecyclerViewHelper.AppUtils;

import com.android.fashiongathering.customOrder.model.responses.customOrderDetail.CustomSize;
import com.fashiongathering.R;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import common.util.ActivityHelper;

public final class CustomSizeAdapter extends RecyclerView.Adapter<CustomSizeAdapter.EditedSizeViewHolder> {

    /**
     * Shared with the caller, so edits made to it elsewhere appear only after the owner triggers a
     * refresh.
     */
    public final ArrayList<CustomSize> customSizes;
    public final Context context;

    /**
     * A null context or list throws NullPointerException naming that argument.
     */
    public CustomSizeAdapter(
            @NotNull Context context, @NotNull ArrayList<CustomSize> params) {
        super();


        if (context != null) {
            if (params != null) {
                this.context = context;
                this.customSizes = params;
                return;
            } else {
                throw new NullPointerException("params");
            }
        } else {
            throw new NullPointerException("context");
        }
    }


    @Override
    public void onBindViewHolder(
            @NotNull EditedSizeViewHolder holder, int position) {
        if (holder == null) {
            throw new NullPointerException("holder");
        } else {
            // Helpers is a static instance, and its methods do all of the value checking, parsing
            // and formatting below.
            ProductUtils.Helpers companion = ProductUtils.Helpers;
            AppCompatTextView sizeView;
            // Both layout directions run the same check.
            if (ActivityHelper.isArabic()) {
                // Values containing Arabic characters go through parseArabicDouble, all others
                // through Double.parseDouble. An empty or non-numeric value is shown as it is;
                // Double.parseDouble throws NullPointerException on null, which fails the bind.
                if (companion.containsArabic(customSizes.get(position).getParameterValue())) {
                    sizeView = (AppCompatTextView) holder.itemView.findViewById(ViewIds.size_title_text);
                    sizeView.setText(customSizes.get(position).getCustomSizeName());
                    sizeView = (AppCompatTextView) holder.itemView.findViewById(ViewIds.size_edited_text);
                    // companion.parseDouble is not wrapped in a try, so any exception it throws
                    // ends the bind, unlike the Double.parseDouble path.
                    sizeView.setText(companion.formatDecimal(companion.parseDouble(customSizes.get(position).getParameterValue())));
                } else {
                    sizeView = (AppCompatTextView) holder.itemView.findViewById(ViewIds.size_title_text);
                    sizeView.setText(customSizes.get(position).getCustomSizeName());
                    sizeView = (AppCompatTextView) holder.itemView.findViewById(ViewIds.size_edited_text);
                    try {
                        // Example: "12.5" parses and goes to formatDecimal, while "XL" has no
                        // Arabic characters, throws NumberFormatException here, and the catch
                        // shows "XL" as it is.
                        sizeView.setText(companion.formatDecimal(Double.parseDouble(customSizes.get(position).getParameterValue())));
                    } catch (NumberFormatException e) {
                        sizeView.setText(customSizes.get(position).getParameterValue());
                    }
                }
            } else {

                if (companion.containsArabic(customSizes.get(position).getParameterValue())) {
                    sizeView = (AppCompatTextView) holder.itemView.findViewById(ViewIds.size_title_text);
                    sizeView.setText(customSizes.get(position).getCustomSizeName());
                    sizeView = (AppCompatTextView) holder.itemView.findViewById(ViewIds.size_edited_text);
                    sizeView.setText(companion.formatDecimal(companion.parseDouble(customSizes.get(position).getParameterValue())));
                } else {
                    // The title is set before the value in every branch, so even if the value
                    // parse fails, the row already shows the new name.
                    sizeView = (AppCompatTextView) holder.itemView.findViewById(ViewIds.size_title_text);
                    sizeView.setText(customSizes.get(position).getCustomSizeName());
                    sizeView = (AppCompatTextView) holder.itemView.findViewById(ViewIds.size_edited_text);
                    try {
                        sizeView.setText(companion.formatDecimal(Double.parseDouble(customSizes.get(position).getParameterValue())));
                    } catch (NumberFormatException e) {
                        sizeView.setText(customSizes.get(position).getParameterValue());
                    }
                }
            }


        }
    }


    @Override
    public EditedSizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (parent != null) {
            // Each row is item_custom_size_edited_view, which holds the size_title_text and
            // size_edited_text views that onBindViewHolder looks up.
            return new EditedSizeViewHolder(AppUtils.inflateView(this.context,
                    R.layout.item_custom_size_edited_view, parent, false,
                    "LayoutInflater.from(cont\u2026ited_view, parent, false)"));
        } else {
            throw new NullPointerException("parent");
        }
    }


    @Override
    public int getItemCount() {
        // The count comes straight from the shared list.
        return this.customSizes.size();

    }

    public static final class EditedSizeViewHolder extends RecyclerView.ViewHolder {

        /**
         * The holder stores no view references, so bind looks both text views up again on every
         * call.
         */
        public EditedSizeViewHolder(@NotNull View itemview) {
            super(itemview);

            if (itemview == null) {

                throw new NullPointerException("itemview");
            }
        }


    }
}
