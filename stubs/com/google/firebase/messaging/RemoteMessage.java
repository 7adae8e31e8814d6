// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging); the served 22.0.0 lacks members the project calls. No push server: messages reach the service only through a test or the app.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

/** A push message: its data map and ids come from the intent extras it was built from. */
public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) { this.bundle = bundle == null ? new Bundle() : bundle; }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            if (key.startsWith("google.") || key.equals("from") || key.equals("collapse_key")) continue;
            Object v = bundle.get(key);
            if (v instanceof String) data.put(key, (String) v);
        }
        return data;
    }

    public String getMessageId() {
        String id = bundle.getString("google.message_id");
        return id != null ? id : bundle.getString("message_id");
    }

    public String getFrom() { return bundle.getString("from"); }

    public static final class Builder {
        private final Bundle bundle = new Bundle();

        public Builder(String to) { bundle.putString("google.to", to); }

        public Builder addData(String key, String value) {
            bundle.putString(key, value);
            return this;
        }

        public Builder setMessageId(String id) {
            bundle.putString("google.message_id", id);
            return this;
        }

        public RemoteMessage build() { return new RemoteMessage(new Bundle(bundle)); }
    }
}
