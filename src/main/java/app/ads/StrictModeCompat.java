/*
 * Turns on unbuffered I/O detection in the given thread policy builder.
 */
package app.ads;

import android.os.StrictMode;

public final class StrictModeCompat {

    public static void applyUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
