package com.android.inputmethod.latin;

import static com.android.inputmethod.latin.LatinIMETelexTest.startOn;
import static com.android.inputmethod.latin.LatinIMETelexTest.tap;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import app.input.InputController;

import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;
import com.bralerix.subtype.SubtypeContainer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import text.suggest.SuggestionCandidates.SuggestionCandidate;

/** Words the user types are learned by the dictionaries and offered again while typing. */
@RunWith(RobolectricTestRunner.class)
public class LatinIMESuggestionsTest {

    @Test
    public void aTypedWordIsSuggestedForItsStart() throws Exception {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        SubtypeContainer subtypes = SubtypeContainer.getInstance();
        subtypes.selectSubtype(subtypes.getSubtypeForLocale(Locale.getDefault()), false);
        KeyboardView keyboard = startOn(ime, new EditText(ime));
        InputController input = InputController.DEFAULT;
        ThreadPoolExecutor loader = input.dictionaryFacilitator.executor;
        for (int i = 0; i < 500 && loader.getCompletedTaskCount() < loader.getTaskCount(); i++) {
            Thread.sleep(10);   // the dictionaries of the locale load in the background
        }

        for (char c : "planet planets pla".toCharArray()) {
            tap(keyboard, c);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));   // the lookup is posted with a delay
        shadowOf(input.sessionState.workHandler.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();

        ArrayList<String> shown = new ArrayList<>();
        for (SuggestionCandidate candidate : input.currentSuggestion.words) {
            shown.add(candidate.word);
        }
        assertTrue(shown.toString(), shown.contains("planet") && shown.contains("planets"));
    }
}
