/*
 * Bundles small library callbacks in one class: a Facebook SDK feature callback that enables
 * on-device models when the feature is on, a Firebase component factory that returns the UI
 * executor, and an ExoPlayer listener event whose invoke only calls getClass. Two static helpers
 * append to a builder and log its whole text, and report floating mode after fetching the manager
 * instance.
 */
package keyboard.support;

import android.util.Log;

import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.UiExecutor;

import java.util.concurrent.Executor;

import keyboard.floating.FloatingModeChecker;
import keyboard.floating.FloatingModeManager;

public final class StartupHelper implements FeatureManager.Callback, ComponentFactory<Executor>, ListenerSet.Event<Player.Listener> {

    @Override
    public void onCompleted(boolean enabled) {
        if (enabled) {
            // ModelManager.enable() schedules the on-device model fetch on FacebookSdk.getExecutor()
            // (Utility.runOnNonUiThread, which ignores failures); the shrunk runnable
            // com.facebook.internal.n_2 has no public name of its own
            ModelManager.enable();
        }
    }

    @Override
    public Executor create(ComponentContainer container) {
        return UiExecutor.INSTANCE;
    }

    @Override
    public void invoke(Player.Listener listener) {
        listener.getClass();
    }

    /**
     * Logs the entire builder, not just s, so appending "a" then "b" logs "a" and then "ab".
     */
    public static void appendAndLog(StringBuilder sb, String s, String logTag) {
        sb.append(s);
        String log = sb.toString();
        Log.d(logTag, log);
    }

    public static boolean isFeatureEnabled() {
        FloatingModeManager.getInstance();
        return FloatingModeChecker.isFloatingModeEnabled();
    }
}
