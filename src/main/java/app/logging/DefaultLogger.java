/*
 * Writes log output to Android logcat under one fixed tag. Every public method funnels into
 * logMessage with an android.util.Log priority (3 for debug, 5 for warn, 6 for error). Each call
 * also passes exactly one of a plain message, a lazy supplier or a throwable, plus an optional
 * tag. formatMessage builds the text, and logMessage splits it into pieces of up to 1000
 * characters.
 */
package app.logging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ValueSupplier;

import java.io.PrintWriter;
import java.io.StringWriter;

public class DefaultLogger implements Logger {
    @Override
    public final void debug(@NonNull String message) {
        logMessage(3, null, message, null, null);
    }

    @Override
    public final void debugWithTag(@NonNull Object tag, @NonNull String message) {
        logMessage(3, tag, message, null, null);
    }

    @Override
    public final void debugLazy(@NonNull ValueSupplier<String> messageSupplier) {
        logMessage(3, null, null, messageSupplier, null);
    }

    @Override
    public final void debugLazyWithTag(@NonNull Object tag, @NonNull ValueSupplier<String> messageSupplier) {
        logMessage(3, tag, null, messageSupplier, null);
    }

    @Override
    public final void error(@NonNull String message) {
        logMessage(6, null, message, null, null);
    }

    @Override
    public final void errorLazy(@NonNull ValueSupplier<String> messageSupplier) {
        logMessage(6, null, null, messageSupplier, null);
    }

    @Override
    public final void errorLazyWithTag(@NonNull Object tag, @NonNull ValueSupplier<String> messageSupplier) {
        logMessage(6, tag, null, messageSupplier, null);
    }

    @Override
    public final void errorWithCause(@NonNull Throwable throwable) {
        logMessage(6, null, null, null, throwable);
    }

    @Override
    public final void warnWith(@NonNull HitResult event) {
        // The event is passed in the lazy supplier slot, so the text from its get() becomes the
        // message.
        logMessage(5, null, null, event, null);
    }

    @Override
    public final void warnMessage(@NonNull String message) {
        logMessage(5, null, message, null, null);
    }

    @Override
    public final void warning(@NonNull Throwable throwable) {
        logMessage(5, null, null, null, throwable);
    }

    @Override
    public final void warningWithTag(@NonNull Object tag, @NonNull Throwable throwable) {
        logMessage(5, tag, null, null, throwable);
    }

    @Override
    public final void warnNoContext() {
        // Tag and text are fixed, so this warning needs no arguments.
        logMessage(5, "SessionManager", "Context not attached", null, null);
    }

    @Override
    public final void warningLazyWithTag(@NonNull Object tag, @NonNull ValueSupplier<String> messageSupplier) {
        logMessage(5, tag, null, messageSupplier, null);
    }

    /**
     * Example: tag "Ads" with message "hi" and no throwable gives "[Ads] hi". A non-null message
     * wins, and the supplier is then never called. A throwable's full stack trace follows on a new
     * line, or starts the text when nothing comes before it. With all four arguments null the
     * result is empty. The method is not final, so a subclass can replace the format that
     * logMessage uses.
     */
    @NonNull
    public String formatMessage(@Nullable Object tag, @Nullable String message, @Nullable ValueSupplier<String> messageSupplier, @Nullable Throwable throwable) {
        StringBuilder sb = new StringBuilder();
        if (tag != null) {
            sb.append("[").append(tag).append("] ");
        }
        if (message != null) {
            sb.append(message);
        } else if (messageSupplier != null) {
            sb.append(messageSupplier.get());
        }
        if (throwable != null) {
            if (sb.length() != 0) {
                sb.append("\n");
            }
            StringWriter stringWriter = new StringWriter(256);
            PrintWriter printWriter = new PrintWriter(stringWriter, false);
            throwable.printStackTrace(printWriter);
            printWriter.flush();
            sb.append(stringWriter.toString());
        }
        return sb.toString();
    }

    public final void logMessage(int priority, @Nullable Object tag, @Nullable String message, @Nullable ValueSupplier<String> messageSupplier, @Nullable Throwable throwable) {
        String formattedMessage = formatMessage(tag, message, messageSupplier, throwable);
        // Texts of 1000 characters or fewer skip chunking and are written as one entry.
        if (formattedMessage.length() > 1000) {
            int messageLength = formattedMessage.length();
            // This holds the chunk count, ceil(length / 1000). A 2500-character text gives 3
            // chunks, logged as 0-1000, 1000-2000 and 2000-2500, with the last one clipped by
            // Math.min.
            int chunkSize = (messageLength + 1000 - 1) / 1000;
            int startIndex = 0;
            for (int i = 0; i < chunkSize; i++) {
                int endIndex = startIndex + 1000;
                Log.println(priority, "BidMachineLog", formattedMessage.substring(startIndex, Math.min(formattedMessage.length(), endIndex)));
                startIndex = endIndex;
            }
            return;
        }
        Log.println(priority, "BidMachineLog", formattedMessage);
    }
}
