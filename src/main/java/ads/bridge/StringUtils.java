package ads.bridge;

import android.util.Base64;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Text helpers of the bridge: a hidden text (given as its data and key for
 * {@link StringFog#decrypt}) joined into a builder, version comparison, the signature encoding,
 * method lookup for scripts, and the error log.
 */
public final class StringUtils {
    public static final String TAG = StringFog.decrypt("", "");
    /** Salt of the cipher that protects the bridge's stored values. */
    public static final String CIPHER_SALT = StringFog.decrypt("", "");
    /** The event dispatcher of the running bridge (set when the bridge starts). */
    public static WeakReference cachedRef;

    private StringUtils() {
    }

    // (data, key, value, builder): appends the hidden text, then the value; gives the whole text

    public static String appendTo(String data, String key, String value, StringBuilder builder) {
        builder.append(StringFog.decrypt(data, key));
        builder.append(value);
        return builder.toString();
    }

    public static String append(String data, String key, String value, StringBuilder builder) {
        return appendTo(data, key, value, builder);
    }

    public static String appendAll(String data, String key, String value, StringBuilder builder) {
        return appendTo(data, key, value, builder);
    }

    public static String appendAllToString(String data, String key, String value, StringBuilder builder) {
        return appendTo(data, key, value, builder);
    }

    public static String appendAndBuild(String data, String key, String value, StringBuilder builder) {
        return appendTo(data, key, value, builder);
    }

    public static String appendPart(String data, String key, String value, StringBuilder builder) {
        return appendTo(data, key, value, builder);
    }

    public static String appendParts(String data, String key, String value, StringBuilder builder) {
        return appendTo(data, key, value, builder);
    }

    public static String appendPieces(String data, String key, String value, StringBuilder builder) {
        return appendTo(data, key, value, builder);
    }

    public static String appendPrefixed(String data, String key, String value, StringBuilder builder) {
        return appendTo(data, key, value, builder);
    }

    public static String appendSignature(String data, String key, String value, StringBuilder builder) {
        return appendTo(data, key, value, builder);
    }

    public static String buildMessage(String data, String key, String value, StringBuilder builder) {
        return appendTo(data, key, value, builder);
    }

    public static String buildPrefixed(String data, String key, String value, StringBuilder builder) {
        return appendTo(data, key, value, builder);
    }

    public static String buildString(String data, String key, String value, StringBuilder builder) {
        return appendTo(data, key, value, builder);
    }

    public static String concat(String data, String key, String value, StringBuilder builder) {
        return appendTo(data, key, value, builder);
    }

    public static String format(String data, String key, String value, StringBuilder builder) {
        return appendTo(data, key, value, builder);
    }

    public static String formatMessage(String data, String key, String value, StringBuilder builder) {
        return appendTo(data, key, value, builder);
    }

    public static String join(String data, String key, String value, StringBuilder builder) {
        return appendTo(data, key, value, builder);
    }

    public static String joinPieces(String data, String key, String value, StringBuilder builder) {
        return appendTo(data, key, value, builder);
    }

    // (builder, data, key): appends the hidden text and gives the whole text

    public static String toText(StringBuilder builder, String data, String key) {
        builder.append(StringFog.decrypt(data, key));
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, String data, String key) {
        return toText(builder, data, key);
    }

    public static String appendText(StringBuilder builder, String data, String key) {
        return toText(builder, data, key);
    }

    public static String appendToString(StringBuilder builder, String data, String key) {
        return toText(builder, data, key);
    }

    public static String build(StringBuilder builder, String data, String key) {
        return toText(builder, data, key);
    }

    public static String buildMessage(StringBuilder builder, String data, String key) {
        return toText(builder, data, key);
    }

    public static String buildString(StringBuilder builder, String data, String key) {
        return toText(builder, data, key);
    }

    public static String concat(StringBuilder builder, String data, String key) {
        return toText(builder, data, key);
    }

    public static String finish(StringBuilder builder, String data, String key) {
        return toText(builder, data, key);
    }

    public static String finishPieces(StringBuilder builder, String data, String key) {
        return toText(builder, data, key);
    }

    public static String wrap(StringBuilder builder, String data, String key) {
        return toText(builder, data, key);
    }

    /**
     * Puts the items under key in the map and gives the next key (a hidden text given as its data
     * and cipher key).
     */
    public static String putAndNext(Object[] items, Map map, String key, String data, String cipherKey) {
        map.put(key, new ArrayList(Arrays.asList(items)));
        return StringFog.decrypt(data, cipherKey);
    }

    /** Appends the number and the closing character and gives the whole text. */
    public static String appendAndBuild(StringBuilder builder, long value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** The key as given, without surrounding blanks (null stays null). */
    public static String normalize(String text) {
        return text == null ? null : text.trim();
    }

    /**
     * Compares dotted versions part by part as numbers ("1.10" is after "1.9"); a missing part
     * counts as 0 and a part that is no number as text.
     */
    public static int compareVersions(String first, String second) {
        String[] a = first == null ? new String[0] : first.trim().split("\\.");
        String[] b = second == null ? new String[0] : second.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            String x = i < a.length ? a[i] : "0";
            String y = i < b.length ? b[i] : "0";
            int result;
            try {
                result = Long.compare(Long.parseLong(x), Long.parseLong(y));
            } catch (NumberFormatException e) {
                result = x.compareTo(y);
            }
            if (result != 0) {
                return result < 0 ? -1 : 1;
            }
        }
        return 0;
    }

    /** Base64 of the bytes, on one line. */
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /** Parses a script's source into the statements of a function body. */
    public static SequenceExpression parseExpression(String logTag, String sourceInfo, String source) {
        return new ExpressionParser().parseSequence(Tokenizer.tokenize(logTag, sourceInfo, source));
    }

    /**
     * The methods of a class that a script's method query asks for: all modifiers of
     * {@code height} and none of {@code count}, the return type {@code target} and the parameter
     * types {@code params} when given; inherited ones too while {@code active}; at most
     * {@code requestCode} of them when that is not negative.
     */
    public static ArrayList findMethods(Class type, PendingState query) {
        ArrayList found = new ArrayList();
        List<Method> candidates = new ArrayList<>();
        for (Class current = type; current != null; current = current.getSuperclass()) {
            candidates.addAll(Arrays.asList(current.getDeclaredMethods()));
            if (!query.active) {
                break;
            }
        }
        for (Method method : candidates) {
            int modifiers = method.getModifiers();
            if ((modifiers & query.height) != query.height || (modifiers & query.count) != 0) {
                continue;
            }
            if (query.target != null && !query.target.equals(method.getReturnType())) {
                continue;
            }
            if (query.params != null && !query.params.equals(Arrays.asList(method.getParameterTypes()))) {
                continue;
            }
            if (query.requestCode >= 0 && found.size() >= query.requestCode) {
                break;
            }
            if (!Modifier.isPublic(modifiers)) {
                try {
                    method.setAccessible(true);
                } catch (RuntimeException e) {
                    continue;
                }
            }
            found.add(method);
        }
        return found;
    }

    // the error log: (tag, message, error, toPublisher)

    public static void logError(String tag, String message, Throwable error, boolean toPublisher) {
        Logger.logException(tag, tag, message, error, null, toPublisher);
    }

    public static void log(String tag, String message, Throwable error, boolean toPublisher) {
        logError(tag, message, error, toPublisher);
    }

    public static void logException(String tag, String message, Throwable error, boolean toPublisher) {
        logError(tag, message, error, toPublisher);
    }

    public static void logThrowable(String tag, String message, Throwable error, boolean toPublisher) {
        logError(tag, message, error, toPublisher);
    }

    public static void reportError(String tag, String message, Throwable error, boolean toPublisher) {
        logError(tag, message, error, toPublisher);
    }

    public static void reportException(String tag, String message, Throwable error, boolean toPublisher) {
        logError(tag, message, error, toPublisher);
    }

    /** Logs the error and, when {@code report}, reports it (see {@link #report}). */
    public static void logException(String tag, String message, Throwable error, boolean toPublisher,
                                    boolean fromBootstrap, boolean report) {
        logError(tag, message, error, toPublisher);
        if (report) {
            report(tag, message, Integer.toHexString(String.valueOf(message).hashCode()), error, null, null,
                    fromBootstrap, false, true);
        }
    }

    public static void reportError(String tag, String message, Throwable error, boolean toPublisher,
                                   boolean fromBootstrap, boolean report) {
        logException(tag, message, error, toPublisher, fromBootstrap, report);
    }

    public static void reportException(String tag, String message, Throwable error, boolean toPublisher,
                                       boolean fromBootstrap, boolean report) {
        logException(tag, message, error, toPublisher, fromBootstrap, report);
    }

    /**
     * Records an error of the bridge under its key (so one error is told once per key): it is
     * logged with its extras and, when a script error stands behind it, with that one's details.
     */
    public static void report(String tag, String message, String key, Throwable error, ReportableException cause,
                              JSONObject extras, boolean fromBootstrap, boolean useCachedExtras, boolean toPublisher) {
        synchronized (REPORTED) {
            if (key != null && !REPORTED.add(key)) {
                return;
            }
        }
        StringBuilder text = new StringBuilder(String.valueOf(message));
        if (cause != null) {
            text.append(" (").append(cause.getMessage()).append(')');
        }
        Logger.logException(tag, key, text.toString(), error, extras, toPublisher);
    }

    private static final java.util.HashSet<String> REPORTED = new java.util.HashSet<>();
}
