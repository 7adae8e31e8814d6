// Stand-in for Firebase Sessions' event encoder holder (com.google.firebase:firebase-sessions, under
// its shrunk name): b is the session event encoder. Not served here; it writes the event type as
// a one-field JSON object and sends nothing.
package vp;

public final class g0_2 {
    public static final Encoder b = new Encoder();

    private g0_2() {}

    public static final class Encoder {
        public String a(Object event) {
            String type = event instanceof f0_2 ? ((f0_2) event).eventType : null;
            return type == null ? "{}" : "{\"event_type\":\"" + type + "\"}";
        }
    }
}
