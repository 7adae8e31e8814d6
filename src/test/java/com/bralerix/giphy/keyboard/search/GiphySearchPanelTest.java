package com.bralerix.giphy.keyboard.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import app.keyboard.ui.KeyboardLayoutHelper;

import com.android.inputmethod.latin.LatinIME;
import com.bralerix.subtype.SubtypeContainer;
import com.giphy.sdk.core.models.enums.MediaType;
import com.giphy.sdk.core.models.enums.RatingType;
import com.giphy.sdk.ui.pagination.GPHContent;
import com.giphy.sdk.ui.universallist.SmartGridAdapter;
import com.giphy.sdk.ui.universallist.SmartGridRecyclerView;

import contentserver.ContentServer;

import java.io.File;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import panel.key.ModuleKey;

/** The keyboard's GIF search panel opens on a keyword, searches GIPHY for it, rated g, and lists the GIFs found. */
@RunWith(RobolectricTestRunner.class)
public class GiphySearchPanelTest {

    private final ContentServer server = new ContentServer(new File("stubs/contentserver/data"));

    @Before
    public void pointGiphyAtServer() throws Exception {
        System.setProperty("giphy.api.url", server.start());
    }

    @After
    public void stopServer() {
        System.clearProperty("giphy.api.url");
        server.stop();
    }

    private static GiphySearchContainerView find(View view) {
        if (view instanceof GiphySearchContainerView) return (GiphySearchContainerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GiphySearchContainerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void keywordOpensAGifSearch() throws Exception {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        // a language whose keyboard names its layout set, as the language switcher picks it
        SubtypeContainer subtypes = SubtypeContainer.getInstance();
        subtypes.selectSubtype(subtypes.getSubtypeByLanguage("af"), false);
        EditText editor = new EditText(ime);
        editor.setInputType(InputType.TYPE_CLASS_TEXT);
        EditorInfo info = new EditorInfo();
        InputConnection connection = editor.onCreateInputConnection(info);
        View input = ime.onCreateInputView();
        ReflectionHelpers.callInstanceMethod(ime, "doStartInput",
                ClassParameter.from(InputConnection.class, connection),
                ClassParameter.from(EditorInfo.class, info),
                ClassParameter.from(boolean.class, false));
        ime.onStartInputView(info, false);
        shadowOf(Looper.getMainLooper()).idle();

        KeyboardLayoutHelper.dispatchIntent(ModuleKey.EXTRA_GIPHY_SEARCH,
                new Intent().putExtra("key_name", "wolf").putExtra("click_type", 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        GiphySearchContainerView search = find(input);
        assertNotNull(search);
        assertEquals("wolf", search.searchEditText.getText().toString());
        GPHContent content = search.searchResultView.getContent();
        assertNotNull(content);
        assertEquals("wolf", content.getSearchQuery());
        assertEquals(MediaType.gif, content.getMediaType());
        assertEquals(RatingType.g, content.getRating());

        SmartGridAdapter cells = ((SmartGridRecyclerView) search.searchResultView.getChildAt(0)).getGifsAdapter();
        for (int i = 0; i < 100 && cells.getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, cells.getItemCount());
        assertEquals("found1", cells.getItems().get(0).getData().getId());
    }
}
