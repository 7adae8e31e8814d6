package app.keyboard.board;

import static com.android.inputmethod.latin.LatinIMETelexTest.startOn;
import static com.android.inputmethod.latin.LatinIMETelexTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.emojipopup.EmojiPopupManager;
import app.keyboard.util.StickerGroupCache;
import com.android.inputmethod.latin.LatinIME;
import com.bralerix.inputmethod.keyboard.ui.model.fun.RalleDex;
import com.bralerix.inputmethod.keyboard.ui.view.fun.content.FunEmojiPageView;
import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;
import com.bralerix.model.Sticker2;
import com.bralerix.subtype.SubtypeContainer;
import com.bralerix.utils.app.FileUtils;
import com.bralerix.utils.app.UrlUtils;
import com.giphy.sdk.ui.universallist.SmartGridAdapter;
import com.giphy.sdk.ui.universallist.SmartGridRecyclerView;
import com.giphy.sdk.ui.views.GiphyGridView;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import contentserver.ContentServer;
import funpanel.FunTabBar;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The emoji key on the symbols keyboard opens the emoji board: its emoji, sticker and GIF tabs. */
@RunWith(RobolectricTestRunner.class)
public class BoardEmojiModuleTest {

    private ContentServer server;

    @After
    public void stopServer() {
        EmojiPopupManager.dismissPopups();
        System.clearProperty("giphy.api.url");
        if (server != null) {
            server.stop();
        }
    }

    /** Starts the keyboard on editor, taps ?123 then the emoji key, and returns the input view. */
    private static View openBoard(LatinIME ime, EditText editor) {
        SubtypeContainer subtypes = SubtypeContainer.getInstance();
        subtypes.selectSubtype(subtypes.getSubtypeForLocale(Locale.getDefault()), false);
        KeyboardView keyboard = startOn(ime, editor);
        tap(keyboard, -3);
        tap(keyboard, -11);
        View input = keyboard.getRootView();
        relayout(input);
        return input;
    }

    private static void relayout(View input) {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        input.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        input.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (view.getVisibility() != View.VISIBLE) return null;   // a covered board
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void selectTab(View input, RalleDex.FunType type) {
        FunTabBar tabs = find(input, FunTabBar.class);
        assertNotNull(tabs);
        tabs.findViewWithTag(type).findViewById(R.id.fun_bottom_image).performClick();
        relayout(input);
    }

    @Test
    public void emojiKeyOpensBoardAndTypesAnEmoji() {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        EditText editor = new EditText(ime);
        View input = openBoard(ime, editor);

        FunEmojiPageView page = find(input, FunEmojiPageView.class);
        assertNotNull(page);
        RecyclerView grid = find(page, RecyclerView.class);
        grid.getChildAt(0).performClick();     // the first face
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\uD83D\uDE00", editor.getText().toString());

        // a long press offers its skin tones; the lightest one is typed
        grid.getChildAt(0).performLongClick();
        assertNotNull(EmojiPopupManager.emojiPopup);
        EmojiPopupManager.emojiPopup.getContentView().findViewById(R.id.emoji_6_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\uD83D\uDE00\uD83D\uDE00\uD83C\uDFFB", editor.getText().toString());
    }

    @Test
    public void stickerTabSendsAnAddedSticker() throws Exception {
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        // A pack added from the sticker store, its picture left in the cache by an earlier download.
        String url = "https://stickers.example.com/pack/smile.png";
        File cached = new File(FileUtils.getCacheDirPath(ime),
                UrlUtils.hashOf(url) + "-" + Uri.parse(url).getLastPathSegment());
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        Sticker2 sticker = new Sticker2();
        sticker.name = "Smile";
        sticker.image = new Sticker2.Image();
        sticker.image.url = url;
        Sticker2.StickerGroup group = new Sticker2.StickerGroup();
        group.key = "smiles";
        group.name = "Smiles";
        group.stickers.add(sticker);
        StickerGroupCache.getInstance().saveGroup(ime, group);

        EditText editor = new EditText(ime);
        ClipData[] received = new ClipData[1];
        editor.setOnReceiveContentListener(new String[] {"image/png"}, (view, payload) -> {
            received[0] = payload.getClip();
            return null;
        });
        View input = openBoard(ime, editor);
        ime.getCurrentInputEditorInfo().packageName = "com.example.chat";   // the system names the editor's app
        selectTab(input, RalleDex.FunType.FUN_TYPE_STICKER);

        RecyclerView grid = null;
        for (int i = 0; i < 100 && (grid == null || grid.getChildCount() == 0); i++) {
            Thread.sleep(20);
            relayout(input);
            grid = find(input, RecyclerView.class);
        }
        grid.getChildAt(0).performClick();
        for (int i = 0; i < 100 && received[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(received[0]);
        assertEquals("image/png", received[0].getDescription().getMimeType(0));
    }

    @Test
    public void gifTabListsTheServedGifs() throws Exception {
        server = new ContentServer(new File("stubs/contentserver/data"));
        System.setProperty("giphy.api.url", server.start());
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        View input = openBoard(ime, new EditText(ime));
        selectTab(input, RalleDex.FunType.FUN_TYPE_GIPHY_GIF);

        GiphyGridView gifs = find(input, GiphyGridView.class);
        assertNotNull(gifs);
        SmartGridAdapter cells = ((SmartGridRecyclerView) gifs.getChildAt(0)).getGifsAdapter();
        for (int i = 0; i < 100 && cells.getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(4, cells.getItemCount());   // GIPHY's trending GIFs as served
        assertEquals("wolf1", cells.getItems().get(0).getData().getId());
    }
}
