package theme;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.DataSetObservable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bralerix.model.CustomTheme2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.aperture.FileKeyboardTheme;
import app.keyboard.theme.ThemeResources2;
import keyboard.theme.InnerTheme;
import keyboard.theme.InnerThemeMapper;
import theme.custom.CustomThemeResources;
import themes.ConfigLoader;

/**
 * Holds the keyboard themes the app has (the built-in styles, the app's own, the theme packs downloaded under
 * files/themes/&lt;package&gt;/ and the DIY themes) and the one the keyboard draws with. The chosen
 * theme and the DIY themes are kept in the "keyboard_theme" preferences.
 */
public final class ThemeManager {

    public static final class Holder {
        public static final ThemeManager INSTANCE = new ThemeManager();
    }

    public static ThemeManager getInstance() {
        return Holder.INSTANCE;
    }

    /** Told when the keyboard's theme changes; null when a theme pack finished downloading. */
    public interface Callback {
        void onThemeChanged(KeyboardTheme theme);
    }

    static final String PREFS = "keyboard_theme";
    static final String KEY_CURRENT = "current_theme";
    static final String KEY_CUSTOM = "custom_themes";
    static final String THEME_DIR = "themes";

    @SuppressLint("StaticFieldLeak")
    public Context context;

    public Callback callback;

    /** Told when the theme lists change. */
    public final DataSetObservable themeObservers = new DataSetObservable();

    /** The theme the keyboard draws with. */
    public KeyboardTheme currentTheme;

    /** The default built-in theme, the fallback of every other theme. */
    public InnerTheme defaultTheme;

    public final ArrayList<InnerTheme> innerThemes = new ArrayList<>();
    public final ArrayList<FileKeyboardTheme> packThemes = new ArrayList<>();
    public final ArrayList<CustomThemeResources> customThemeList = new ArrayList<>();

    /** This app's own theme, read from its resources; its id is the app's package. */
    public ThemeResources2 appTheme;

    /** Re-reads the theme packs in the background (started by SystemCompatPatcher after startup). */
    public final ConfigLoader configLoader = new ConfigLoader(this);

    private ThemeManager() {
    }

    /** Loads the themes and the chosen one; the application calls this once. */
    public void attach(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        KeyboardTheme.appContext = this.context;
        loadThemes();
        String saved = prefs().getString(KEY_CURRENT, null);
        KeyboardTheme theme = find(saved);
        currentTheme = theme != null ? theme : getInnerTheme();
    }

    /** The built-in themes, then the theme packs on disk, then the saved DIY themes. */
    public void loadThemes() {
        innerThemes.clear();
        packThemes.clear();
        customThemeList.clear();
        for (String name : InnerThemeMapper.THEME_NAMES) {
            InnerTheme inner = new InnerTheme(InnerThemeMapper.styleForName(name));
            if (defaultTheme == null) {
                defaultTheme = inner;
            }
            innerThemes.add(inner);
        }
        appTheme = new ThemeResources2(context, "", "");
        packThemes.addAll(scanPackThemes());
        String json = prefs().getString(KEY_CUSTOM, null);
        if (!TextUtils.isEmpty(json)) {
            List<CustomTheme2> saved = new Gson().fromJson(json, new TypeToken<List<CustomTheme2>>() {}.getType());
            if (saved != null) {
                for (CustomTheme2 custom : saved) {
                    customThemeList.add(newCustomTheme(custom));
                }
            }
        }
    }

    /** The theme packs in the theme folder, one per sub-folder, by name. */
    public List<FileKeyboardTheme> scanPackThemes() {
        ArrayList<FileKeyboardTheme> packs = new ArrayList<>();
        File[] dirs = getThemeDir().listFiles();
        if (dirs != null) {
            Arrays.sort(dirs);
            for (File dir : dirs) {
                if (dir.isDirectory()) {
                    packs.add(new FileKeyboardTheme(dir.getName(), dir.getPath(), dir.getName()));
                }
            }
        }
        return packs;
    }

    public File getThemeDir() {
        return new File(context.getFilesDir(), THEME_DIR);
    }

    public InnerTheme getInnerTheme() {
        if (defaultTheme == null) {
            defaultTheme = new InnerTheme(InnerThemeMapper.styleForName(InnerThemeMapper.THEME_NAMES[0]));
        }
        return defaultTheme;
    }

    public static boolean isBuiltInTheme(String name) {
        return Arrays.asList(InnerThemeMapper.THEME_NAMES).contains(name);
    }

    /** A theme by its id: the package of a theme pack, the time stamp of a DIY theme or a built-in name. */
    public KeyboardTheme find(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        for (FileKeyboardTheme theme : packThemes) {
            if (id.equals(theme.getThemeId())) {
                return theme;
            }
        }
        for (CustomThemeResources theme : customThemeList) {
            if (id.equals(theme.getThemeId())) {
                return theme;
            }
        }
        if (appTheme != null && id.equals(appTheme.getThemeId())) {
            return appTheme;
        }
        for (InnerTheme theme : innerThemes) {
            if (id.equals(theme.getThemeId())) {
                return theme;
            }
        }
        return null;
    }

    public FileKeyboardTheme getPreviewTheme(String packageName) {
        KeyboardTheme theme = find(packageName);
        return theme instanceof FileKeyboardTheme ? (FileKeyboardTheme) theme : null;
    }

    /** Whether the theme pack of this package is downloaded. */
    public boolean isPreviewTheme(String packageName) {
        return getPreviewTheme(packageName) != null;
    }

    /** Whether the theme of this package (or id) is the one the keyboard draws with. */
    public boolean isApplied(String id) {
        return isCurrentTheme(find(id));
    }

    /** Whether the theme of this package (or id) is here, ready to apply. */
    public boolean canApply(String id) {
        return find(id) != null;
    }

    /** Reads the theme packs on disk again, after one was downloaded. */
    public void reloadPackThemes() {
        packThemes.clear();
        packThemes.addAll(scanPackThemes());
        themeObservers.notifyChanged();
    }

    public boolean isCustomTheme(String id) {
        return find(id) instanceof CustomThemeResources;
    }

    public boolean isCurrentTheme(KeyboardTheme theme) {
        return theme != null && currentTheme != null
                && (theme == currentTheme || TextUtils.equals(theme.getThemeId(), currentTheme.getThemeId()));
    }

    /** The keyboard draws with this theme from now on, and after a restart. */
    public void setCurrentTheme(KeyboardTheme theme) {
        if (theme == null) {
            return;
        }
        if (currentTheme != null && currentTheme != theme) {
            currentTheme.clearSoundCache();
        }
        currentTheme = theme;
        theme.reset();
        prefs().edit().putString(KEY_CURRENT, theme.getThemeId()).apply();
    }

    public void applyTheme(KeyboardTheme theme) {
        setCurrentTheme(theme);
        if (callback != null) {
            callback.onThemeChanged(theme);
        }
        themeObservers.notifyChanged();
    }

    /** Drops a theme pack or DIY theme with its files; the default theme takes over if it was chosen. */
    public void removeTheme(KeyboardTheme theme) {
        if (theme == null) {
            return;
        }
        boolean removed = packThemes.remove(theme) || customThemeList.remove(theme);
        if (!removed) {
            return;
        }
        if (theme instanceof FileKeyboardTheme) {
            deleteFiles(new File(((FileKeyboardTheme) theme).themePath));
        } else {
            saveThemeList();
        }
        if (isCurrentTheme(theme)) {
            applyTheme(getInnerTheme());
        } else {
            themeObservers.notifyChanged();
        }
    }

    private static void deleteFiles(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFiles(child);
            }
        }
        file.delete();
    }

    /** Adds a DIY theme made in the theme maker; saveThemeList keeps it. */
    public CustomThemeResources createCustomTheme(CustomTheme2 customTheme) {
        String id = String.valueOf(customTheme.timeStamp);
        for (int i = 0; i < customThemeList.size(); i++) {
            if (id.equals(customThemeList.get(i).getThemeId())) {
                customThemeList.remove(i);
                break;
            }
        }
        CustomThemeResources theme = newCustomTheme(customTheme);
        customThemeList.add(theme);
        return theme;
    }

    private CustomThemeResources newCustomTheme(CustomTheme2 customTheme) {
        CustomThemeResources theme = new CustomThemeResources();
        theme.type = 3;
        theme.theme = customTheme;
        return theme;
    }

    public void saveThemeList() {
        ArrayList<CustomTheme2> list = new ArrayList<>();
        for (CustomThemeResources theme : customThemeList) {
            if (theme.theme != null) {
                list.add(theme.theme);
            }
        }
        prefs().edit().putString(KEY_CUSTOM, new Gson().toJson(list)).apply();
    }

    /** Reads the chosen theme's values again. */
    public void reload() {
        if (currentTheme != null) {
            currentTheme.reset();
        }
    }

    // ---- the chosen theme's values ----

    private KeyboardTheme current() {
        if (currentTheme == null) {
            currentTheme = getInnerTheme();
        }
        return currentTheme;
    }

    public Drawable getDrawable(String name) {
        return current().getDrawable(name);
    }

    public int getThemeColor(String name) {
        return current().getColor(0, name);
    }

    /** The chosen theme's layout: 2 flat keys, 1 keys with their own backgrounds. */
    public int getLayoutMode() {
        return current().getLayoutType();
    }

    public int getThemeType() {
        return current().getThemeType();
    }

    public InnerTheme currentKeyboardStyle() {
        return current().getKeyboardStyle();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
