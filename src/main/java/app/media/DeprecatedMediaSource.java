/*
 * A media source whose period is a SamplePeriod built from the stored data-source factory and
 * allocator. Preparing keeps the given transfer listener for later periods and publishes a null
 * timeline straight away. Releasing a period releases its loader, and releasing the source has
 * nothing of its own to free.
 */
package app.media;

import android.net.Uri;

import androidx.annotation.Nullable;

import datasource.DataSource;
import datasource.TransferListener;

import media.timeline.MediaItem;

import upstream.Allocator;
import upstream.SampleAllocator;

@Deprecated
public final class DeprecatedMediaSource extends BaseMediaSource {
    @Nullable
    public TransferListener sourceInfo2;
    public final DataSource.Factory dataSourceFactory;
    public final long timelineDurationUs;
    public final Allocator allocator;
    public final boolean isRealtime;

    public DeprecatedMediaSource(MediaItem.Configuration configuration, DataSource.Factory factory, Allocator allocator) {
        this.dataSourceFactory = factory;
        // One above Long.MIN_VALUE; passed to every created period unchanged.
        this.timelineDurationUs = -9223372036854775807L;
        this.allocator = allocator;
        this.isRealtime = true;
        new MediaItem.Builder().uri = Uri.EMPTY;
        // Throws NullPointerException if configuration is null; the configuration is not kept.
        configuration.getClass();
    }

    @Override // app.media.MediaSource
    public final MediaItem getMediaItem() {
        return null;
    }

    /**
     * Throws ClassCastException if the period is not a SamplePeriod.
     */
    @Override // app.media.MediaSource
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        ((SamplePeriod) mediaPeriod).loader.release(null);
    }

    @Override // app.media.MediaSource
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override // app.media.BaseMediaSource
    public final void prepareSourceInternal(@Nullable TransferListener transferListener) {
        this.sourceInfo2 = transferListener;
        // sourceInfo stays null, so a later prepareSource from another caller is recorded without
        // an immediate refresh callback.
        updateSourceInfo(null);
    }

    @Override // app.media.BaseMediaSource
    public final void releaseSourceInternal() {
    }

    @Override // app.media.MediaSource
    public final MediaPeriod createPeriod(MediaSource.MediaPeriodId mediaPeriodId, SampleAllocator sampleAllocator, long positionUs) {
        // Null until prepareSourceInternal has run.
        TransferListener transferListener = this.sourceInfo2;
        EmoticonListBuilder.EventDispatcher eventDispatcher = createEventDispatcher(mediaPeriodId);
        // Each call makes a new period with its own dispatcher bound to mediaPeriodId.
        return new SamplePeriod(null, this.dataSourceFactory, transferListener, null, this.timelineDurationUs, this.allocator, eventDispatcher, this.isRealtime, null);
    }
}
