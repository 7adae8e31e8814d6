/*
 * Builds, only when invoked, a log message giving a request code and whether the request
 * succeeded.
 */
package selledor;

import com.bralerix.selledor.AutoWallpaperDetailActivity;

import kotlin.jvm.functions.Function0;

public final class RequestResultLogLambda implements Function0 {
    public final int requestCode;
    public final boolean success;

    public RequestResultLogLambda(int i, boolean z) {
        this.requestCode = i;
        this.success = z;
    }

    @Override
    public final Object invoke() {
        AutoWallpaperDetailActivity.AutoWallpaperDetailCompanion autoWallpaperDetailCompanion = AutoWallpaperDetailActivity.AutoWallpaperDetailCompanion;
        // For code 7 and a failed request the message reads "request code = 7, isSuccess = false".
        return "request code = " + this.requestCode + ", isSuccess = " + this.success;
    }
}
