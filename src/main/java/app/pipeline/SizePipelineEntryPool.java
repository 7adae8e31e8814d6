package app.pipeline;

import androidx.core.util.Pools;

/**
 * acquire and release both clear store and tag, so a pooled entry holds no owner and reads as dead
 * to the pruning loops.
 */
public final class SizePipelineEntryPool extends Pools.SimplePool<SizePipelineEntry> {
    @Override
    public final SizePipelineEntry acquire() {
        // This may be null; only a non-null entry is reset.
        SizePipelineEntry sizePipelineEntry = super.acquire();
        if (sizePipelineEntry != null) {
            sizePipelineEntry.store = null;
            sizePipelineEntry.tag = null;
        }
        return sizePipelineEntry;
    }

    @Override
    public final boolean release(SizePipelineEntry sizePipelineEntry) {
        sizePipelineEntry.store = null;
        sizePipelineEntry.tag = null;
        return super.release(sizePipelineEntry);
    }

    public SizePipelineEntryPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
