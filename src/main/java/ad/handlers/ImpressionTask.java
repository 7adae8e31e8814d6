/*
 * Reports an impression on the native manager's AdEvents when run, and NativeLayoutShowListener
 * posts it to the main thread.
 */
package ad.handlers;

import com.iab.omid.library.tradplus.adsession.AdEvents;
import com.tp.adx.sdk.InnerNativeMgr;

public final class ImpressionTask implements Runnable {
    public final InnerNativeMgr nativeMgr;

    public ImpressionTask(InnerNativeMgr nativeMgr) {
        this.nativeMgr = nativeMgr;
    }

    @Override
    public void run() {
        try {

            AdEvents adEvents = this.nativeMgr.j;
            // Field j stays null until AdSessionSetupTask assigns it, so an early run reports
            // nothing, and exceptions from the call are swallowed.
            if (null != adEvents) {
                adEvents.impressionOccurred();
            }
        } catch (Exception ignored) {
        }
    }
}
