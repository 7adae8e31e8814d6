package app.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;

import androidx.core.view.inputmethod.EditorInfoCompat;

import app.keyboard.util.AppStateFlags;
import com.android.inputmethod.latin.LatinIME;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** A sticker sent from the keyboard goes into an editor that takes pictures as rich content, not as a link. */
@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {

    @Test
    public void stickerIsCommittedAsContent() throws Exception {
        AppStateFlags.eventPosted = false;   // a fresh process
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        EditText editor = new EditText(ime);
        EditorInfo info = new EditorInfo();
        List<InputContentInfo> sent = new ArrayList<>();
        InputConnection connection = new InputConnectionWrapper(editor.onCreateInputConnection(info), true) {
            @Override
            public boolean commitContent(InputContentInfo content, int flags, Bundle opts) {
                sent.add(content);
                return true;
            }
        };
        EditorInfoCompat.setContentMimeTypes(info, new String[] {"image/png", "image/gif"});
        ime.onCreateInputView();
        ReflectionHelpers.callInstanceMethod(ime, "doStartInput",
                ClassParameter.from(InputConnection.class, connection),
                ClassParameter.from(EditorInfo.class, info),
                ClassParameter.from(boolean.class, false));
        ime.onStartInputView(info, false);
        shadowOf(Looper.getMainLooper()).idle();

        File sticker = new File(ime.getCacheDir(), "wolf_howl.png");
        Files.write(sticker.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        ShareUtils.shareMedia(ime, "com.example.chat", sticker.getPath(), "https://example.invalid/wolf_howl.png",
                "image/png", sticker);

        assertEquals(1, sent.size());
        assertEquals("image/png", sent.get(0).getDescription().getMimeType(0));
        assertEquals("com.ikeyboard.theme.thunder.neon.wolf.provider.files", sent.get(0).getContentUri().getAuthority());
        assertEquals("", editor.getText().toString());
    }
}
