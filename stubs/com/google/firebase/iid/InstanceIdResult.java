// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid): the served one needs a configured FirebaseApp, which this app has not. Gives a local id and token.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
