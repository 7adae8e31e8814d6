/*
 * Checks that the caller runs on the main Looper's thread by passing that comparison and a message
 * to Preconditions.checkState.
 */
package util.geometry;

import android.os.Looper;

import preconditions.Preconditions;

public final class ThreadAsserts {
    public static void assertOnMainThread() {
        Preconditions.checkState(Looper.getMainLooper().getThread() == Thread
                .currentThread(), "Not in application's main thread");
    }
}
