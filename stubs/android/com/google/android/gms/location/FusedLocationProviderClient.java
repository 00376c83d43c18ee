// Stand-in for Play services' location.FusedLocationProviderClient (play-services-location): a
// device that knows no location, so the last location is a finished task whose result is null.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.tasks.Task;

public class FusedLocationProviderClient {
    FusedLocationProviderClient() {
    }

    public Task<Location> getLastLocation() {
        return Task.forResult(null);
    }
}
