/*
 * Erases a drawable's shape out of what is already on a canvas, using a DST_OUT paint and a bitmap
 * cache per drawable that is rebuilt when the requested size changes. The apply flags and
 * layerPaint are plain fields that nothing here reads.
 */
package app.keyboard.support;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import androidx.collection.ArrayMap;

public class XfermodeDrawer {
    /**
     * Created lazily by getXfermode and then reused for every draw.
     */
    public PorterDuffXfermode xfermode = null;
    // Which parts of a key the keyboard view draws through the mask layer.
    public boolean applyToKeyBackground = false;
    public boolean applyToLabel = false;
    public boolean applyToHint = false;
    public boolean applyToIcon = false;
    public Paint paint;
    /** Paint of the offscreen layer the keyboard view draws the masked keys into. */
    public Paint layerPaint;
    /**
     * Keeps one bitmap per drawable; a size change replaces that entry, so alternating two sizes
     * for the same drawable rebuilds it every time.
     */
    public ArrayMap<Drawable, Bitmap> bitmapCache;
    
    @NonNull
    public final Xfermode getXfermode() {
        if (xfermode == null) {
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        }
        return xfermode;
    }
    
    /**
     * Draws with its top-left corner at (x, y) by translating the canvas and translating back at
     * the end; the paint carries the xfermode only for this draw.
     */
    public final void drawCachedBitmap(Drawable color, Canvas canvas, int x, int y, int fillWidth, int fillHeight) {
        canvas.translate(x, y);
        if(paint == null) paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Paint to draw DST_OUT layer.
        Paint paint = this.paint;
        paint.setXfermode(getXfermode());
        if(bitmapCache == null) {
            bitmapCache = new ArrayMap<>();
        }

        Bitmap image = bitmapCache.get(color);
        if(image == null || image.getWidth() != fillWidth || image.getHeight() != fillHeight) {
            // ALPHA_8 keeps only alpha, which is all DST_OUT uses: destination pixels are cleared
            // where the mask is opaque.
            Bitmap.Config mConfig = Bitmap.Config.ALPHA_8;
            if (fillWidth > 0 && fillHeight > 0) {
                Drawable d = color;
                Bitmap src = null;
                if (d instanceof BitmapDrawable) {
                    src = ((BitmapDrawable) d).getBitmap();
                }
                if (src != null) {
                    // Bitmap drawables are scaled without filtering, so a 10x10 source stretched
                    // to 40x20 keeps hard pixel edges.
                    image = Bitmap.createScaledBitmap(src,
                            fillWidth, fillHeight,
                            false);
                } else {
                    image = Bitmap.createBitmap(fillWidth, fillHeight, mConfig);
                    Canvas c = new Canvas(image);
                    d.setBounds(0, 0, fillWidth, fillHeight);
                    d.draw(c);
                }
            } else {
                // A zero or negative size gives no bitmap, so nothing is drawn and the cache keeps
                // its old entry.
                image = null;
            }
            if (image != null) {
                bitmapCache.put(color, image);
            }
        }
        if(image != null) canvas.drawBitmap(image, 0f, 0f, paint);
        // Restore.
        paint.setXfermode(null);
        canvas.translate(-x, -y);
    }
}
