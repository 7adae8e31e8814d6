/*
 * Holds a helper that runs IntChecks.check on five ints in argument order and a helper that adds a
 * string's length to two ints. Its listener-event callback only casts the argument to
 * ResultHolder, so a null argument throws NullPointerException from getClass.
 */
package app.ads;

import app.download.bridge.ResultHolder;

import listeners.ListenerGroup;

import validation.IntChecks;

public final class ActionLogger implements ListenerGroup.Event {
    public static void logFiveValues(int i5, int i4, int i3, int i2, int i) {
        IntChecks.check(i5);
        IntChecks.check(i4);
        IntChecks.check(i3);
        IntChecks.check(i2);
        IntChecks.check(i);
    }

    public static int computeLengthSum(int i, int k, String s) {
        // For example, "abc" with 2 and 5 gives 3 + 2 + 5 = 10.
        return s.length() + i + k;
    }

    @Override
    public void invoke(Object obj) {
        ((ResultHolder) obj).getClass();
    }
}
