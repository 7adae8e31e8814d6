package playerutil;

/**
 * Callback types that the app's merged listener classes implement (a media library's listener
 * set, under its shrunk name): each takes the listener it is called for.
 */
public final class ListenerSet {
    private ListenerSet() {}

    public interface Event {
        void invoke(Object listener);
    }
}
