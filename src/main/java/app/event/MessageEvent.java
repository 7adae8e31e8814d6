/*
 * A value object for messages sent on an event bus: an int type plus an untyped payload. It also
 * holds nested payload and options types.
 */
package app.event;

/**
 * 事件消息
 */
public final class MessageEvent {

    public final int type;
    public final Object payload;

    public MessageEvent(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final String toString() {
        // Prints type under the label type and payload under the label obj, inside an
        // EventMsg{...} wrapper.
        return "EventMsg{" +
                "type=" + type +
                ", obj=" + payload +
                '}';
    }

    /** A key event sent over the bus: press (14), code input (15), release (16), feedback (18). */
    public static final class KeyPayload {
        public final int code;
        public final int x;
        public final int y;
        public final boolean repeat;

        public KeyPayload(int code, int x, int y, boolean repeat) {
            this.code = code;
            this.x = x;
            this.y = y;
            this.repeat = repeat;
        }
    }

    /**
     * The no-argument constructor sets enabled to true and index to 0. The int constructor ignores
     * its argument, so enabled stays false there. In both, start and end are 0.
     */
    public static final class EventMsgOptions {
        public int index;
        public boolean enabled;
        public int start;
        public int end;

        public EventMsgOptions() {
            index = 0;
            enabled = true;
        }

        // leaves every field at its default value
        public EventMsgOptions(int initial) {
        }
    }
}
