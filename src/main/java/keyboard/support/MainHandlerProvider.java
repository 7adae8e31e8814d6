package keyboard.support;

import android.os.Handler;
import android.os.Looper;

/**
 * The one Handler of the main thread, created on first use.
 */
public final class MainHandlerProvider {
    private static volatile Handler mainHandler;

    private MainHandlerProvider() {
    }

    public static Handler getMainHandler() {
        Handler handler = mainHandler;
        if (handler == null) {
            synchronized (MainHandlerProvider.class) {
                handler = mainHandler;
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                    mainHandler = handler;
                }
            }
        }
        return handler;
    }
}
