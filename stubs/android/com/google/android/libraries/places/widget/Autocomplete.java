// Stand-in for the Places SDK's widget.Autocomplete (com.google.android.libraries.places:places).
// Its search screen answers as a user who cancels: the intent it builds opens no screen, so the
// caller gets no place back; a result read from an intent is the "canceled" status, and no place.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {
    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        throw new IllegalArgumentException("no place in this intent: the autocomplete search was canceled");
    }

    public static Status getStatusFromIntent(Intent intent) {
        return Status.RESULT_CANCELED;
    }

    public static final class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public Intent build(Context context) {
            // Fields go unused, while the real builder passes them to its search screen.
            return new Intent("com.google.android.libraries.places.widget.AUTOCOMPLETE")
                    .putExtra("mode", mode.name());
        }
    }
}
