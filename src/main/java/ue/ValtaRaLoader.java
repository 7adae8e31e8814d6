package ue;

/**
 * Start state of the ValtaRa ads: whether the entry screen has built the placement table in this
 * process, and the callback that starts the first native loads once AppLovin is ready.
 */
public final class ValtaRaLoader {

    /** Set once the placement table is built; it stays set for the life of the process. */
    public static boolean initialized;

    /** Waits for AppLovin's initialization; AdSdkInitListener runs it and clears it. */
    public static LoadListener listener;

    private ValtaRaLoader() {
    }

    public interface LoadListener {
        void onLoaded();
    }
}
