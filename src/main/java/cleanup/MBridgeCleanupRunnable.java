/*
 * A Runnable whose only action is a call to d_2.d().
 */
package cleanup;

import com.mbridge.msdk.config.component.common.util.d_2;

public final class MBridgeCleanupRunnable implements Runnable {
    @Override
    public final void run() {
        d_2.d();
    }
}
