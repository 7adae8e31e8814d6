// Stand-in for an obfuscated class of Cronet's Java implementation (org.chromium.net.impl.h_2,
// JavaUploadDataSinkBase; not served): it wraps upload callbacks in runnables for its executor.
package org.chromium.net.impl;

public final class h_2 {
    /** A counter of the sink that adapter.gam.TaskRunnable's default kind increments. */
    public int h;

    /** A runnable that runs the callback; a failure is thrown on as a runtime exception. */
    public Runnable e(final j_2.a_2 callback) {
        return () -> {
            try {
                callback.run();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        };
    }
}
