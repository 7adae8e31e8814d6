package app.aperture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bralerix.keyboardtheme.pack.ApertureConfig;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A theme pack's key effect (aperture) settings are read from its res/raw folder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApertureConfigLoaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File themeWith(String fileName, String json) throws IOException {
        File theme = folder.newFolder("theme");
        File raw = new File(theme, "res/raw");
        raw.mkdirs();
        if (fileName != null) {
            Files.write(new File(raw, fileName).toPath(), json.getBytes(StandardCharsets.UTF_8));
        }
        return theme;
    }

    /** Runs the loader and waits for its answer on the main thread. */
    private ApertureConfig load(File theme) throws InterruptedException {
        AtomicBoolean done = new AtomicBoolean();
        AtomicReference<ApertureConfig> result = new AtomicReference<>();
        ApertureConfigLoader.INSTANCE.load(theme.getPath(), config -> {
            result.set(config);
            done.set(true);
            return Unit.INSTANCE;
        });
        for (int i = 0; i < 250 && !done.get(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the loader answered", done.get());
        return result.get();
    }

    @Test
    public void readsTheBusinessConfigOfAThemePack() throws Exception {
        File theme = themeWith("general_business_config.json",
                "{\"numberButtonsBackground\":\"num_bg.png\",\"numericCharacterColor\":\"#FF0000\","
                        + "\"effectBgList\":[\"e1.png\",\"e2.png\"],\"effectType\":\"ripple\"}");

        ApertureConfig config = load(theme);

        assertNotNull(config);
        assertEquals("num_bg.png", config.getNumberButtonsBackground());
        assertEquals("#FF0000", config.getNumericCharacterColor());
        assertEquals(2, config.getEffectBgList().size());
        assertEquals("ripple", config.getEffectType());
    }

    @Test
    public void fallsBackToTheAnimationColorsFile() throws Exception {
        File theme = themeWith("animationcolors.json", "{\"effectType\":\"stars\"}");

        ApertureConfig config = load(theme);

        assertNotNull(config);
        assertEquals("stars", config.getEffectType());
    }

    @Test
    public void aThemeWithoutConfigGivesNone() throws Exception {
        assertNull(load(themeWith(null, null)));
    }

    @Test
    public void brokenJsonGivesNone() throws Exception {
        assertNull(load(themeWith("general_business_config.json", "{not json")));
    }
}
