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

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import panel.key.ModuleKey;

/** The keyboard's GIF search panel opens on a keyword and searches GIPHY for it, rated g. */
@RunWith(RobolectricTestRunner.class)
public class GiphySearchPanelTest {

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
    public void keywordOpensAGifSearch() {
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
    }
}
