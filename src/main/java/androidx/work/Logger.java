package androidx.work;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 *  Abstract class for logging
 */
public abstract class Logger {

    /**
     * Guards the lazy creation of instance in get(), so concurrent first calls create only one
     * logger.
     */
    public static final Object LOCK = new Object();

    /**
     * Holds the logger get() returns; null until the first get() call, which creates it at DEBUG
     * level.
     */
    public static volatile androidx.work.Logger.LogcatLogger instance;

    /**
     * Print log message with the specified log tag and level. The implementation of this method
     * is platform specific.
     *
     * @param tag   Used to identify the source of a log message.
     * @param filteredMessages The messages to be logged
     */
    public abstract void debug(@NonNull String tag, @NonNull String filteredMessages);
    public abstract void info(@NonNull String tag, @NonNull String filteredMessages);
    public abstract void warning(@NonNull String tag, @NonNull String filteredMessages);
    public abstract void error(@NonNull String tag, @NonNull String filteredMessages);

    /**
     * Print the log message with the specified error and tag. The implementation of this method is
     * platform specific.
     *
     * @param tag   Used to identify the source of a log message.
     * @param filteredMessages The messages to be logged
     * @param throwable The {@link Throwable} to log
     */
    public abstract void errorWithCause(@NonNull String tag,
                                        @NonNull String filteredMessages,
                                        @NonNull Throwable throwable);

    /**
     * Returns the tag needed for loggable.
     */
    public static @NonNull String tagWithPrefix(@NonNull String tag) {
        // Tags are cut to 20 characters, so with the "WM-" prefix the result is at most 23
        // characters, matching the builder capacity. A 25-character tag keeps its first 20
        // characters and yields 23.
        int tagLength = tag.length();
        StringBuilder filteredTag = new StringBuilder(23);
        filteredTag.append("WM-");
        if (tagLength >= 20) {
            filteredTag.append(tag.substring(0, 20));
        } else {
            filteredTag.append(tag);
        }
        return filteredTag.toString();
    }

    /**
     * Gets the singleton implementation.
     *
     * @return The singleton instance of this class.
     */
    public static @NonNull Logger get() {
        // Creation and return both happen under LOCK.
        synchronized (LOCK) {
            if (instance == null) {
                instance = new androidx.work.Logger.LogcatLogger(Log.DEBUG);
            }
            return instance;
        }
    }

    /**
     * A {@link Logger} implementation that uses {@code android.util.Log}.
     */
    public static final class LogcatLogger extends Logger {
        public final int mLoggingLevel;

        public LogcatLogger(int loggingLevel) {
            mLoggingLevel = loggingLevel;
        }

        @Override
        public final void debug(@NonNull String tag, @NonNull String message) {
            // Android log level constants rise with severity, so a message is written only when
            // its level is at or above mLoggingLevel. With the default DEBUG level, debug, info,
            // warning and error all print.
            if (mLoggingLevel <= Log.DEBUG) {
                Log.d(tag, message);
            }
        }

        @Override
        public final void info(@NonNull String tag, @NonNull String message) {
            if (mLoggingLevel <= Log.INFO) {
                Log.i(tag, message);
            }
        }

        @Override
        public final void warning(@NonNull String tag, @NonNull String message) {
            if (mLoggingLevel <= Log.WARN) {
                Log.w(tag, message);
            }
        }

        @Override
        public final void error(@NonNull String tag, @NonNull String message) {
            if (mLoggingLevel <= Log.ERROR) {
                Log.e(tag, message);
            }
        }

        @Override
        public final void errorWithCause(
                @NonNull String tag,
                @NonNull String message,
                @NonNull Throwable throwable
        ) {
            // Uses the same ERROR threshold as error(), so a logger set above ERROR drops both.
            if (mLoggingLevel <= Log.ERROR) {
                Log.e(tag, message, throwable);
            }
        }
    }
}
