package ads.bridge;

import android.content.Context;

/**
 * The application context the bridge works with, kept from the first activity that it sees
 * ({@link ActivityContextTask}); callers lock on the class.
 */
public final class AppContextStore {
    public static Context context;

    private AppContextStore() {
    }

    public static void initialize(Context applicationContext) {
        if (context == null) {
            context = applicationContext;
        }
    }
}
