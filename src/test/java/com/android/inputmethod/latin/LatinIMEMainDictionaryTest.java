package com.android.inputmethod.latin;

import static com.android.inputmethod.latin.LatinIMETelexTest.startOn;
import static com.android.inputmethod.latin.LatinIMETelexTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import app.dictionary.DictionaryManager;
import app.input.InputController;

import com.android.inputmethod.core.dictionary.internal.Dictionary;
import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;
import com.bralerix.subtype.DictDownloader;
import com.bralerix.subtype.SubtypeContainer;

import contentserver.ContentServer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import text.suggest.SuggestionCandidates.SuggestionCandidate;

/**
 * The keyboard fetches its language's main dictionary from the dictionary server and then
 * completes and corrects typed words from it.
 */
@RunWith(RobolectricTestRunner.class)
public class LatinIMEMainDictionaryTest {

    private final ContentServer server = new ContentServer(new File("stubs/contentserver/data"));
    private String previousUrl;

    @Before
    public void serveDictionaries() throws Exception {
        previousUrl = DictDownloader.baseUrl;
        DictDownloader.baseUrl = server.start();
        DictionaryManager.instance = null;   // it keeps the first test's context and tables
    }

    @After
    public void stopServing() {
        DictDownloader.baseUrl = previousUrl;
        server.stop();
    }

    @Test
    public void aMisspeltWordIsCorrectedFromTheDownloadedDictionary() throws Exception {
        SubtypeContainer subtypes = SubtypeContainer.getInstance();
        subtypes.selectSubtype(subtypes.getSubtypeForLocale(Locale.getDefault()), false);   // English, whatever an earlier test picked
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        EditText editor = new EditText(ime);
        KeyboardView keyboard = startOn(ime, editor);
        InputController input = InputController.DEFAULT;
        for (int i = 0; i < 500 && !mainDictionaryReady(input); i++) {
            Thread.sleep(10);   // the download and the dictionary load run in the background
            shadowOf(Looper.getMainLooper()).idle();
        }

        for (char c : "helo".toCharArray()) {
            tap(keyboard, c);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));   // the lookup is posted with a delay
        shadowOf(input.sessionState.workHandler.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<String> shown = new ArrayList<>();
        for (SuggestionCandidate candidate : input.currentSuggestion.words) {
            shown.add(candidate.word);
        }
        assertTrue(shown.toString(), shown.contains("hello") && shown.contains("help"));

        tap(keyboard, ' ');
        assertEquals("hello ", editor.getText().toString());
    }

    private static boolean mainDictionaryReady(InputController input) {
        Dictionary main = input.dictionaryFacilitator.dictionaryGroup.getDictionary("main");
        return main != null && main.isAvailable();
    }
}
