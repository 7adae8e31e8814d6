package ads.bridge;

/**
 * Where the Ad Quality manager sends the publisher's own events (segments, custom data): the
 * event tracker ({@link AdManager}) that reports them (see {@link SegmentReporter}).
 */
public final class EventSink {
    public final Object target;

    public EventSink(AdManager target) {
        this.target = target;
    }
}
