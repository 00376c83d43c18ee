// Stand-in for the Places SDK's Places (com.google.android.libraries.places:places): nothing to
// set up, since no place service is reached from here.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static boolean initialized;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
