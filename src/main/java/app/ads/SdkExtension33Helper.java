package app.ads;

import android.os.ext.SdkExtensions;

/**
 * Reads the version of the extension SDK for API level 33.
 */
public final class SdkExtension33Helper {

    /**
     * SdkExtensions exists only from API level 30, so callers must check the platform version
     * first.
     */
    public static int getVersion() {
        return SdkExtensions.getExtensionVersion(33);
    }
}
