// Stand-in for the TradPlus adapters' shared error logger (shrunk into `util`, not served here): logs where a
// failure came from under the adapter's tag and builds the TPError the adapter reports.
package util;

import android.util.Log;

import com.tradplus.ads.base.common.TPError;

public final class ErrorLogger {
    private ErrorLogger() {}

    public static TPError logAndCreate(String tag, String where, String errorType) {
        Log.i(tag, where);
        return new TPError(errorType);
    }
}
