/*
 * Handles ImageLoader results for an o_2 instance. A successful bitmap is set on b, and a blurred
 * copy made with the stored context goes into c. That copy is set on d only when blurring returned
 * a result; failures and null bitmaps change nothing.
 */
package ad.handlers;

import android.content.Context;
import android.graphics.Bitmap;

import com.tp.adx.sdk.ui.o_2;
import com.tp.adx.sdk.util.BitmapUtil;
import com.tp.adx.sdk.util.ImageLoader;

public final class BlurImageListener implements ImageLoader.ImageLoaderListener {
    public final o_2 owner;
    public final Context context;

    public BlurImageListener(o_2 controller, Context context) {
        this.owner = controller;
        this.context = context;
    }

    @Override
    public void onFail(String s, String ex) {

    }

    @Override
    public void onSuccess(String url, Bitmap bitmap) {
        o_2 controller = owner;
        if (bitmap == null) {
            return;
        }
        // Any Throwable from setting or blurring is printed and swallowed. A partial update can
        // therefore remain, for example b set while c stays null.
        try {
            controller.b.setImageBitmap(bitmap);
            controller.c = BitmapUtil.blurBitmap(context, bitmap);
            if (controller.c != null) {
                controller.d.setImageBitmap(controller.c);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
