package app.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.bralerix.model.app.DictLocalInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DictInfoLoaderTest {

    private Context context;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        DictInfoLoader.loadServerDictInfo(context);
        DictInfoLoader.loadLocalDictInfo(context);
    }

    private static File write(File dir, String name, int size) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    @Test
    public void bundledDictionaryIsFoundByLanguageAndItsFileOnlyWithTheRightSize() throws IOException {
        DictLocalInfo info = DictInfoLoader.findDictInfo(context, 0, 0, new Locale("de", "AT"), true);
        assertNotNull(info);
        assertEquals("de", info.usingLocale);
        assertEquals("0_0_de_1", DictFileNames.getFileName(info));
        assertNull(DictInfoLoader.getDictFile(context, info, DictInfoLoader.DIR_LOCAL));

        File wrongSize = write(DictFileNames.getLocalDictDir(context), "0_0_de_1", 10);
        assertNull(DictInfoLoader.getDictFile(context, info, DictInfoLoader.DIR_LOCAL));
        assertFalse("a file of the wrong size is deleted", wrongSize.exists());

        write(DictFileNames.getLocalDictDir(context), "0_0_de_1", 3241972);
        assertEquals("0_0_de_1", DictFileNames.getDictFileName(context, 0, Locale.GERMAN));
    }

    @Test
    public void downloadedDictionaryWinsAndUnknownFilesAreNotDictionaries() throws IOException {
        File serverDir = DictFileNames.getServerDictDir(context);
        write(serverDir, "101_0_en_US_2", 64);
        write(serverDir, "readme.txt", 3);
        DictInfoLoader.loadServerDictInfo(context);

        assertTrue(DictInfoLoader.serverDictInfos.containsKey("101_0_en_US_2"));
        assertFalse(DictInfoLoader.serverDictInfos.containsKey("readme.txt"));

        DictLocalInfo rnn = DictInfoLoader.findDictInfo(context, 101, 0, Locale.US, true);
        assertNotNull(rnn);
        assertEquals(2, rnn.version);
        assertEquals(new File(serverDir, "101_0_en_US_2"),
                DictInfoLoader.getDictFile(context, rnn, DictInfoLoader.DIR_SERVER | DictInfoLoader.DIR_LOCAL));
        assertNull(DictInfoLoader.findDictInfo(context, 101, 0, Locale.FRENCH, true));
    }
}
