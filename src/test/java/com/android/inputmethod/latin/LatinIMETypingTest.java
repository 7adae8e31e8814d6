package com.android.inputmethod.latin;

import static com.android.inputmethod.latin.LatinIMETelexTest.startOn;
import static com.android.inputmethod.latin.LatinIMETelexTest.tap;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;
import com.bralerix.subtype.SubtypeContainer;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The keyboard service takes touches on its keys into the bound editor. */
@RunWith(RobolectricTestRunner.class)
public class LatinIMETypingTest {

    @Test
    public void keysTypeIntoTheEditor() {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        SubtypeContainer subtypes = SubtypeContainer.getInstance();
        // The subtype a first start picks for the system locale (a preset without its own layout set).
        subtypes.selectSubtype(subtypes.getSubtypeForLocale(Locale.getDefault()), false);
        EditText editor = new EditText(ime);
        KeyboardView keyboard = startOn(ime, editor);

        tap(keyboard, 'h');
        tap(keyboard, 'i');
        tap(keyboard, 'x');
        tap(keyboard, -5);      // delete
        tap(keyboard, ' ');
        tap(keyboard, -1);      // shift
        tap(keyboard, 'O');     // the shifted board's key
        tap(keyboard, 'k');
        tap(keyboard, -3);      // symbols
        tap(keyboard, '?');
        tap(keyboard, -3);      // back to letters
        tap(keyboard, 10);      // enter
        assertEquals("hi Ok?\n", editor.getText().toString());
    }

    @Test
    public void deleteAfterASpaceTakesTheWordBack() {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        SubtypeContainer subtypes = SubtypeContainer.getInstance();
        subtypes.selectSubtype(subtypes.getSubtypeForLocale(Locale.getDefault()), false);
        EditText editor = new EditText(ime);
        KeyboardView keyboard = startOn(ime, editor);

        for (int code : new int[] {'b', 'y', 'e', ' ', -5}) {
            tap(keyboard, code);
        }
        assertEquals("bye", editor.getText().toString());
        tap(keyboard, -5);      // the word came back composing, so its last letter goes
        assertEquals("by", editor.getText().toString());
    }

    @Test
    public void symbolsBoardsTypeDigits() {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        SubtypeContainer subtypes = SubtypeContainer.getInstance();
        subtypes.selectSubtype(subtypes.getSubtypeForLocale(Locale.getDefault()), false);
        EditText editor = new EditText(ime);
        KeyboardView keyboard = startOn(ime, editor);

        tap(keyboard, -3);      // symbols
        tap(keyboard, '1');
        tap(keyboard, '0');
        tap(keyboard, -1);      // shifted symbols
        tap(keyboard, '7');
        assertEquals("107", editor.getText().toString());
    }
}
