// Stand-in for Firebase's FirebaseMessagingService (the Firebase push service cannot run here): an
// Android Service whose onMessageReceived and onNewToken the host's part calls, as Firebase does
// when a message or a new token arrives.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
