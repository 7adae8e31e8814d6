package device.amazon;

import device.DeviceCheck;

import util.BuildInfo;

/**
 * Has no members besides the static flag, which is computed once when the class is initialized.
 */
public final class AmazonDeviceCheck implements DeviceCheck {

    // True for Amazon devices whose model is AFTM or AFTB.
    public static final boolean isAmazonFireTv = "Amazon".equals(BuildInfo.MANUFACTURER)
            && ("AFTM".equals(BuildInfo.MODEL) || "AFTB".equals(BuildInfo.MODEL));

}
