/*
 * Always returns one shared Handler bound to the main Looper, created when the class loads.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

public class MainThreadProvider extends HandlerProvider {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    @Override
    public final Handler getHandler() {
        return MAIN_HANDLER;
    }
}
