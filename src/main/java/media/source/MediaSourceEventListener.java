/*
 * Defines callbacks for media period lifecycle and load progress, plus a dispatcher that delivers
 * them to listeners, each paired with its own Handler. The notify methods take raw load values,
 * pass media start and end times through usToMs, wrap them in LoadEventInfo and MediaLoadData and
 * call the matching dispatch method, which makes one task per registered listener. Through
 * postOnHandler each task runs at once when the caller is on that listener's looper and is posted
 * to the handler otherwise. Period-level notifications need a dispatcher built with a media period
 * id.
 */
package media.source;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.media2.exoplayer.external.Format;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import player.TimeUtil;
import com.google.android.exoplayer2.upstream.DataSpec;

/**
 * Callbacks get the window index and, where the parameter is nullable, may get no period id; the
 * dispatcher calls them on each listener's Handler thread.
 */
public interface MediaSourceEventListener {

  void onMediaPeriodCreated(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

  void onLoadStarted(
      int windowIndex,
      @Nullable MediaSource.MediaPeriodId mediaPeriodId,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData);

  void onLoadError(
      int windowIndex,
      @Nullable MediaSource.MediaPeriodId mediaPeriodId,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData,
      IOException error,
      boolean wasCanceled);

  void onMediaPeriodReleased(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

  void onDownstreamFormatChanged(
      int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);

  void onLoadCompleted(
      int windowIndex,
      @Nullable MediaSource.MediaPeriodId mediaPeriodId,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData);

  void onReadingStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

  void onLoadCanceled(
      int windowIndex,
      @Nullable MediaSource.MediaPeriodId mediaPeriodId,
      LoadEventInfo loadEventInfo,
      MediaLoadData mediaLoadData);

  /**
   * Groups the listener list with a window index and an optional period id; each task receives the
   * dispatcher itself.
   */
  final class MediaSourceEventDispatcher {

    /**
     * A CopyOnWriteArrayList, so each dispatch loop iterates a snapshot and listeners may be added
     * or removed during delivery.
     */
    public final CopyOnWriteArrayList<ListenerHolder> listeners;
    public final int windowIndex;
    @Nullable
    public final MediaSource.MediaPeriodId mediaPeriodId;

    /**
     * No listeners, window index 0 and no period id, so the period-level notify methods throw on
     * this instance.
     */
    public MediaSourceEventDispatcher() {
      this(new CopyOnWriteArrayList(), 0, null);
    }

    /**
     * Inline execution keeps delivery synchronous on the caller's looper; from any other thread
     * the runnable is queued and runs later on the handler's thread.
     */
    public static void postOnHandler(Handler handler, Runnable runnable) {
      if (handler.getLooper() == Looper.myLooper()) {
        runnable.run();
      } else {
        handler.post(runnable);
      }
    }

    public final long usToMs(long timeUs) {
      long ms = TimeUtil.usToMs(timeUs);
      // -9223372036854775807L marks an unset time.
      if (ms == -9223372036854775807L) {
        return -9223372036854775807L;
      }
      return ms;
    }

    /**
     * Same per-listener fan-out as the load dispatchers, with no time conversion since the data
     * arrives ready-made.
     */
    public final void notifyDownstreamFormatChanged(MediaLoadData mediaLoadData) {
      // One task per listener, all sharing the same MediaLoadData instance.
      for (ListenerHolder holder : this.listeners) {
        postOnHandler(
            holder.handler,
            new DownstreamFormatChangedTask(this, holder.listener, mediaLoadData));
      }
    }

    public final void dispatchLoadCompleted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
      for (ListenerHolder holder : this.listeners) {
        postOnHandler(
            holder.handler,
            new LoadCompletedTask(this, holder.listener, loadEventInfo, mediaLoadData));
      }
    }

    /**
     * Callers pass microseconds; start and end are stored in MediaLoadData as milliseconds.
     */
    public final void notifyLoadCompleted(
        Map responseHeaders,
        int dataType,
        int trackType,
        @Nullable Format trackFormat,
        int trackSelectionReason,
        @Nullable Object trackSelectionData,
        long mediaStartTimeUs,
        long mediaEndTimeUs) {
      // Fresh LoadEventInfo and MediaLoadData objects are built on each call, so separate events
      // never share them.
      dispatchLoadCompleted(
          new LoadEventInfo(responseHeaders),
          new MediaLoadData(
              dataType,
              trackType,
              trackFormat,
              trackSelectionReason,
              trackSelectionData,
              usToMs(mediaStartTimeUs),
              usToMs(mediaEndTimeUs)));
    }

    public final void dispatchLoadCanceled(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
      for (ListenerHolder holder : this.listeners) {
        postOnHandler(
            holder.handler,
            new LoadCanceledTask(this, holder.listener, loadEventInfo, mediaLoadData));
      }
    }

    public final void notifyLoadCanceled(
        Map responseHeaders,
        int dataType,
        int trackType,
        @Nullable Format trackFormat,
        int trackSelectionReason,
        @Nullable Object trackSelectionData,
        long mediaStartTimeUs,
        long mediaEndTimeUs) {
      dispatchLoadCanceled(
          new LoadEventInfo(responseHeaders),
          new MediaLoadData(
              dataType,
              trackType,
              trackFormat,
              trackSelectionReason,
              trackSelectionData,
              usToMs(mediaStartTimeUs),
              usToMs(mediaEndTimeUs)));
    }

    public final void dispatchLoadError(
        LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
      for (ListenerHolder holder : this.listeners) {
        postOnHandler(
            holder.handler,
            new LoadErrorTask(this, holder.listener, loadEventInfo, mediaLoadData, error, wasCanceled));
      }
    }

    /**
     * Same conversion as notifyLoadCompleted, also handing the IOException and the wasCanceled
     * flag to every listener.
     */
    public final void notifyLoadError(
        Map responseHeaders,
        int dataType,
        int trackType,
        @Nullable Format trackFormat,
        int trackSelectionReason,
        @Nullable Object trackSelectionData,
        long mediaStartTimeUs,
        long mediaEndTimeUs,
        IOException error,
        boolean wasCanceled) {
      dispatchLoadError(
          new LoadEventInfo(responseHeaders),
          new MediaLoadData(
              dataType,
              trackType,
              trackFormat,
              trackSelectionReason,
              trackSelectionData,
              usToMs(mediaStartTimeUs),
              usToMs(mediaEndTimeUs)),
          error,
          wasCanceled);
    }

    public final void dispatchLoadStarted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
      for (ListenerHolder holder : this.listeners) {
        postOnHandler(
            holder.handler,
            new LoadStartedTask(this, holder.listener, loadEventInfo, mediaLoadData));
      }
    }

    /**
     * Unlike the other notify methods it takes a DataSpec instead of response headers.
     */
    public final void notifyLoadStarted(
        DataSpec dataSpec,
        int dataType,
        int trackType,
        @Nullable Format trackFormat,
        int trackSelectionReason,
        @Nullable Object trackSelectionData,
        long mediaStartTimeUs,
        long mediaEndTimeUs) {
      Uri uri = dataSpec.uri;
      // Load start events always carry the immutable empty map as their headers.
      Map responseHeaders = Collections.EMPTY_MAP;
      LoadEventInfo loadEventInfo = new LoadEventInfo(responseHeaders);
      long mediaStartTimeMs = usToMs(mediaStartTimeUs);
      long mediaEndTimeMs = usToMs(mediaEndTimeUs);
      dispatchLoadStarted(
          loadEventInfo,
          new MediaLoadData(
              dataType,
              trackType,
              trackFormat,
              trackSelectionReason,
              trackSelectionData,
              mediaStartTimeMs,
              mediaEndTimeMs));
    }

    public final void notifyMediaPeriodCreated() {
      MediaSource.MediaPeriodId mediaPeriodId = this.mediaPeriodId;
      // getClass() is a null check: without a period id it throws NullPointerException before any
      // listener is called; the two methods below do the same.
      mediaPeriodId.getClass();
      for (ListenerHolder holder : this.listeners) {
        postOnHandler(
            holder.handler,
            new NotifyMediaPeriodCreatedTask(this, holder.listener, mediaPeriodId));
      }
    }

    public final void notifyMediaPeriodReleased() {
      MediaSource.MediaPeriodId mediaPeriodId = this.mediaPeriodId;
      mediaPeriodId.getClass();
      for (ListenerHolder holder : this.listeners) {
        postOnHandler(
            holder.handler,
            new com.google.android.play.core.assetpacks.f0_2(this, holder.listener, mediaPeriodId, 2));
      }
    }

    public final void notifyReadingStarted() {
      MediaSource.MediaPeriodId mediaPeriodId = this.mediaPeriodId;
      mediaPeriodId.getClass();
      for (ListenerHolder holder : this.listeners) {
        postOnHandler(
            holder.handler,
            new NotifyReadingStartedTask(this, holder.listener, mediaPeriodId));
      }
    }

    /**
     * The list is stored, not copied, so dispatchers built from the same list share listeners.
     */
    public MediaSourceEventDispatcher(
        CopyOnWriteArrayList listeners, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
      this.listeners = listeners;
      this.windowIndex = windowIndex;
      this.mediaPeriodId = mediaPeriodId;
    }

    /**
     * BaseMediaSource.removeEventListener finds holders by listener identity, not by handler.
     */
    public static final class ListenerHolder {
      public final Handler handler;
      public final MediaSourceEventListener listener;

      public ListenerHolder(Handler handler, MediaSourceEventListener listener) {
        this.handler = handler;
        this.listener = listener;
      }
    }
  }

  /**
   * Immutable load description whose start and end times are in milliseconds, as produced by
   * usToMs.
   */
  final class MediaLoadData {
    public final int dataType;
    public final int trackType;
    @Nullable
    public final Format trackFormat;
    public final int trackSelectionReason;
    @Nullable
    public final Object trackSelectionData;
    public final long mediaStartTimeMs;
    public final long mediaEndTimeMs;

    public MediaLoadData(
        int dataType,
        int trackType,
        @Nullable Format trackFormat,
        int trackSelectionReason,
        @Nullable Object trackSelectionData,
        long mediaStartTimeMs,
        long mediaEndTimeMs) {
      this.dataType = dataType;
      this.trackType = trackType;
      this.trackFormat = trackFormat;
      this.trackSelectionReason = trackSelectionReason;
      this.trackSelectionData = trackSelectionData;
      this.mediaStartTimeMs = mediaStartTimeMs;
      this.mediaEndTimeMs = mediaEndTimeMs;
    }
  }

  /**
   * Stores the given map as-is; for load starts it is the immutable empty map.
   */
  final class LoadEventInfo {
    /**
     * Typed as header name to value list, though the constructor takes a raw Map.
     */
    public final Map<String, List<String>> responseHeaders;

    public LoadEventInfo(
        Map responseHeaders) {
      this.responseHeaders = responseHeaders;
    }
  }
}
