package media.source;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

import checks.Assertions;
import player.Timeline;
import com.google.android.exoplayer2.upstream.TransferListener;

/**
 * Tracks the callers of one source: the first prepare binds the looper and starts preparation,
 * later callers get the cached timeline, and releasing the last caller resets everything.
 */
public abstract class BaseMediaSource implements MediaSource {
  @Nullable public Looper looper;
  @Nullable public Timeline timeline;
  public final ArrayList<MediaSourceCaller> sourceCallbacks = new ArrayList<>(1);
  public final HashSet<MediaSourceCaller> enabledCallbacks = new HashSet<>(1);
  public final MediaSourceEventListener.MediaSourceEventDispatcher eventDispatcher =
      new MediaSourceEventListener.MediaSourceEventDispatcher();

  /**
   * Starts source preparation and enables the source, see {@link #prepareSource}. Called only
   * while no looper is set, that is once until the next call to {@link #releaseSourceInternal()}.
   *
   * @param mediaTransferListener The transfer listener, or null.
   */
  public abstract void prepareSourceInternal(@Nullable TransferListener mediaTransferListener);

  /**
   * Releases the source, see {@link #releaseSource}. This method gets called when all {@link
   * MediaSourceCaller}s have been removed.
   */
  public abstract void releaseSourceInternal();

  @Override
  public final void prepareSource(
      final MediaSourceCaller caller, @Nullable final TransferListener mediaTransferListener) {
    final Looper looper = Looper.myLooper();
    // Every caller must prepare on the same looper as the first one.
    Assertions.checkArgument(this.looper == null || this.looper == looper);
    // Read before the looper is set; null until refreshSourceInfo runs.
    final Timeline timeline = this.timeline;
    sourceCallbacks.add(caller);
    if (this.looper == null) {
      this.looper = looper;
      // The first caller is enabled before preparation starts.
      enabledCallbacks.add(caller);
      prepareSourceInternal(mediaTransferListener);
    } else if (timeline != null) {
      enableSource(caller);
      caller.onSourceInfoRefreshed(this, timeline);
    }
  }

  @Override
  public final void addEventListener(
      final Handler handler, final MediaSourceEventListener eventListener) {
    Assertions.checkArgument(handler != null && eventListener != null);
    eventDispatcher.listeners.add(
        new MediaSourceEventListener.MediaSourceEventDispatcher.ListenerHolder(handler, eventListener));
  }

  @Override
  public final void removeEventListener(final MediaSourceEventListener eventListener) {
    CopyOnWriteArrayList<MediaSourceEventListener.MediaSourceEventDispatcher.ListenerHolder> listeners =
        eventDispatcher.listeners;
    // Removing inside the loop is allowed because the copy-on-write list iterates over a snapshot.
    for (MediaSourceEventListener.MediaSourceEventDispatcher.ListenerHolder holder : listeners) {
      // Matches by identity, so every holder of this listener is removed.
      if (holder.listener == eventListener) {
        listeners.remove(holder);
      }
    }
  }

  @Override
  public final void releaseSource(final MediaSourceCaller caller) {
    sourceCallbacks.remove(caller);
    if (sourceCallbacks.isEmpty()) {
      // Clearing the looper lets the next prepareSource start over on any thread.
      looper = null;
      timeline = null;
      enabledCallbacks.clear();
      releaseSourceInternal();
    } else {
      disableSource(caller);
    }
  }

  @Override
  public final void enableSource(final MediaSourceCaller caller) {
    // Throws if the source is not prepared.
    looper.getClass();
    // onEnabled runs only on the change from no enabled callers to one.
    final boolean wasDisabled = enabledCallbacks.isEmpty();
    enabledCallbacks.add(caller);
    if (wasDisabled) {
      onEnabled();
    }
  }

  @Override
  public final void disableSource(final MediaSourceCaller caller) {
    final boolean wasDisabled = enabledCallbacks.isEmpty();
    enabledCallbacks.remove(caller);
    // onDisabled runs only when the last enabled caller is removed; removing an unknown caller
    // changes nothing.
    if (!wasDisabled && enabledCallbacks.isEmpty()) {
      onDisabled();
    }
  }

  @Override
  public Object getTag() {
    return null;
  }

  /**
   * Called when the source is enabled. This happens when the first source caller is enabled, or
   * when the source is re-enabled after {@link #onDisabled()} has been called.
   */
  public void onEnabled() {}

  /**
   * Called when the source is disabled, that is when the last enabled source caller is disabled.
   */
  public void onDisabled() {}

  /**
   * Updates the timeline information for this source and reports it to all registered {@link
   * MediaSourceCaller}s.
   */
  public final void refreshSourceInfo(final Timeline timeline) {
    this.timeline = timeline;
    // Every caller is notified, whether enabled or not.
    for (MediaSourceCaller caller : sourceCallbacks) {
      caller.onSourceInfoRefreshed(this, timeline);
    }
  }
}
