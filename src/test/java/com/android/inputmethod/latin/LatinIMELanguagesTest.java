package com.android.inputmethod.latin;

import static com.android.inputmethod.latin.LatinIMETelexTest.startOn;
import static com.android.inputmethod.latin.LatinIMETelexTest.tap;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;
import com.bralerix.subtype.Subtype;
import com.bralerix.subtype.SubtypeContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A language with its own layout set shows that layout's keys. */
@RunWith(RobolectricTestRunner.class)
public class LatinIMELanguagesTest {

    @Test
    public void spanishLayoutTypesItsOwnLetter() {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        SubtypeContainer subtypes = SubtypeContainer.getInstance();
        Subtype spanish = subtypes.getSubtypeByLanguageAndName("es_US", "spanish");
        subtypes.selectSubtype(spanish, false);
        EditText editor = new EditText(ime);
        KeyboardView keyboard = startOn(ime, editor);
        tap(keyboard, 'n');
        tap(keyboard, '\u00f1');
        assertEquals("n\u00f1", editor.getText().toString());
    }
}
