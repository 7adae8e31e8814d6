/*
 * Reports the start of a load to one listener. It takes the window index and period id from the
 * stored dispatcher and passes the stored flags and request along.
 */
package app.media;

import mediautil.ValueConsumer;

public final class SourceInfoAction implements ValueConsumer {
    public final EmoticonListBuilder.EventDispatcher dispatcher;
    public final AdDebugFlags debugFlags;
    public final LoadRequest loadRequest;

    public SourceInfoAction(EmoticonListBuilder.EventDispatcher eventDispatcher, AdDebugFlags adDebugFlags, LoadRequest loadRequest) {
        this.dispatcher = eventDispatcher;
        this.debugFlags = adDebugFlags;
        this.loadRequest = loadRequest;
    }

    @Override // mediautil.ValueConsumer
    public final void accept(Object obj) {
        // Throws ClassCastException unless the consumer is given an EmoticonListBuilder; no other
        // state is touched.
        EmoticonListBuilder listener = (EmoticonListBuilder) obj;
        listener.onLoadStarted(this.dispatcher.windowIndex, this.dispatcher.mediaPeriodId, this.debugFlags, this.loadRequest);
    }
}
