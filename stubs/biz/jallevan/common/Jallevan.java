// Stand-in for the Jallevan ads SDK (biz.jallevan), not served: no network; loads answer with a placeholder ad.
package biz.jallevan.common;

/** The SDK's entry point. */
public final class Jallevan {
    private Jallevan() {
    }

    /** The program starts no Jallevan init here (its initSdk call sits only in code left out), so never. */
    public static boolean isSdkInitialized() {
        return false;
    }
}
