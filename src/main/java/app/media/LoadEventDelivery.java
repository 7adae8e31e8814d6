/*
 * Reports a cancelled load to one listener. The stored dispatcher supplies the window index and
 * period id, and the other stored values, count included, go to onLoadCanceled as they are.
 */
package app.media;

import mediautil.ValueConsumer;

public final class LoadEventDelivery implements ValueConsumer {
    public final EmoticonListBuilder.EventDispatcher dispatcher;
    public final AdDebugFlags debugFlags;
    public final LoadRequest loadRequest;
    public final int count;

    public LoadEventDelivery(EmoticonListBuilder.EventDispatcher eventDispatcher, AdDebugFlags adDebugFlags, LoadRequest loadRequest, int count) {
        this.dispatcher = eventDispatcher;
        this.debugFlags = adDebugFlags;
        this.loadRequest = loadRequest;
        this.count = count;
    }

    @Override // mediautil.ValueConsumer
    public final void accept(Object obj) {
        // Throws ClassCastException if the consumer is given anything but an EmoticonListBuilder.
        EmoticonListBuilder listener = (EmoticonListBuilder) obj;
        listener.onLoadCanceled(this.dispatcher.windowIndex, this.dispatcher.mediaPeriodId, this.debugFlags, this.loadRequest, this.count);
    }
}
