package app.address.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.fashiongathering.R;

import s.s.c.Intrinsics;

/**
 * Supplies the label view for a map marker; the view must exist before bindLabel is called.
 */
public final class AddressMarkerLabel implements b.g.a.b.i.b_2.a {

    public View labelView;

    public AddressMarkerLabel() {
    }

    public AddressMarkerLabel(Context context) {
        labelView = LayoutInflater.from(context).inflate(R.layout.layout_marker_label, null);
    }

    /**
     * Throws through Intrinsics when no view was inflated, which happens when the no-argument
     * constructor was used.
     */
    public final void bindLabel(b.g.a.b.i.h.b_2 item) {
        View view = labelView;
        if (view != null) {
            TextView tvAddress = (AppCompatTextView) view.findViewById(R.id.tv_address);
            Intrinsics.a((Object) tvAddress, "tvAddress");
            // Missing item or missing address shows an empty label
            String address = item != null ? item.b() : null;
            tvAddress.setText(address != null ? address : "");
        } else {
            Intrinsics.b("labelView");
            throw null;
        }
    }
}
