/*
 * Supplies the contents of a Google Maps marker info window: a single label view from
 * layout_marker_label whose text is the marker's title. The map calls getInfoContents whenever a
 * window is shown, and that call rebinds and returns the same view.
 */
package app.address.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.fashiongathering.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import kotlin.jvm.internal.Intrinsics;

public final class AddressMarkerLabel implements GoogleMap.InfoWindowAdapter {

    /**
     * Stays null with the no-argument constructor, and bindLabel then throws an uninitialized
     * property exception, so only the Context constructor gives a working label.
     */
    public View labelView;

    public AddressMarkerLabel() {
    }

    public AddressMarkerLabel(Context context) {
        // Inflated with a null parent because the map displays it; this one view is reused for
        // every marker.
        labelView = LayoutInflater.from(context).inflate(R.layout.layout_marker_label, null);
    }

    public final void bindLabel(Marker item) {
        View view = labelView;
        if (view != null) {
            TextView tvAddress = (AppCompatTextView) view.findViewById(R.id.tv_address);
            Intrinsics.checkNotNullExpressionValue(tvAddress, "tvAddress");
            // Missing item or missing address shows an empty label
            String address = item != null ? item.getTitle() : null;
            tvAddress.setText(address != null ? address : "");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("labelView");
            throw null;
        }
    }

    // The map keeps its default frame and shows the bound label inside it.
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        bindLabel(marker);
        return labelView;
    }
}
