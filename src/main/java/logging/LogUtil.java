package logging;

import android.util.Log;

/** Log lines built from parts. */
public final class LogUtil {
    private LogUtil() {
    }

    /** Logs prefix followed by value under tag. */
    public static void logConcat(String prefix, String value, String tag) {
        Log.i(tag, prefix + value);
    }
}
