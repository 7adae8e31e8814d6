package themes;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;

import theme.ThemeManager;

/**
 * Re-reads the theme packs on disk off the main thread (ConfigLoadTask) for ThemeManager; the
 * target, while it lives, hears when the new list is in. One load runs at a time: task is the
 * last one started.
 */
public final class ConfigLoader {
    public final ThemeManager manager;

    public AsyncTask task;

    public WeakReference<ThemeManager.Callback> targetRef = new WeakReference<>(null);

    public ConfigLoader(ThemeManager manager) {
        this.manager = manager;
    }
}
