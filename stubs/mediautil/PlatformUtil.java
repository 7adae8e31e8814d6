// Stand-in for media3's Util.SDK_INT as the repackaged player of BidMachine's SDK reads it (not
// served): the device's API level.
package mediautil;

import android.os.Build;

public final class PlatformUtil {
    public static final int apiLevel = Build.VERSION.SDK_INT;

    private PlatformUtil() {
    }
}
