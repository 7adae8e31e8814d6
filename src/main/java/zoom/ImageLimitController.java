/*
 * Holds zoom state for an image and keeps the pan offset inside limits derived from the scaled
 * bitmap and the view size. Callers set scale and the bitmap and view dimensions, call
 * updateLimits to recompute the limits, then call clampOffset to pull offset back toward bounds.
 * Scale starts at -1 and both pointer arrays start with null entries.
 */
package zoom;

import android.graphics.Rect;
import android.util.Log;

/**
 * zoom图片放大缩小时的偏移限制
 */
public final class ImageLimitController {
    public final float maxScale;
    public final FloatPoint[] downPoints;
    public final FloatPoint[] movePoints;
    public final FloatPoint offset;
    public final int pointerCount;
    public final ZoomConfig config;
    public float scale;
    public float startScale;
    public float minScale;
    public Rect bounds;
    public int horizontalLimit;
    public int verticalLimit;
    public int viewWidth;
    public int viewHeight;
    public int bitmapWidth;
    public int bitmapHeight;

    public ImageLimitController(ZoomConfig config) {
        super();
        this.pointerCount = 2;
        this.config = config;
        this.scale = -1.0F;
        this.offset = new FloatPoint();
        this.downPoints = new FloatPoint[this.pointerCount];
        this.movePoints = new FloatPoint[this.pointerCount];
        this.minScale = config.minScale;
        this.maxScale = config.maxScale;
    }

    public final void updateLimits() {
        int scaledSize = (int) ((float) this.bitmapWidth * this.scale);
        scaledSize -= this.viewWidth;
        // Each limit is half of how far the scaled bitmap exceeds the view. For example, width
        // 1000 at scale 2 in a 1200 view gives (2000-1200)/2 = 400. A bitmap smaller than the view
        // gives a negative limit.
        this.horizontalLimit = scaledSize / 2;
        scaledSize = (int) ((float) this.bitmapHeight * this.scale);
        scaledSize -= this.viewHeight;
        this.verticalLimit = scaledSize / 2;
        String tag = "zhangsan";
        Log.d(tag, "setLimits()->horizontalLimit=" +
                this.horizontalLimit +
                ",verticalLimit=" +
                this.verticalLimit +
                ",bitmapWidth=" +
                this.bitmapWidth +
                ",bitmapHeight" +
                this.bitmapHeight +
                ", scale=" +
                this.scale);
    }

    /**
     * 将偏移限制在bounds右下角附近的水平和垂直范围内
     */
    public final void clampOffset() {
        if (this.bounds == null) {
            return;
        }

        // Keeps offset.y within verticalLimit of bounds.bottom. For example, with bottom 500 and
        // limit 100, a value of 350 is pulled up to 400 and 650 is pulled down to 600.
        if ((float) this.bounds.bottom - this.offset.y >= (float) this.verticalLimit) {
            this.offset.y = (float) (this.bounds.bottom - this.verticalLimit);
        } else if (this.offset.y - (float) this.bounds.bottom >= (float) this.verticalLimit) {
            this.offset.y = (float) (this.bounds.bottom + this.verticalLimit);
        }

        // Uses bounds.right the same way for offset.x, except the upper test is strict, so an
        // offset exactly at right plus horizontalLimit is left unchanged.
        if (this.offset.x <= (float) (this.bounds.right - this.horizontalLimit)) {
            this.offset.x = (float) (this.bounds.right - this.horizontalLimit);
        } else if (this.offset.x > (float) (this.bounds.right + this.horizontalLimit)) {
            this.offset.x = (float) (this.bounds.right + this.horizontalLimit);
        }

    }
}
