package theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.aperture.FileKeyboardTheme;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Theme packs on disk are loaded from their keyboard.conf, applied to the keyboard, kept as the choice and removed. */
@RunWith(RobolectricTestRunner.class)
public class ThemeManagerTest {

    /** A pack as ThemeDownloadManager leaves it: files/themes/<package>/assets/keyboard.conf. */
    private static FileKeyboardTheme unpackAndReload(ThemeManager manager, String pkg) throws Exception {
        File assets = new File(manager.getThemeDir(), pkg + "/assets");
        assertTrue(assets.mkdirs());
        try (FileWriter w = new FileWriter(new File(assets, "keyboard.conf"))) {
            w.write("Version:3\nLayoutStyle:round\nHideHint:1\n");
        }
        manager.reloadPackThemes();
        return manager.getPreviewTheme(pkg);
    }

    @Test
    public void downloadedPackLoadsAndApplies() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // App's start attached the manager.
        ThemeManager manager = ThemeManager.getInstance();
        assertNotNull(manager.currentTheme);
        unpackAndReload(manager, "com.example.neon");

        FileKeyboardTheme pack = manager.getPreviewTheme("com.example.neon");
        assertNotNull(pack);
        assertEquals(3, pack.config.version);
        assertEquals("round", pack.config.layoutStyle);
        assertTrue(pack.config.hideHint);

        manager.applyTheme(pack);
        assertSame(pack, manager.currentTheme);
        assertTrue(manager.isApplied("com.example.neon"));
        assertEquals("com.example.neon", context.getSharedPreferences("keyboard_theme", 0)
                .getString("current_theme", null));
    }

    @Test
    public void chosenPackIsTheKeyboardsThemeAfterARestart() throws Exception {
        ThemeManager manager = ThemeManager.getInstance();
        manager.applyTheme(unpackAndReload(manager, "com.example.kept"));
        // The next start of the program attaches the manager again.
        manager.attach(ApplicationProvider.getApplicationContext());
        assertEquals("com.example.kept", manager.currentTheme.getThemeId());
        assertTrue(manager.currentTheme instanceof FileKeyboardTheme);
    }

    @Test
    public void removingTheAppliedPackFallsBackToTheDefaultTheme() throws Exception {
        ThemeManager manager = ThemeManager.getInstance();
        FileKeyboardTheme pack = unpackAndReload(manager, "com.example.gone");
        manager.applyTheme(pack);
        manager.removeTheme(pack);
        assertSame(manager.getInnerTheme(), manager.currentTheme);
        assertFalse(manager.canApply("com.example.gone"));
        assertFalse(new File(pack.themePath).exists());
    }
}
