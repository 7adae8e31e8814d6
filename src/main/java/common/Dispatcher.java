package common;

import com.bralerix.utils.app.ErrorLogger;

/**
 * Where tasks report what they throw; the errors go to the app's error log.
 */
public final class Dispatcher {

    private Dispatcher() {
    }

    public static void report(Throwable throwable) {
        ErrorLogger.report(throwable);
    }
}
