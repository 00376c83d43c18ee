/*
 * Supplies a spinner with string rows from a list. It inflates item_spinner_dropdown for both the
 * closed view and the dropdown rows, and it reuses convertView when one is given. Paddings are
 * given in dp and converted to pixels using the screen density. Dropdown rows get a white
 * background, and only the first row gets extra top padding, which leaves a margin above the first
 * entry.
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

public final class DropdownSpinnerAdapter extends BaseAdapter {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused view keeps the state of whatever row it last showed. For that reason, the text
        // and padding are set on every call, not only after inflating.
        View v = convertView;
        if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
        if (v == null) {
            LayoutInflater layoutInflater = inflater;
            if (layoutInflater == null) Intrinsics.throwNpe();
            v = layoutInflater.inflate(R.layout.item_spinner_dropdown, parent, false);
        }
        if (v == null) Intrinsics.throwNpe();

        AppCompatTextView tvTitle = v.findViewById(R.id.text1);
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        if (data == null) Intrinsics.throwNpe();
        tvTitle.setText(data.get(position));
        // The closed spinner uses 6dp on the left, 15dp at top and bottom, and no right padding.
        v.setPadding(dpToPx(6), dpToPx(15), dpToPx(0), dpToPx(15));
        return v;
    }

    @Override
    public int getCount() {
        if (data == null) Intrinsics.throwNpe();
        return data.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        int pTop;
        int pBottom;
        int pLeft;
        int pRight;
        View v = convertView;
        if (v == null) {
            LayoutInflater layoutInflater = inflater;
            if (layoutInflater == null) Intrinsics.throwNpe();
            v = layoutInflater.inflate(R.layout.item_spinner_dropdown, parent, false);
        }
        if (v == null) Intrinsics.throwNpe();

        TextView tvTitle = v.findViewById(R.id.text1);
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        if (data == null) Intrinsics.throwNpe();
        tvTitle.setText(data.get(position));
        tvTitle.setBackgroundColor(0xFFFFFFFF);

        // Position 0 gets 15dp top padding and later rows get none. Rows are therefore separated
        // only by their 15dp bottom padding.
        if (position != 0) {
            pTop = 0;
            pLeft = dpToPx(15);
        } else {
            pLeft = dpToPx(15);
            pTop = dpToPx(15);
        }
        pRight = dpToPx(15);
        pBottom = dpToPx(15);
        v.setPadding(pLeft, pTop, pRight, pBottom);
        return v;
    }

    @Override
    public Object getItem(int position) {
        if (data == null) Intrinsics.throwNpe();

        // Returns the string itself. getItemId below is just the position, so an item's id changes
        // if the list is reordered.
        Object obj = data.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "data!![position]");
        return obj;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public DropdownSpinnerAdapter(Context context, ArrayList<String> data) {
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
     * Rounds to the nearest pixel. At density 2.75, 15dp gives 41.25 + 0.5 = 41.75, truncated to
     * 41. 6dp gives 16.5 + 0.5 = 17.
     */
    public final int dpToPx(int dp) {
        if (context == null) Intrinsics.throwNpe();
        Resources r = context.getResources();
        return (int) (dp * r.getDisplayMetrics().density + 0.5f);
    }
}
