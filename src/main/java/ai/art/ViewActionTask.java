/*
 * Runnable that performs one UI action on a stored target, picked by kind: running a progress
 * tick, passing the target to a static helper, tearing down a spherical video view's surfaces,
 * calling a control view's a(), or, for any other kind, showing the soft keyboard for a view.
 */
package ai.art;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import io.bidmachine.media3.ui.LegacyPlayerControlView;

public final class ViewActionTask implements Runnable {
    public final Object target;
    public final int kind;

    public ViewActionTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ProgressTicker) this.target).invoke();
                return;
            case 1:
                com.applovin.impl.sdk.e_2.c((com.applovin.impl.sdk.e_2) this.target);
                return;
            case 2:
                // Listeners are called only when a Surface exists, and before the texture and
                // surface are released.
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.target;
                Surface surface = sphericalGLSurfaceView.h;
                if (surface != null) {
                    for (SphericalGLSurfaceView.b_2 listener : sphericalGLSurfaceView.a) {
                        listener.b();
                    }
                }
                SurfaceTexture surfaceTexture = sphericalGLSurfaceView.g;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are cleared, so a second run finds null and neither calls listeners
                // nor releases anything again.
                sphericalGLSurfaceView.g = null;
                sphericalGLSurfaceView.h = null;
                return;
            case 3:
                ((LegacyPlayerControlView) this.target).a();
                return;
            default:
                // The "input_method" service is the InputMethodManager; flag 0 asks to show the
                // keyboard with no extra options.
                View view = (View)this.target;
                ((InputMethodManager)view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
        }
    }
}
