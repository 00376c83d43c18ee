// Stand-in for Play services' common.api.GoogleApiClient: only its connection-failure listener
// interface, which the sign-in screen implements.
package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

public abstract class GoogleApiClient {
    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
