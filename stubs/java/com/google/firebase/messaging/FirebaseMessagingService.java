// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (not the real library): a started
// service that turns a messaging-event intent into onMessageReceived, and a new-token intent into onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each callback runs here on the main thread before the service stops itself, while the
        // real FirebaseMessagingService hands its intents to a background thread.
        if (intent != null) {
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                FirebaseMessaging.token = intent.getStringExtra(EXTRA_TOKEN);
                onNewToken(FirebaseMessaging.token);
            } else if (ACTION_MESSAGING_EVENT.equals(intent.getAction())
                    && "deleted_messages".equals(intent.getStringExtra("message_type"))) {
                onDeletedMessages();
            } else if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onDeletedMessages() {
    }

    public void onNewToken(String token) {
    }
}
