package app.share;

import static com.android.inputmethod.latin.LatinIMETelexTest.startOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.net.Uri;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import app.sticker.StickerAdapterBase;
import com.android.inputmethod.latin.LatinIME;
import com.bralerix.model.Sticker2;
import com.bralerix.subtype.SubtypeContainer;
import com.bralerix.utils.app.FileUtils;
import com.bralerix.utils.app.UrlUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** A sticker picked on the keyboard goes into an editor that takes pictures as rich content. */
@RunWith(RobolectricTestRunner.class)
public class ResourceAsyncTaskTest {

    @Test
    public void stickerIsCommittedIntoTheEditor() throws Exception {
        // As in a fresh process: FileProvider keeps the roots it read first in this JVM (an earlier test's dirs).
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        SubtypeContainer subtypes = SubtypeContainer.getInstance();
        subtypes.selectSubtype(subtypes.getSubtypeForLocale(Locale.getDefault()), false);
        EditText editor = new EditText(ime);
        ClipData[] received = new ClipData[1];
        editor.setOnReceiveContentListener(new String[] {"image/png"}, (view, payload) -> {
            received[0] = payload.getClip();
            return null;
        });
        startOn(ime, editor);
        EditorInfo info = ime.getCurrentInputEditorInfo();
        info.packageName = "com.example.chat";   // the system names the editor's app

        // The sticker's picture as an earlier download left it in the cache.
        String url = "https://stickers.example.com/pack/smile.png";
        File cached = new File(FileUtils.getCacheDirPath(ime),
                UrlUtils.hashOf(url) + "-" + Uri.parse(url).getLastPathSegment());
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        Sticker2 sticker = new Sticker2();
        sticker.image = new Sticker2.Image();
        sticker.image.url = url;

        // As the keyboard's sticker board builds its click handler.
        new StickerAdapterBase.StickerAdapterConfig(ime.getApplicationContext(), info.packageName)
                .onStickerClick(sticker);
        for (int i = 0; i < 100 && received[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(received[0]);
        assertEquals("image/png", received[0].getDescription().getMimeType(0));
        assertEquals("content", received[0].getItemAt(0).getUri().getScheme());
    }
}
