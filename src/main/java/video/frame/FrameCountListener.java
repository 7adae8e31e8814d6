/*
 * Counts frames: each frame-available callback adds one to the renderer's frameCount, whatever
 * SurfaceTexture it comes from.
 */
package video.frame;

import android.graphics.SurfaceTexture;

public final class FrameCountListener implements SurfaceTexture.OnFrameAvailableListener {
    public final SurfaceTextureRenderer renderer;

    public FrameCountListener(SurfaceTextureRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.renderer.frameCount = this.renderer.frameCount + 1L;
    }
}
