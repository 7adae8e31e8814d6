package themes;

import android.os.AsyncTask;

import java.util.List;

import app.aperture.FileKeyboardTheme;
import theme.ThemeManager;

/** One load of ConfigLoader: reads the pack folders in the background, swaps the list in on the main thread. */
public final class ConfigLoadTask extends AsyncTask<Void, Void, List<FileKeyboardTheme>> {
    private final ConfigLoader loader;

    public ConfigLoadTask(ConfigLoader loader) {
        this.loader = loader;
    }

    @Override
    protected List<FileKeyboardTheme> doInBackground(Void... voids) {
        return loader.manager.scanPackThemes();
    }

    @Override
    protected void onPostExecute(List<FileKeyboardTheme> packs) {
        ThemeManager manager = loader.manager;
        manager.packThemes.clear();
        manager.packThemes.addAll(packs);
        manager.themeObservers.notifyChanged();
        ThemeManager.Callback target = loader.targetRef.get();
        if (target != null) {
            // null: the theme packs changed, not the chosen theme.
            target.onThemeChanged(null);
        }
    }
}
