/*
 * Shared base for media sources that tracks who uses the source and when it starts or stops.
 * prepareSource records each caller in eventListeners and ties the source to the caller's looper.
 * Loading starts through prepareSourceInternal only on the first call; later callers are enabled
 * and, once a timeline exists, told about it at once. enable and disable keep activeListeners and
 * fire onFirstCallbackAdded and onLastCallbackRemoved when it turns non-empty or empty.
 * releaseSource undoes prepareSource, and once the last caller is gone it clears all state and
 * calls releaseSourceInternal.
 */
package app.media;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import datasource.TransferListener;

import drm.DrmEventListener;

import media.timeline.Timeline;

import mediautil.Assertions;

import playback.PlayerId;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseMediaSource implements MediaSource {
    /**
     * Enabled listeners. Adding a listener that is already present changes nothing and doesn't
     * fire onFirstCallbackAdded again.
     */
    public final HashSet<MediaSource.SourceListener> activeListeners = new HashSet<>(1);

    /**
     * Looper of the first prepareSource call; null means unprepared, and every later prepareSource
     * must come from this same looper.
     */
    @Nullable
    public Looper playbackLooper;

    /**
     * Last timeline given to updateSourceInfo; it is replayed to callers that prepare after it
     * arrives.
     */
    @Nullable
    public Timeline sourceInfo;

    /**
     * Hook for subclasses, called when activeListeners goes from empty to one entry.
     */
    public void onFirstCallbackAdded() {
    }

    public void onLastCallbackRemoved() {
    }

    @Override // app.media.MediaSource
    public final void enable(MediaSource.SourceListener listener) {
        // Throws NullPointerException if the source has not been prepared, so enable must follow
        // prepareSource.
        this.playbackLooper.getClass();
        HashSet<MediaSource.SourceListener> hashSet = this.activeListeners;
        boolean wasEmpty = hashSet.isEmpty();
        hashSet.add(listener);
        if (wasEmpty) {
            onFirstCallbackAdded();
        }
    }

    @Override // app.media.MediaSource
    public final void removeDrmEventListener(DrmEventListener drmEventListener) {
        // The list is copy-on-write, so the loop walks a snapshot and removing inside it is
        // allowed. Every entry that holds this listener by identity is removed.
        CopyOnWriteArrayList<DrmEventListener.EventDispatcher.ListenerEntry> listeners = this.drmEventDispatcher.listeners;
        for (DrmEventListener.EventDispatcher.ListenerEntry entry : listeners) {
            if (entry.listener == drmEventListener) {
                listeners.remove(entry);
            }
        }
    }

    @Override // app.media.MediaSource
    public final void addDrmEventListener(Handler handler, DrmEventListener drmEventListener) {
        // A null handler throws NullPointerException here.
        handler.getClass();
        DrmEventListener.EventDispatcher dispatcher = this.drmEventDispatcher;
        dispatcher.getClass();
        DrmEventListener.EventDispatcher.ListenerEntry entry = new DrmEventListener.EventDispatcher.ListenerEntry();
        entry.listener = drmEventListener;
        dispatcher.listeners.add(entry);
    }

    @Override // app.media.MediaSource
    public final void addEventListener(Handler handler, EmoticonListBuilder listener) {
        handler.getClass();
        EmoticonListBuilder.EventDispatcher eventDispatcher = this.eventDispatcher;
        eventDispatcher.getClass();
        EmoticonListBuilder.EventDispatcher.ListenerHolder listenerHolder = new EmoticonListBuilder.EventDispatcher.ListenerHolder();
        listenerHolder.handler = handler;
        listenerHolder.listener = listener;
        eventDispatcher.listeners.add(listenerHolder);
    }

    @Override // app.media.MediaSource
    public final void disable(MediaSource.SourceListener listener) {
        HashSet<MediaSource.SourceListener> hashSet = this.activeListeners;
        boolean wasEmpty = hashSet.isEmpty();
        hashSet.remove(listener);
        // The hook fires only on the step to empty; removing an absent listener from an already
        // empty set does nothing.
        if (!wasEmpty && hashSet.isEmpty()) {
            onLastCallbackRemoved();
        }
    }

    @Override // app.media.MediaSource
    public final void releaseSource(MediaSource.SourceListener listener) {
        // Example: with A and B prepared, releaseSource(A) leaves B, so A is only disabled.
        // releaseSource(B) then empties the list and resets the source to unprepared, which lets a
        // later prepareSource start again on any looper.
        this.eventListeners.remove(listener);
        if (this.eventListeners.isEmpty()) {
            this.playbackLooper = null;
            this.sourceInfo = null;
            this.transferListener = null;
            this.activeListeners.clear();
            releaseSourceInternal();
            return;
        }
        disable(listener);
    }

    @Override // app.media.MediaSource
    public final void prepareSource(MediaSource.SourceListener listener, @Nullable TransferListener mediaTransferListener, PlayerId playerId) {
        Looper looperMyLooper = Looper.myLooper();
        Looper looper = this.playbackLooper;
        // Rejects a call from a looper other than the one the source is already tied to.
        Assertions.checkArgument(looper == null || looper == looperMyLooper);
        // The player id is replaced on each call, so the latest caller's id is kept.
        this.transferListener = playerId;
        Timeline timeline2 = this.sourceInfo;
        this.eventListeners.add(listener);
        // The first caller goes straight into activeListeners without enable, so
        // onFirstCallbackAdded doesn't fire for it.
        if (this.playbackLooper == null) {
            this.playbackLooper = looperMyLooper;
            this.activeListeners.add(listener);
            prepareSourceInternal(mediaTransferListener);
        } else if (timeline2 != null) {
            enable(listener);
            listener.onSourceInfoRefreshed(this, timeline2);
        }
    }

    @Override // app.media.MediaSource
    public final void removeEventListener(EmoticonListBuilder listener) {
        CopyOnWriteArrayList<EmoticonListBuilder.EventDispatcher.ListenerHolder> listeners = this.eventDispatcher.listeners;
        for (EmoticonListBuilder.EventDispatcher.ListenerHolder listenerHolder : listeners) {
            if (listenerHolder.listener == listener) {
                listeners.remove(listenerHolder);
            }
        }
    }

    public abstract void prepareSourceInternal(@Nullable TransferListener mediaTransferListener);

    public abstract void releaseSourceInternal();

    public void onSourceInfoRefreshed(Timeline timeline) {
        updateSourceInfo(timeline);
    }

    /**
     * Stores the timeline before notifying so later prepareSource calls replay it. Every caller in
     * eventListeners is told, enabled or not.
     */
    public final void updateSourceInfo(Timeline timeline) {
        this.sourceInfo = timeline;
        Iterator<MediaSource.SourceListener> it = this.eventListeners.iterator();
        while (it.hasNext()) {
            it.next().onSourceInfoRefreshed(this, timeline);
        }
    }

    @Nullable
    public PlayerId transferListener;
    /**
     * Every prepareSource caller not yet released, in call order; whether it is empty decides if
     * releaseSource tears the source down.
     */
    public final ArrayList<MediaSource.SourceListener> eventListeners = new ArrayList<>(1);
    public final EmoticonListBuilder.EventDispatcher eventDispatcher = new EmoticonListBuilder.EventDispatcher();
    public final DrmEventListener.EventDispatcher drmEventDispatcher = new DrmEventListener.EventDispatcher();

    /**
     * Builds a dispatcher for one period from this source's listener list, with window index 0 and
     * the given period id.
     */
    public final EmoticonListBuilder.EventDispatcher createEventDispatcher(@Nullable MediaSource.MediaPeriodId mediaPeriodId) {
        return new EmoticonListBuilder.EventDispatcher(this.eventDispatcher.listeners, 0, mediaPeriodId);
    }
}
