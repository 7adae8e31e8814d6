// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid): the served one needs a configured FirebaseApp, which this app has not. Gives a local id and token.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

/** One id per process; the token is derived from it. */
public final class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);

    private FirebaseInstanceId() {}

    public static FirebaseInstanceId getInstance() { return INSTANCE; }

    public String getId() { return id; }

    public Task<InstanceIdResult> getInstanceId() {
        final String token = id + ":local";
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() { return id; }

            @Override
            public String getToken() { return token; }
        });
    }
}
