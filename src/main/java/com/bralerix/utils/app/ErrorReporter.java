package com.bralerix.utils.app;

/** Reports a caught error under the reporter's tag (through ErrorLogger). */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(String tag, Throwable throwable) {
        ErrorLogger.logError(tag, throwable);
    }
}
