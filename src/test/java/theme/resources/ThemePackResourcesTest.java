package theme.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A theme pack unpacked on disk gives its colours and key images. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThemePackResourcesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File packWithColors(String colorsXml) throws IOException {
        File root = folder.newFolder("pack");
        File res = new File(root, "res");
        res.mkdirs();
        Files.write(new File(res, "colors.xml").toPath(), colorsXml.getBytes(StandardCharsets.UTF_8));
        return root;
    }

    @Test
    public void colorsComeFromThePackColorsXml() throws IOException {
        File pack = packWithColors("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
                + "  <color name=\"key_text_color_normal\">#FF112233</color>\n"
                + "  <color name=\"suggested_word_color\">#80FF0000</color>\n"
                + "  <color name=\"key_text_color_functional\">#FF00FF00</color>\n"
                + "  <color name=\"broken\">not a colour</color>\n"
                + "</resources>\n");
        ColorDecoder decoder = new ColorDecoder(pack.getPath());

        assertEquals(0xFF112233, decoder.getColor("key_text_color_normal"));
        // The suggestion strip names and the emoji functional colour are read under other names.
        assertEquals(0x80FF0000, decoder.getColor("SuggestionStripView_colorSuggested"));
        assertEquals(Color.GREEN, decoder.getColor("emojiFunctionalColor"));
        // Unknown and unparsable colours are transparent.
        assertEquals(0, decoder.getColor("broken"));
        assertEquals(0, decoder.getColor("missing"));
    }

    @Test
    public void colorStatesOfAPackWithoutColorsAreTransparent() {
        ColorDecoder decoder = new ColorDecoder(new File(folder.getRoot(), "none").getPath());
        assertEquals(0, decoder.getColor("key_text_color_normal"));
    }

    @Test
    public void keyImagesAreFoundInTheDensityFolders() throws IOException {
        File pack = folder.newFolder("pack2");
        File xxhdpi = new File(pack, "res/drawable-xxhdpi-v4");
        xxhdpi.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(xxhdpi, "btn_keyboard_key_normal_normal.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BitmapLoader loader = new BitmapLoader(pack.getPath());

        assertEquals(new File(xxhdpi, "btn_keyboard_key_normal_normal.png").getPath(),
                loader.findDrawablePath("btn_keyboard_key_normal_normal"));
        Bitmap loaded = loader.loadBitmap("btn_keyboard_key_normal_normal", true);
        assertNotNull(loaded);
        assertEquals(4, loaded.getWidth());
        assertEquals(3, loaded.getHeight());
        assertNull(loader.loadBitmap("keyboard_background", true));
    }
}
