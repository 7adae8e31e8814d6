/*
 * Returns the value of SdkExtension31Helper.getVersion() as the width, without measuring anything.
 */
package app.device.metrics

import app.ads.SdkExtension31Helper

public object ScreenWidthProvider {
    public fun getWidth(): Int {
        return SdkExtension31Helper.getVersion()
    }
}
