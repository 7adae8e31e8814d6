// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics); the served 21.3.0 lacks a(Bundle, String),
// which the project calls. Nothing is sent: events and user properties are kept in memory for tests to read.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    /** One logged event. */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private static FirebaseAnalytics instance;

    /** Every event logged in this process, oldest first. */
    public static final List<LoggedEvent> loggedEvents = Collections.synchronizedList(new ArrayList<>());
    /** The user properties set in this process. */
    public static final Map<String, String> userProperties = Collections.synchronizedMap(new HashMap<>());

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        loggedEvents.add(new LoggedEvent(name, params == null ? new Bundle() : new Bundle(params)));
    }

    /** Logs the event, parameters first. */
    public void a(Bundle params, String name) { logEvent(name, params); }

    public void setUserProperty(String name, String value) {
        if (value == null) userProperties.remove(name);
        else userProperties.put(name, value);
    }
}
