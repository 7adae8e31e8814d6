package app.ads;

import android.os.ext.SdkExtensions;

/**
 * Reads the version of the extension SDK for API level 31.
 */
public final class SdkExtension31Helper {

    /**
     * SdkExtensions exists only from API level 30, so guard calls by platform version.
     */
    public static int getVersion() {
        return SdkExtensions.getExtensionVersion(31);
    }
}
