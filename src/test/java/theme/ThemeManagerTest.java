package theme;

import static org.junit.Assert.assertEquals;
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

/** A theme pack on disk is loaded from its keyboard.conf and applied to the keyboard. */
@RunWith(RobolectricTestRunner.class)
public class ThemeManagerTest {

    @Test
    public void downloadedPackLoadsAndApplies() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // App's start attached the manager.
        ThemeManager manager = ThemeManager.getInstance();
        assertNotNull(manager.currentTheme);
        File assets = new File(manager.getThemeDir(), "com.example.neon/assets");
        assertTrue(assets.mkdirs());
        try (FileWriter w = new FileWriter(new File(assets, "keyboard.conf"))) {
            w.write("Version:3\nLayoutStyle:round\nHideHint:1\n");
        }
        manager.reloadPackThemes();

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
}
