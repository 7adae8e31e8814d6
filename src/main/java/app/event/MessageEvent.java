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
        return "EventMsg{" +
                "type=" + type +
                ", obj=" + payload +
                '}';
    }

    public static final class EventMsgOptions {
        public int index;
        public boolean enabled;
        public int start;
        public int end;

        /**
         * Only this constructor sets enabled to true; start and end stay 0 in both.
         */
        public EventMsgOptions() {
            index = 0;
            enabled = true;
        }

        // leaves every field at its default value
        public EventMsgOptions(int initial) {
        }
    }
}
