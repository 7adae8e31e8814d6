/*
 * Lifecycle observer that hands every state change, along with the activity and sticker callback
 * captured at construction, to the static ComponentActivity.D.
 */
package app.compat2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ComponentLifecycleObserver implements LifecycleEventObserver {
    public final StickerItemClickListener callback;
    public final ComponentActivity activity;

    public ComponentLifecycleObserver(ComponentActivity activity, StickerItemClickListener callback) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ComponentActivity.D(callback, activity, source, event);
    }
}
