package ads.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The bridge's log. A message marked public ({@code toPublisher}) prints when the log level set in
 * the SDK's config allows its level; an internal one prints only in debug mode. The short forms
 * (tag, message) are internal.
 */
public final class Logger {
    public static final String TAG_PREFIX = "AdQuality";

    private Logger() {
    }

    /** The level the SDK's config set (INFO until one is set). */
    public static ISAdQualityLogLevel getLogLevel() {
        AdQualityManager manager = AdQualityManager.getInstance();
        synchronized (manager) {
            return manager.logLevel != null ? manager.logLevel : ISAdQualityLogLevel.INFO;
        }
    }

    public static boolean isDebugMode() {
        return CacheProvider.getInstance().debugMode;
    }

    public static String formatTag(String tag) {
        return tag == null || tag.isEmpty() ? TAG_PREFIX : TAG_PREFIX + "-" + tag;
    }

    private static void print(ISAdQualityLogLevel level, String tag, String source, String message,
                              Throwable error, Object data, boolean toPublisher) {
        boolean allowed = isDebugMode() || (toPublisher && getLogLevel().shouldPrintLog(level));
        if (!allowed) {
            return;
        }
        StringBuilder text = new StringBuilder();
        if (source != null && !source.isEmpty() && !source.equals(tag)) {
            text.append('[').append(source).append("] ");
        }
        text.append(message);
        if (data != null) {
            text.append(' ').append(data);
        }
        if (error != null) {
            text.append('\n').append(Log.getStackTraceString(error));
        }
        int priority;
        switch (level) {
            case ERROR:
                priority = Log.ERROR;
                break;
            case WARNING:
                priority = Log.WARN;
                break;
            case INFO:
                priority = Log.INFO;
                break;
            case VERBOSE:
                priority = Log.VERBOSE;
                break;
            default:
                priority = Log.DEBUG;
        }
        Log.println(priority, formatTag(tag), text.toString());
    }

    // (tag, message): internal messages

    public static void debug(String tag, String message) {
        print(ISAdQualityLogLevel.DEBUG, tag, null, message, null, null, false);
    }

    public static void verbose(String tag, String message) {
        print(ISAdQualityLogLevel.VERBOSE, tag, null, message, null, null, false);
    }

    public static void logDebug(String tag, String message) {
        debug(tag, message);
    }

    public static void log(String tag, String message) {
        debug(tag, message);
    }

    public static void logInfo(String tag, String message) {
        info(tag, message);
    }

    public static void info(String tag, String message) {
        print(ISAdQualityLogLevel.INFO, tag, null, message, null, null, false);
    }

    public static void warn(String tag, String message) {
        print(ISAdQualityLogLevel.WARNING, tag, null, message, null, null, false);
    }

    public static void logWarning(String tag, String message) {
        warn(tag, message);
    }

    public static void error(String tag, String message) {
        print(ISAdQualityLogLevel.ERROR, tag, null, message, null, null, false);
    }

    public static void logError(String tag, String message) {
        error(tag, message);
    }

    // (tag, source, message, toPublisher)

    public static void info(String tag, String source, String message, boolean toPublisher) {
        print(ISAdQualityLogLevel.INFO, tag, source, message, null, null, toPublisher);
    }

    public static void notice(String tag, String source, String message, boolean toPublisher) {
        info(tag, source, message, toPublisher);
    }

    public static void report(String tag, String source, String message, boolean toPublisher) {
        info(tag, source, message, toPublisher);
    }

    public static void logDebug(String tag, String source, String message, boolean toPublisher) {
        print(ISAdQualityLogLevel.DEBUG, tag, source, message, null, null, toPublisher);
    }

    public static void logMessage(String tag, String source, String message, boolean toPublisher) {
        logDebug(tag, source, message, toPublisher);
    }

    public static void print(String tag, String source, String message, boolean toPublisher) {
        logDebug(tag, source, message, toPublisher);
    }

    public static void write(String tag, String source, String message, boolean toPublisher) {
        logDebug(tag, source, message, toPublisher);
    }

    // (tag, source, message, data, toPublisher)

    public static void info(String tag, String source, String message, JSONArray data, boolean toPublisher) {
        print(ISAdQualityLogLevel.INFO, tag, source, message, null, data, toPublisher);
    }

    public static void logDebug(String tag, String source, String message, JSONObject data, boolean toPublisher) {
        print(ISAdQualityLogLevel.DEBUG, tag, source, message, null, data, toPublisher);
    }

    public static void logJson(String tag, String source, String message, JSONObject data, boolean toPublisher) {
        logDebug(tag, source, message, data, toPublisher);
    }

    // (tag, source, message, error, data, toPublisher)

    public static void logException(String tag, String source, String message, Throwable error, JSONObject data, boolean toPublisher) {
        print(ISAdQualityLogLevel.ERROR, tag, source, message, error, data, toPublisher);
    }

    public static void logError(String tag, String source, String message, Throwable error, JSONObject data, boolean toPublisher) {
        logException(tag, source, message, error, data, toPublisher);
    }

    public static void error(String tag, String source, String message, Throwable error, JSONObject data, boolean toPublisher) {
        logException(tag, source, message, error, data, toPublisher);
    }

    public static void reportError(String tag, String source, String message, Throwable error, JSONObject data, boolean toPublisher) {
        logException(tag, source, message, error, data, toPublisher);
    }

    public static void log(String tag, String source, String message, Throwable error, JSONObject data, boolean toPublisher) {
        logException(tag, source, message, error, data, toPublisher);
    }

    public static void logFailure(String tag, String source, String message, Throwable error, JSONObject data, boolean toPublisher) {
        logException(tag, source, message, error, data, toPublisher);
    }

    public static void logDetailed(String tag, String source, String message, Throwable error, JSONObject data, boolean toPublisher) {
        logException(tag, source, message, error, data, toPublisher);
    }

    // (tag, source, message, data as text, toPublisher)

    public static void logData(String tag, String source, String message, String data, boolean toPublisher) {
        logDebug(tag, source, data == null ? message : message + " " + data, toPublisher);
    }
}
