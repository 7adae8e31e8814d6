/*
 * Draws a drawable onto a canvas at an offset through a shared paint in DST_OUT mode, so the drawn
 * shape erases the canvas pixels it covers. The rendered bitmap is cached in a SparseArray keyed
 * by a hash of the drawable, its state set and the target size. A BitmapDrawable is scaled from
 * its own bitmap; any other drawable is rendered into an alpha-only mask. The paint, transfer mode
 * and cache are created lazily on the first call to drawCached.
 */
package app.keyboard.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import androidx.annotation.NonNull;

public class DrawableBitmapCache {

    public PorterDuffXfermode xfermode = null;
    public boolean cacheEnabled = false;
    public SparseArray<Bitmap> bitmapCache;
    public Paint paint;
    public boolean drawing = false;
    public boolean dirty = false;
    public boolean recycled = false;

    @NonNull
    public final Xfermode getXfermode() {
        // Created once and then reused, so each draw sets the same transfer-mode object on the
        // paint.
        if (xfermode == null) {
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        }
        return xfermode;
    }

    /**
     * The canvas is translated by x,y for the draw and translated back afterwards. If width or
     * height is zero or negative and nothing is cached under the key, nothing is drawn.
     */
    public final void drawCached(Drawable drawable,Canvas canvas, int x, int y, int width, int height) {
        canvas.translate(x, y);
        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        Paint paint = this.paint;
        paint.setXfermode(getXfermode());
        if (bitmapCache == null) {
            bitmapCache = new SparseArray<Bitmap>();
        }

        // Cache key from the drawable, its state and the target size
        int hash = drawable.hashCode() + 31;
        // The state set is folded into the key so pressed and normal states get separate bitmaps.
        // With an empty state set, width 10 and height 20, the key is ((hashCode + 31) * 31 + 10)
        // * 31 + 20.
        int[] stateSet = drawable.getState();
        for (int state : stateSet) {
            hash = hash * 31 + state;
        }
        hash = (hash * 31 + width) * 31 + height;
        Bitmap bitmap = bitmapCache.get(hash);
        // On a cache hit, rendering is skipped and the stored bitmap is drawn as is.
        if (bitmap == null) {
            if (width > 0 && height > 0) {
                Bitmap source;
                if (drawable instanceof BitmapDrawable) {
                    source = ((BitmapDrawable) drawable).getBitmap();
                } else {
                    source = null;
                }
                if (source != null) {
                    // The filter flag is false, so the scaling is nearest-neighbour, with no
                    // smoothing.
                    bitmap = Bitmap.createScaledBitmap(source, width, height, false);
                } else {
                    // Render the drawable into an alpha-only mask
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
                    Canvas maskCanvas = new Canvas(bitmap);
                    // This leaves the drawable's bounds at 0,0,width,height after the call.
                    drawable.setBounds(0, 0, width, height);
                    drawable.draw(maskCanvas);
                }
            }
            // The bitmap is null here only for a zero or negative size, so no entry is stored and
            // the next call tries again.
            if (bitmap != null) {
                bitmapCache.put(hash, bitmap);
            }
        }
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        }
        // Cleared because the paint field is reused, so later users of it do not inherit DST_OUT.
        paint.setXfermode(null);
        // Undoes the translate made at the start, leaving the caller's canvas matrix as it was.
        canvas.translate(-x, -y);
    }
}
