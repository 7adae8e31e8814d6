package com.android.inputmethod.latin;

import static com.android.inputmethod.latin.LatinIMETypingTest.startOn;
import static com.android.inputmethod.latin.LatinIMETypingTest.tap;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;
import com.bralerix.subtype.Subtype;
import com.bralerix.subtype.SubtypeContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** With the Vietnamese subtype picked, the keyboard types Telex: letters and marks make one word. */
@RunWith(RobolectricTestRunner.class)
public class LatinIMETelexTest {

    @Test
    public void vietnameseSubtypeTypesTelex() {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        SubtypeContainer subtypes = SubtypeContainer.getInstance();
        Subtype vietnamese = subtypes.getSubtypeByLanguage("vi");
        assertEquals("vi", vietnamese.locale);
        subtypes.selectSubtype(vietnamese, false);   // as the language switcher does
        EditText editor = new EditText(ime);
        KeyboardView keyboard = startOn(ime, editor);
        for (char c : "vieetj".toCharArray()) {
            tap(keyboard, c);
        }
        tap(keyboard, ' ');
        assertEquals("vi\u1ec7t ", editor.getText().toString());
    }
}
