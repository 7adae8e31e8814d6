/*
 * Returns the value of ProcessExitHelper.getSdkExtensionVersion() as the height, without measuring
 * anything.
 */
package app.device.metrics

import app.ads.ProcessExitHelper

public object ScreenHeightProvider {

    public fun getHeight(): Int {
        return ProcessExitHelper.getSdkExtensionVersion()
    }
}
