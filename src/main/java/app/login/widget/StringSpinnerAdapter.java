/*
 * Spinner adapter that shows a list of strings, inflating one row layout for both the closed
 * spinner and its dropdown and styling each differently. Rows are recycled through convertView
 * when one is given, text is read from the list by position, and padding in pixels is derived from
 * dp using the screen density. The list, context and inflater are public mutable fields set by the
 * constructor; a method that reads one of them throws if it has since been set to null.
 */
package app.login.widget;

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

public final class StringSpinnerAdapter extends BaseAdapter {

    @Override
    public boolean isEnabled(int position) {
        // Only position -1 is disabled; list rows are numbered from 0, so each of them is
        // selectable.
        return position != -1;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
        // A recycled row is reused as is; only a missing one is inflated, with parent supplying
        // layout params but not attached, since the spinner adds the row itself.
        View view = convertView;
        if (view == null) {
            LayoutInflater layoutInflater = this.inflater;
            if (layoutInflater == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            view = layoutInflater.inflate(R.layout.layout_item_spinner_main,parent, false);
        }

        if (view == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        TextView tvTitle = (AppCompatTextView)view.findViewById(R.id.text1);
        Intrinsics.checkExpressionValueIsNotNull(tvTitle, "tvTitle");
        if (this.items == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // position must lie in 0..size-1, otherwise ArrayList.get throws
        // IndexOutOfBoundsException.
        tvTitle.setText(this.items.get(position));

        tvTitle.setTextSize(16.0f);
        // Padding in px: at density 2.0, dpToPx(2) gives 4 for the left side and dpToPx(10) gives
        // 20 for the others.
        view.setPadding(this.dpToPx(2), this.dpToPx(10), this.dpToPx(10), this.dpToPx(10));
        // Both branches set the same black colour, so row 0 looks like every other row in the
        // closed view.
        if (position == 0) {
            if (this.context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            tvTitle.setTextColor(androidx.core.content.ContextCompat.getColor( this.context, R.color.colorBlack)
                      );
        } else {
                if (this.context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                tvTitle.setTextColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.colorBlack));
        }

        return view;
    }

    public final int dpToPx(int dp) {
        if (this.context == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Resources resources = this.context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "context!!.resources");
        float density = resources.getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; e.g. 3 dp at density 1.5 is
        // 4.5 + 0.5 = 5.0, giving 5, and 10 dp at 1.5 is 15.5, giving 15.
        return (int) (dp * density + 0.5F);
    }

    @Override
    public int getCount() {
        if (this.items == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        return this.items.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            if (this.inflater == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Same row layout as the closed view; the dropdown differs only in the styling set
            // below.
            convertView = this.inflater.inflate(R.layout.layout_item_spinner_main, parent, false);
        }
        if (convertView == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        TextView tvTitle = (AppCompatTextView)convertView.findViewById(R.id.text1);
        Intrinsics.checkExpressionValueIsNotNull(tvTitle, "tvTitle");
        if (this.items == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        tvTitle.setText(this.items.get(position));
        // -1 is the ARGB int 0xFFFFFFFF, opaque white, behind each dropdown row.
        tvTitle.setBackgroundColor(-1);
        if (this.context == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        tvTitle.setTextColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.hint_color));
        // Dropdown rows get 5 dp side and 15 dp vertical padding, taller than the 10 dp of the
        // closed view.
        convertView.setPadding(this.dpToPx(5), this.dpToPx(15), this.dpToPx(5), this.dpToPx(15));
        return convertView;
    }

    @Override
    public Object getItem(int position) {
        if (this.items == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Object item = this.items.get(position);
        // Returns the String itself; a null entry at that position makes this check throw.
        Intrinsics.checkExpressionValueIsNotNull(item, "data!![position]");
        return item;
    }

    @Override
    public long getItemId(int position) {
        return (long)position;
    }

    public StringSpinnerAdapter(Context context, ArrayList<String> data) {
        super();
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (data == null) {
            Intrinsics.checkNotNullParameter(null, "data");
            throw null;
        }

        this.items = data;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public LayoutInflater inflater;

    public ArrayList<String> items;

    public Context context;

}
