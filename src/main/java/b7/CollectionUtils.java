package b7;

/** Logging switch and tag of the ValtaRa placement table. */
public final class CollectionUtils {
    public static boolean debugLogging;
    public static String logTag = "";

    private CollectionUtils() {
    }
}
