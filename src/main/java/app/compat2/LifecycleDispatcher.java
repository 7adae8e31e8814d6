/*
 * One observer class serving two kinds of receiver, where kind picks the static handler each
 * lifecycle event goes to and the type target is cast to.
 */
package app.compat2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import adrender.RenderTarget;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.U$b;

public final class LifecycleDispatcher implements LifecycleEventObserver {
    /**
     * Zero routes to the activity handler; any other value routes to the render target handler.
     */
    public final int kind;
    // Receiver of the lifecycle callback; its type depends on kind
    public final Object target;

    public LifecycleDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                // Target must be a ComponentActivity here or the cast throws ClassCastException.
                ComponentActivity.H((ComponentActivity) this.target, owner, event);
                return;
            // Every nonzero kind lands here, so target must then be a RenderTarget.
            default:
                U$b.a((RenderTarget) this.target, owner, event);
                return;
        }
    }
}
