/*
 * Adapts a list of strings for a gender spinner in which the entry at index 0 acts as a hint
 * rather than a choice. isEnabled rejects that entry in the dropdown. Both the closed view and the
 * dropdown rows draw it in hintTextColor, while every other row uses black_shade_1_100per. Views
 * are inflated from item_spinner_gender and reused when convertView is given. Paddings are given
 * in dp and converted to pixels using the screen density.
 */
package app.profile.spinner;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.fashiongathering.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GenderSpinnerAdapter extends BaseAdapter {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
        if (v == null) {
            LayoutInflater layoutInflater = inflater;
            if (layoutInflater == null) Intrinsics.throwNpe();
            v = layoutInflater.inflate(R.layout.item_spinner_gender, parent, false);
        }
        if (v == null) Intrinsics.throwNpe();

        AppCompatTextView tvTitle = v.findViewById(R.id.text1);
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        if (data == null) Intrinsics.throwNpe();
        tvTitle.setText(data.get(position));
        // The closed view uses 4dp on the left and 10dp on the other three sides.
        v.setPadding(dpToPx(4), dpToPx(10), dpToPx(10), dpToPx(10));
        if (context == null) Intrinsics.throwNpe();
        // The color is set on both branches because a recycled view may still carry the color of
        // another position.
        if (position != 0) {
            tvTitle.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.black_shade_1_100per));
        } else {
            tvTitle.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.hintTextColor));
        }
        return v;
    }

    @Override
    public int getCount() {
        if (data == null) Intrinsics.throwNpe();
        return data.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            LayoutInflater layoutInflater = inflater;
            if (layoutInflater == null) Intrinsics.throwNpe();
            v = layoutInflater.inflate(R.layout.item_spinner_gender, parent, false);
        }
        if (v == null) Intrinsics.throwNpe();

        TextView tvTitle = v.findViewById(R.id.text1);
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        if (data == null) Intrinsics.throwNpe();
        tvTitle.setText(data.get(position));
        tvTitle.setBackgroundColor(0xFFFFFFFF);

        if (context == null) Intrinsics.throwNpe();
        if (position != 0) {
            tvTitle.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.black_shade_1_100per));
            // Rows after the first have no top padding, so their 15dp bottom padding is the gap
            // between rows. Position 0 alone gets 15dp on all four sides.
            v.setPadding(dpToPx(15), 0, dpToPx(15), dpToPx(15));
        } else {
            tvTitle.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.hintTextColor));
            v.setPadding(dpToPx(15), dpToPx(15), dpToPx(15), dpToPx(15));
        }
        return v;
    }

    @Override
    public Object getItem(int position) {
        if (data == null) Intrinsics.throwNpe();

        // getItemId returns the position itself, so an item's id changes if the list is reordered.
        Object obj = data.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "data!![position]");
        return obj;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public GenderSpinnerAdapter(Context context, ArrayList<String> data) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (data == null) {
            Intrinsics.checkNotNullParameter(null, "data");
            throw null;
        }
        this.data = data;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public ArrayList<String> data;
    public Context context;
    public LayoutInflater inflater;

    /**
     * Uses the same rounding as DropdownSpinnerAdapter. At density 1.5, 10dp gives 15 + 0.5 =
     * 15.5, truncated to 15. 4dp gives 6 + 0.5 = 6.5, truncated to 6.
     */
    public final int dpToPx(int dp) {
        if (context == null) Intrinsics.throwNpe();
        Resources r = context.getResources();
        return (int) (dp * r.getDisplayMetrics().density + 0.5f);
    }

    /**
     * Returning false for position 0 keeps the hint row from being chosen by tapping it in the
     * dropdown. It can still be the item shown before the user picks anything.
     */
    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }

}
