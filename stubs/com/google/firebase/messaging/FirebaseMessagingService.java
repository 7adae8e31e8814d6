// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging); the served 22.0.0 lacks members the project calls. No push server: messages reach the service only through a test or the app.
package com.google.firebase.messaging;

import android.content.Intent;

/** Turns started intents into message, deleted and new-token callbacks, as the push service would. */
public class FirebaseMessagingService extends EnhancedIntentService {
    public static final String ACTION_MESSAGE = "com.google.android.c2dm.intent.RECEIVE";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    @Override
    public void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (ACTION_NEW_TOKEN.equals(action)) {
            onNewToken(intent.getStringExtra("token"));
        } else if ("deleted_messages".equals(intent.getStringExtra("message_type"))) {
            onDeletedMessages();
        } else {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
    }

    public void onMessageReceived(RemoteMessage message) {}

    public void onDeletedMessages() {}

    public void onNewToken(String token) {}
}
