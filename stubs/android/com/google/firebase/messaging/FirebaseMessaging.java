// Stand-in for Firebase's FirebaseMessaging: topic subscriptions are kept on this device only.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final Set<String> topics = new LinkedHashSet<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Task.forResult(null);
    }

    /**
     * Not in Firebase's API, which offers no list of subscribed topics.
     */
    public Set<String> getTopics() {
        return topics;
    }
}
