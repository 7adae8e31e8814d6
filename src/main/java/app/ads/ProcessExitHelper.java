package app.ads;

/**
 * Reads an extension SDK version and the latest recorded process exit reason.
 */
public final class ProcessExitHelper {

    public static int getSdkExtensionVersion() {
        return android.os.ext.SdkExtensions.getExtensionVersion(1000000);
    }

    public static java.util.List<android.app.ApplicationExitInfo> getHistoricalExitReasons(
            android.app.ActivityManager am, String packageName) {
        // Pid 0 matches every process of the package, and maxNum 1 keeps only the most recent exit
        // record.
        return am.getHistoricalProcessExitReasons(packageName, 0, 1);
    }
}
