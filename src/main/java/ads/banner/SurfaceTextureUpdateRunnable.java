/*
 * Runs one of two deferred actions chosen by kind. Kind 0 reports a banner load failure to an
 * AdMobBannerLoader. Any other kind installs a new SurfaceTexture on a SphericalGLSurfaceView. The
 * swap stores the new texture and a Surface wrapping it in fields g and h, hands that Surface to
 * each entry of a, and then releases the previous texture and surface.
 */
package ads.banner;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import ads.util.AdHelper;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public final class SurfaceTextureUpdateRunnable implements Runnable {

    // 0 reports a load error, anything else swaps in a new surface texture
    public final int kind;
    public final Object target;
    public final Object payload;

    public SurfaceTextureUpdateRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
          case 0: {
            LoadAdError error = (LoadAdError) payload;
            ((AdMobBannerLoader) target).onAdUnitFailedToLoad(
                error.a().d(), AdHelper.describeLoadError(error));
            break;
          }
          case 1:
          default: {
            SphericalGLSurfaceView self = (SphericalGLSurfaceView) target;
            SurfaceTexture oldSurfaceTexture = self.g;
            Surface oldSurface = self.h;
            SurfaceTexture surfaceTexture = (SurfaceTexture) payload;
            Surface surface = new Surface(surfaceTexture);
            self.g = surfaceTexture;
            self.h = surface;
            for (SphericalGLSurfaceView.b_2 listener : self.a) {
                listener.a(surface);
            }
            // The old texture and surface are released only after every listener has received the
            // new Surface. Either may be null, in which case there is nothing to release.
            if (oldSurfaceTexture != null) {
                oldSurfaceTexture.release();
            }
            if (oldSurface != null) {
                oldSurface.release();
            }
            break;
          }
        }
    }
}
