/*
 * Two platform wrappers: one fetches the named linear extended sRGB color space, and the other
 * registers a broadcast receiver with the given filter and flags passed through.
 */
package app.ads;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.ColorSpace;

public final class ColorSpaceCompat {

    public static ColorSpace linearExtendedSrgb() {
        return ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
    }

    public static void registerReceiverWithFlags(Context context, com.android.billingclient.api.x receiver, IntentFilter filter, int flags) {
        context.registerReceiver(receiver, filter, flags);
    }

}
