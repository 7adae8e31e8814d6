package com.bralerix.utils.app;

import android.util.Log;

import java.lang.reflect.Method;

/**
 * The app's error log: every call writes the error with its stack trace to the Android log.
 */
public final class ErrorLogger {

    public static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    /** The log tag for a part of the app, e.g. tag("FCM") gives "Kb-FCM". */
    public static String tag(String name) {
        return "Kb-" + name;
    }

    public static String getTag(String name) {
        return tag(name);
    }

    public static void log(Throwable throwable) {
        Log.w(TAG, String.valueOf(throwable), throwable);
    }

    /** priority is the level of android.util.Log (Log.WARN, Log.ERROR...); others log as WARN. */
    public static void log(int priority, Throwable throwable) {
        logWithPriority(priority, throwable);
    }

    public static void logWithPriority(int priority, Throwable throwable) {
        int level = priority >= Log.VERBOSE && priority <= Log.ASSERT ? priority : Log.WARN;
        Log.println(level, TAG, String.valueOf(throwable) + '\n' + Log.getStackTraceString(throwable));
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void logError(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void logError(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable), throwable);
    }

    public static void logWithTag(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable), throwable);
    }

    public static void logWithMessage(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void e(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    /** An error worth reporting: logged at ERROR level with its stack trace. */
    public static void report(Throwable throwable) {
        Log.e(TAG, "report: " + throwable, throwable);
    }

    public static void recordException(Throwable throwable) {
        report(throwable);
    }

    /**
     * Debug text that is only built when verbose logging is on: the object's describe() (or its
     * toString()) gives the text.
     */
    public static void logLazy(Object describer) {
        if (describer == null || !Log.isLoggable(TAG, Log.VERBOSE)) {
            return;
        }
        String text;
        try {
            Method describe = describer.getClass().getMethod("describe");
            text = String.valueOf(describe.invoke(describer));
        } catch (Exception e) {
            text = describer.toString();
        }
        Log.v(TAG, text);
    }
}
