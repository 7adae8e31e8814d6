/*
 * BitmapPool that keeps nothing. put recycles the bitmap at once, so it must not be used
 * afterwards. Both c and e always allocate a fresh Bitmap, which leaves trimMemory and clearMemory
 * nothing to free.
 */
package pool;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class UnpooledBitmapPool implements BitmapPool {
    @Override
    public final void trimMemory(int level) {

    }

    @Override
    public final void clearMemory() {

    }

    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    @NonNull
    @Override
    public final Bitmap c(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @NonNull
    @Override
    public final Bitmap e(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
