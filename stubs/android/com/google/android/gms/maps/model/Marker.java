// Stand-in for Google Maps' model.Marker (play-services-maps): a marker on a map that draws
// nothing; showing its info window asks the map's InfoWindowAdapter for the contents, as the real
// map does.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private final LatLng position;
    private final String title;
    private final GoogleMap.InfoWindowAdapter infoWindowAdapter;
    private boolean draggable;

    public Marker(MarkerOptions options, GoogleMap.InfoWindowAdapter infoWindowAdapter) {
        this.position = options.position;
        this.title = options.title;
        this.infoWindowAdapter = infoWindowAdapter;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void showInfoWindow() {
        if (infoWindowAdapter != null && infoWindowAdapter.getInfoWindow(this) == null)
            infoWindowAdapter.getInfoContents(this);
    }

    /**
     * Does nothing; the real Marker takes itself off its map.
     */
    public void remove() {
    }
}
