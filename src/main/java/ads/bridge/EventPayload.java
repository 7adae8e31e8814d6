package ads.bridge;

/**
 * Marks an object the bridge put in place of an ad SDK's own (a wrapped listener, callback, map
 * or executor, or a proxy) so that it is known as the bridge's; it gives back what it stands for.
 */
public interface EventPayload {
    Object getDelegate();
}
