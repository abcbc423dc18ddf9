// Stand-in for Firebase Cloud Messaging's RemoteMessage (not the real library): read from the extras of
// a messaging event; "from", "gcm.notification.title" and "gcm.notification.body" are set apart, every
// other string extra is data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private static final String KEY_FROM = "from";
    private static final String KEY_TITLE = "gcm.notification.title";
    private static final String KEY_BODY = "gcm.notification.body";

    private final String from;
    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle extras) {
        from = extras.getString(KEY_FROM);
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            // Only "from" and "gcm.notification." keys are kept out of data here; the real
            // RemoteMessage also leaves out other "gcm."- and "google."-prefixed keys,
            // "message_type" and "collapse_key".
            if (value instanceof String && !key.equals(KEY_FROM) && !key.startsWith("gcm.notification.")) {
                data.put(key, (String) value);
            }
        }
        String title = extras.getString(KEY_TITLE);
        String body = extras.getString(KEY_BODY);
        notification = (title != null || body != null) ? new Notification(title, body) : null;
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
