package ads.bridge;

/** What an API event is reported through ({@link SegmentReporter}, mode 1): the event tracker's batch processor. */
public final class TrackingHost {
    public final RequestBatchProcessor tracker;

    public TrackingHost(RequestBatchProcessor tracker) {
        this.tracker = tracker;
    }
}
