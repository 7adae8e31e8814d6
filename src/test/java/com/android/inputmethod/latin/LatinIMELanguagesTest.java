package com.android.inputmethod.latin;

import static com.android.inputmethod.latin.LatinIMETelexTest.startOn;
import static com.android.inputmethod.latin.LatinIMETelexTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import app.sticker.Key;
import app.sticker.KeyboardLayout;
import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;
import com.bralerix.subtype.Subtype;
import com.bralerix.subtype.SubtypeContainer;

import java.util.ArrayList;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each preset language shows its layout set's keyboard, its rows as wide as the keyboard, and types that layout's letters. */
@RunWith(RobolectricTestRunner.class)
public class LatinIMELanguagesTest {

    private final ArrayList<Object> active = new ArrayList<Object>();
    private final ArrayList<Object> languages = new ArrayList<Object>();
    private Subtype current;

    @Before
    public void rememberLanguages() {
        SubtypeContainer subtypes = SubtypeContainer.getInstance();
        active.addAll(subtypes.activeSubtypes);
        languages.addAll(subtypes.activeLanguages);
        current = subtypes.getCurrentSubtype();
    }

    @After
    public void forgetPickedLanguages() {
        SubtypeContainer subtypes = SubtypeContainer.getInstance();
        subtypes.activeSubtypes.clear();
        subtypes.activeSubtypes.addAll(active);
        subtypes.activeLanguages.clear();
        subtypes.activeLanguages.addAll(languages);
        subtypes.setCurrentSubtype(current);
    }

    @Test
    public void everyPresetLanguageShowsItsKeyboard() {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        SubtypeContainer subtypes = SubtypeContainer.getInstance();
        for (Subtype preset : new ArrayList<Subtype>(subtypes.presetSubtypes)) {
            subtypes.selectSubtype(preset, false);   // as the language switcher does
            KeyboardView keyboard = startOn(ime, new EditText(ime));
            assertNotNull(preset.toString(), keyboard.getKeyboard().getKey(' '));
            KeyboardLayout layout = keyboard.getKeyboard();   // each row's keys reach the keyboard's right edge
            int[] rowEnds = new int[layout.rowCount];
            for (Key key : layout.sortedKeys) {
                rowEnds[key.row] = Math.max(rowEnds[key.row], key.x + key.width);
            }
            for (int end : rowEnds) {
                assertEquals(preset.toString(), layout.keyboardWidth, end, layout.keyGap);
            }
        }

        subtypes.selectSubtype(subtypes.getSubtypeByLanguageAndName("es_US", "spanish"), false);
        EditText editor = new EditText(ime);
        KeyboardView keyboard = startOn(ime, editor);
        tap(keyboard, 'n');
        tap(keyboard, '\u00f1');
        assertEquals("n\u00f1", editor.getText().toString());
    }

    @Test
    public void theLanguageKeyMovesToTheNextLanguage() {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        SubtypeContainer subtypes = SubtypeContainer.getInstance();
        Subtype english = subtypes.getSubtypeByLanguage("en_US");
        Subtype spanish = subtypes.getSubtypeByLanguageAndName("es_US", "spanish");
        subtypes.activeSubtypes.clear();   // just these two languages, English the current one
        subtypes.activeLanguages.clear();
        subtypes.selectSubtype(spanish, false);
        subtypes.selectSubtype(english, false);
        EditText editor = new EditText(ime);
        KeyboardView keyboard = startOn(ime, editor);
        assertNull(keyboard.getKeyboard().getKey('\u00f1'));

        tap(keyboard, -19);
        assertEquals(spanish, subtypes.getCurrentSubtype());
        keyboard = LatinIMETelexTest.findKeyboard(ime.viewController.rootView);
        tap(keyboard, '\u00f1');
        assertEquals("\u00f1", editor.getText().toString());
    }

    @Test
    public void onlyTheNeutralLayoutSwitchesToTheSystemLanguage() {
        Locale system = Locale.getDefault();
        SubtypeContainer subtypes = SubtypeContainer.getInstance();
        boolean applied = subtypes.fallbackApplied;
        try {
            Locale.setDefault(Locale.GERMANY);   // a phone in German, with no de_DE preset
            subtypes.fallbackApplied = false;
            subtypes.activeSubtypes.clear();
            subtypes.activeLanguages.clear();
            subtypes.selectSubtype(subtypes.getSubtypeByLanguageAndName("zz", "qwerty"), false);
            assertEquals("de", subtypes.getCurrentSubtype().locale);
        } finally {
            Locale.setDefault(system);
            subtypes.fallbackApplied = applied;
        }
    }
}
