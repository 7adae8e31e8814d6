package network;

import java.net.HttpURLConnection;

/** Helpers for the plain HTTP connections the app opens itself (TaskRunnable's URL ping). */
public final class ConnectionUtils {

    private ConnectionUtils() {
    }

    /** Releases connection; null is allowed, for a connection that was never opened. */
    public static void disconnect(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }
}
