/*
 * Logging contract at debug, warning and error levels. Each level takes some combination of a
 * plain message, a tag, a lazily supplied message or a throwable. DefaultLogger writes to logcat,
 * and NoOpLogger discards everything.
 */
package app.logging;

import androidx.annotation.NonNull;

import app.util.ValueSupplier;

public interface Logger {
    void debug(@NonNull String message);

    void debugWithTag(@NonNull Object tag, @NonNull String message);

    /**
     * Lazy variants take a supplier, so the text is built only by implementations that actually
     * write it out.
     */
    void debugLazy(@NonNull ValueSupplier<String> messageSupplier);

    void debugLazyWithTag(@NonNull Object tag, @NonNull ValueSupplier<String> messageSupplier);

    void error(@NonNull String message);

    void errorLazy(@NonNull ValueSupplier<String> messageSupplier);

    void errorLazyWithTag(@NonNull Object tag, @NonNull ValueSupplier<String> messageSupplier);

    void errorWithCause(@NonNull Throwable throwable);

    void warnWith(@NonNull HitResult event);

    void warnMessage(@NonNull String message);

    void warning(@NonNull Throwable throwable);

    void warningWithTag(@NonNull Object tag, @NonNull Throwable throwable);

    void warnNoContext();

    void warningLazyWithTag(@NonNull Object tag, @NonNull ValueSupplier<String> messageSupplier);
}
