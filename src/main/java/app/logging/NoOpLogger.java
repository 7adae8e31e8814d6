/*
 * Logger whose every method does nothing. Callers that hold a Logger keep their logging calls
 * unchanged, and using this implementation suppresses all output.
 */
package app.logging;

import androidx.annotation.NonNull;

import app.util.ValueSupplier;

public class NoOpLogger implements Logger {
    @Override
    public final void debug(@NonNull String message) {

    }

    @Override
    public final void debugWithTag(@NonNull Object tag, @NonNull String message) {

    }

    /**
     * The supplier is never invoked, so any work needed to build the message is skipped entirely.
     */
    @Override
    public final void debugLazy(@NonNull ValueSupplier<String> messageSupplier) {

    }

    @Override
    public final void debugLazyWithTag(@NonNull Object tag, @NonNull ValueSupplier<String> messageSupplier) {

    }

    @Override
    public final void error(@NonNull String message) {

    }

    @Override
    public final void errorLazy(@NonNull ValueSupplier<String> messageSupplier) {

    }

    @Override
    public final void errorLazyWithTag(@NonNull Object tag, @NonNull ValueSupplier<String> messageSupplier) {

    }

    /**
     * Throwables are dropped without their stack traces being formatted or printed.
     */
    @Override
    public final void errorWithCause(@NonNull Throwable throwable) {

    }

    @Override
    public final void warnWith(@NonNull HitResult event) {

    }

    @Override
    public final void warnMessage(@NonNull String message) {

    }

    @Override
    public final void warning(@NonNull Throwable throwable) {

    }

    @Override
    public final void warningWithTag(@NonNull Object tag, @NonNull Throwable throwable) {

    }

    /**
     * Unlike DefaultLogger, this emits no fixed context warning.
     */
    @Override
    public final void warnNoContext() {

    }

    @Override
    public final void warningLazyWithTag(@NonNull Object tag, @NonNull ValueSupplier<String> messageSupplier) {

    }
}
