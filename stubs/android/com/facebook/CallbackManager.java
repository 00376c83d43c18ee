// Stand-in for the Facebook SDK's CallbackManager: activity results with Facebook's request code
// go to the callback registered for them.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    interface ResultHandler {
        void onActivityResult(int resultCode, Intent data);
    }

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new Impl();
        }
    }

    /** The registry behind Factory.create(), as the SDK's CallbackManagerImpl. */
    final class Impl implements CallbackManager {
        final Map<Integer, ResultHandler> handlers = new HashMap<>();

        public void registerCallback(int requestCode, ResultHandler handler) {
            handlers.put(requestCode, handler);
        }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            ResultHandler handler = handlers.get(requestCode);
            if (handler == null)
                return false;
            handler.onActivityResult(resultCode, data);
            return true;
        }
    }
}
