package com.bralerix.utils.app;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap and colour helpers: decoding, tinting, alpha, blur and saving as JPEG.
 */
public final class BitmapUtils {

    private static final String TAG = "BitmapUtils";

    private BitmapUtils() {
    }

    /** The colour with its alpha replaced (0..255). */
    public static int withAlpha(int alpha, int color) {
        int a = Math.max(0, Math.min(255, alpha));
        return (color & 0x00FFFFFF) | (a << 24);
    }

    /** Decodes a drawable resource; null when it is no bitmap or can't be decoded. */
    public static Bitmap decodeResource(Resources resources, int resId) {
        try {
            return BitmapFactory.decodeResource(resources, resId);
        } catch (Exception | OutOfMemoryError e) {
            Log.w(TAG, "decodeResource " + resId, e);
            return null;
        }
    }

    /** A copy of the drawable, tinted with the colour. */
    public static Drawable tint(int color, Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    public static Drawable getTintedDrawable(Context context, int resId, int color) {
        return tint(color, ContextCompat.getDrawable(context, resId));
    }

    /** The resource drawn into a bitmap with every pixel's colour set to color (alpha kept). */
    public static Bitmap getColoredBitmap(Resources resources, int resId, int color) {
        Drawable drawable = resources.getDrawable(resId, null);
        Bitmap source;
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            source = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int w = Math.max(1, drawable.getIntrinsicWidth());
            int h = Math.max(1, drawable.getIntrinsicHeight());
            source = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(source);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(c);
        }
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0f, 0f, paint);
        return out;
    }

    /**
     * Writes the bitmap as JPEG at the given quality (0..100); the file on success, null when the
     * bitmap is missing or the write fails.
     */
    public static File saveAsJpeg(Bitmap bitmap, File file, int quality) {
        if (bitmap == null || file == null) {
            return null;
        }
        FileOutputStream out = null;
        try {
            FileUtils.prepareTargetFile(file);
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                return null;
            }
            out.flush();
            return file;
        } catch (IOException e) {
            Log.w(TAG, "saveAsJpeg " + file, e);
            return null;
        } finally {
            FileUtils.closeQuietly(out);
        }
    }

    /** A blurred copy (box blur, three passes) with the given radius in pixels. */
    public static Bitmap blur(Bitmap source, float radius) {
        int r = Math.max(1, Math.round(radius));
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] temp = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, temp, w, h, r, true);
            boxBlur(temp, pixels, w, h, r, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    a += Color.alpha(p);
                    red += Color.red(p);
                    g += Color.green(p);
                    b += Color.blue(p);
                    n++;
                }
                int value = Color.argb(a / n, red / n, g / n, b / n);
                if (horizontal) {
                    out[line * w + i] = value;
                } else {
                    out[i * w + line] = value;
                }
            }
        }
    }
}
