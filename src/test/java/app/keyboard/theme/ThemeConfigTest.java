package app.keyboard.theme;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.bralerix.plugin.keyboard.KeyboardLayoutSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;

/** A theme's per-key entries for the keys of the keyboard preview. */
@RunWith(RobolectricTestRunner.class)
public class ThemeConfigTest {

    @Test
    public void symmetryLayoutCentresARowByItsKeyCount() {
        ThemeConfig config = new ThemeConfig();
        config.parseConfig(new ByteArrayInputStream("LayoutStyle:symmetry\n".getBytes()));
        KeyboardLayoutSpec spec = new KeyboardLayoutSpec(ApplicationProvider.getApplicationContext(), 1000, 400);
        KeyboardLayoutSpec.KeyMetrics a = spec.keys.get(10);
        assertEquals("a", a.label.toString());
        // Nine keys in twelve columns: the first key sits in column 2 of the theme's row.
        assertEquals("1_2", config.getKeyIdFor(a));
    }
}
