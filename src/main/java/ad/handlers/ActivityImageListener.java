/*
 * Handles ImageLoader results for an InnerActivity. A successful bitmap is set on activity.o, and
 * a blurred copy made by BitmapUtil.blurBitmap is stored in b0. Failures are ignored.
 */
package ad.handlers;

import android.graphics.Bitmap;

import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.util.BitmapUtil;
import com.tp.adx.sdk.util.ImageLoader;

public final class ActivityImageListener implements ImageLoader.ImageLoaderListener {
    public final InnerActivity activity;

    public ActivityImageListener(InnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String s, String s1) {

    }

    @Override
    public void onSuccess(String s, Bitmap bitmap) {
        // A null bitmap leaves both o and b0 unchanged.
        if(bitmap == null){
            return;
        }
        activity.o.setImageBitmap(bitmap);
        activity.b0 = BitmapUtil.blurBitmap(activity,bitmap);
    }
}
