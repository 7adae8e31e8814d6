package ads.bridge;

/**
 * Hears how a batch of kept events fared (see {@link AdManager#sendEvents}): once the server took it,
 * the next batch may go; run when the batch ends without an answer.
 */
public final class ResultCallback implements Runnable {
    public final RequestBatchProcessor processor;

    public ResultCallback(RequestBatchProcessor processor) {
        this.processor = processor;
    }

    /** The server took the batch: the events left on the device go next. */
    public final void onResponse(TimedValue result) {
        AdManager manager = processor.sender;
        AdManager.clearRequestFlag(manager);
        manager.scheduleRefresh(false);
    }

    @Override
    public final void run() {
        AdManager.clearRequestFlag(processor.sender);
    }
}
