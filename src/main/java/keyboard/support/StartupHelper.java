package keyboard.support;

import android.util.Log;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

import app.components.InstanceFactory;
import app.components.LazyValue;
import app.components.LoadRequest;
import app.events.ListenerGroup;
import app.executors.SharedExecutor;
import app.player.PlayerListener;
import app.sdk.SdkSettings;
import keyboard.floating.FloatingModeChecker;
import keyboard.floating.FloatingModeManager;

public final class StartupHelper implements com.facebook.internal.d_2.a_2, InstanceFactory, ListenerGroup.Event {

    /**
     * Scheduling happens only when enabled, and the caller is never told if it fails.
     */
    @Override
    public void i(boolean enabled) {
        if (enabled) {
            try {
                SdkSettings.getExecutor().execute(new com.facebook.internal.n_2(2));
            } catch (Exception e) {
                // scheduling failures are ignored
            }
        }
    }

    /**
     * Always returns the shared executor, whatever the request holds.
     */
    @Override
    public Object create(LoadRequest loadRequest) {
        LazyValue<ScheduledExecutorService> lazyExecutor = ExecutorsRegistrar.a;
        return SharedExecutor.INSTANCE;
    }

    @Override
    public void invoke(Object obj) {
        ((PlayerListener) obj).getClass();
    }

    /**
     * Logs the whole builder after appending, not just s. Example: a builder holding "ab" plus "c"
     * logs "abc".
     */
    public static void appendAndLog(StringBuilder sb, String s, String logTag) {
        sb.append(s);
        String log = sb.toString();
        Log.d(logTag, log);
    }

    /**
     * The result comes from FloatingModeChecker, after the manager instance has been fetched.
     */
    public static boolean isFeatureEnabled() {
        FloatingModeManager.getInstance();
        return FloatingModeChecker.isFloatingModeEnabled();
    }
}
