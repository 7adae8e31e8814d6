// Stand-in for the session event of Firebase Sessions (com.google.firebase:firebase-sessions, under
// its shrunk name), which app.sticker.FragmentHolder's merged transformer encodes. Not served here.
package vp;

public final class f0_2 {
    /** The event type; a session start is the only one sent. */
    public final String eventType;

    public f0_2(String eventType) {
        this.eventType = eventType;
    }
}
