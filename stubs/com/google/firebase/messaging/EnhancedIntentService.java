// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging); the served 22.0.0 lacks members the project calls. No push server: messages reach the service only through a test or the app.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import com.google.android.gms.tasks.TaskCompletionSource;

/** A service that handles each started intent, then completes the task. */
public abstract class EnhancedIntentService extends Service {
    public abstract void handleIntent(Intent intent);

    /** Handles the intent for the service and completes the task. */
    public static void a(EnhancedIntentService service, Intent intent, TaskCompletionSource<Void> done) {
        try {
            service.handleIntent(intent);
        } finally {
            done.trySetResult(null);
        }
    }

    @Override
    public IBinder onBind(Intent intent) { return null; }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) a(this, intent, new TaskCompletionSource<>());
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
