package ads;

import com.bralerix.utils.app.ErrorLogger;

/**
 * Where the ad code reports what it catches; the errors go to the app's error log.
 */
public final class Dispatcher {

    private Dispatcher() {
    }

    public static void logException(Throwable throwable) {
        ErrorLogger.logException(throwable);
    }
}
