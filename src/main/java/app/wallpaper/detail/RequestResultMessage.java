/*
 * Builds, on each invoke, a log text from the request code and success flag fixed at construction;
 * for example (7, true) gives "request code = 7, isSuccess = true".
 */
package app.wallpaper.detail;

import com.bralerix.ui.wallpaper.detail.style3.WallpaperDetailActivity3;

import kotlin.jvm.functions.Function0;

public class RequestResultMessage implements Function0 {
    public final int requestCode;
    public final boolean isSuccess;
    @Override
    public Object invoke() {
        WallpaperDetailActivity3.Companion companion = WallpaperDetailActivity3.Companion;

        return "request code = " + this.requestCode + ", isSuccess = " + this.isSuccess;
    }

    public RequestResultMessage(int requestCode, boolean isSuccess) {
        this.requestCode = requestCode;
        this.isSuccess = isSuccess;
    }
}
