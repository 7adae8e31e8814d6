/*
 * Appends an int and two strings to the given builder, then logs the builder's whole text at info
 * level under the tag.
 */
package app.ads;

import ads_mobile_sdk.LogSink;

import android.util.Log;

public final class LogWriter implements LogSink {
    public static void logInfo(StringBuilder builder, int value, String first, String second, String tag) {
        builder.append(value);
        builder.append(first);
        builder.append(second);
        Log.i(tag, builder.toString());
    }
}
