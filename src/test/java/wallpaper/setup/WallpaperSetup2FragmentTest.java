package wallpaper.setup;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.data.remote.NetFactory;

import com.bralerix.data.model.wallpaper.Wallpaper;
import com.bralerix.ui.result.WallpaperResultActivity;
import com.bralerix.ui.wallpaper.detail.style3.WallpaperDetailActivity3;
import com.google.gson.Gson;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import contentserver.ContentServerRule;
import core.ReferrerPrefs;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Setting a served wallpaper from its detail page: the set sheet's apply sets it, closes and opens the result page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperSetup2FragmentTest.SettableWallpaperManager.class)
public class WallpaperSetup2FragmentTest {

    @Rule
    public final ContentServerRule server = new ContentServerRule();

    /**
     * Robolectric's own shadow can't be loaded on SDK 35 (it names the SDK 36 class WallpaperDescription), so a set
     * fails there; this one takes its place and counts the pictures set.
     */
    @Implements(WallpaperManager.class)
    public static class SettableWallpaperManager {
        static int sets;

        @Implementation
        protected int setStream(InputStream data, Rect visibleCropHint, boolean allowBackup, int which) {
            sets++;
            return 1;
        }
    }

    @Test
    public void applyOfTheSetSheetOpensTheResultPage() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // The rate dialog was shown before, so the set goes on to the result page.
        ReferrerPrefs.INSTANCE.getPreferences(app).edit()
                .putBoolean("com.kikatech.theme.shared.preference.key.RATE", true).commit();
        // The served still picture the README's start takes for the preview.
        String json = new String(Files.readAllBytes(Paths.get("src/test/resources/start/wallpaper.json")), StandardCharsets.UTF_8)
                .replace("${server}/", NetFactory.getBaseUrl().replaceAll("/?$", "/"));
        Wallpaper wallpaper = new Gson().fromJson(json, Wallpaper.class);
        Intent intent = new Intent(app, WallpaperDetailActivity3.class).putExtra("extra_select_wallpaper", wallpaper);
        WallpaperDetailActivity3 activity =
                Robolectric.buildActivity(WallpaperDetailActivity3.class, intent).setup().get();
        // The page loads the wallpaper's details from the server before its apply opens the set sheet.
        for (int i = 0; i < 300 && activity.getWallpaperViewModel().getCurrentWallpaper() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        activity.findViewById(R.id.applyTV).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WallpaperSetup2Fragment sheet =
                (WallpaperSetup2Fragment) activity.getSupportFragmentManager().findFragmentByTag("set_as");
        SettableWallpaperManager.sets = 0;
        // Taps on the page are throttled to one a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        sheet.requireView().findViewById(R.id.btnApply).performClick();

        Intent started = null;
        for (int i = 0; i < 300 && started == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            started = shadowOf(activity).getNextStartedActivity();
            while (started != null && !WallpaperResultActivity.class.getName().equals(started.getComponent().getClassName())) {
                started = shadowOf(activity).getNextStartedActivity();
            }
        }
        assertNotNull(started);
        assertTrue(SettableWallpaperManager.sets > 0);
        assertTrue(activity.isFinishing());
    }
}
