// Stand-in for Cronet's bridge onto the platform HttpEngine (not served here: Google Maven only):
// a unit of callback work run on the platform's behalf, called members only.
package httpengine;

public final class RequestCallbacks {
    private RequestCallbacks() {
    }

    /** One callback step; its result, if any, is handed back to the caller. */
    public interface ReadListener {
        Object run() throws Exception;
    }
}
