package com.android.inputmethod.latin;

import static com.android.inputmethod.latin.LatinIMETelexTest.startOn;
import static com.android.inputmethod.latin.LatinIMETelexTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;
import com.bralerix.subtype.Subtype;
import com.bralerix.subtype.SubtypeContainer;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each preset language shows its layout set's keyboard, and types that layout's letters. */
@RunWith(RobolectricTestRunner.class)
public class LatinIMELanguagesTest {

    @After
    public void forgetPickedLanguages() {
        SubtypeContainer.instance = null;
    }

    @Test
    public void everyPresetLanguageShowsItsKeyboard() {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        SubtypeContainer subtypes = SubtypeContainer.getInstance();
        for (Subtype preset : new ArrayList<Subtype>(subtypes.presetSubtypes)) {
            subtypes.selectSubtype(preset, false);   // as the language switcher does
            KeyboardView keyboard = startOn(ime, new EditText(ime));
            assertNotNull(preset.toString(), keyboard.getKeyboard().getKey(' '));
        }

        subtypes.selectSubtype(subtypes.getSubtypeByLanguageAndName("es_US", "spanish"), false);
        EditText editor = new EditText(ime);
        KeyboardView keyboard = startOn(ime, editor);
        tap(keyboard, 'n');
        tap(keyboard, '\u00f1');
        assertEquals("n\u00f1", editor.getText().toString());
    }
}
