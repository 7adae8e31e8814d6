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

/** With the Korean subtype picked, jamo keys compose syllables. */
@RunWith(RobolectricTestRunner.class)
public class LatinIMEKoreanTest {

    @Test
    public void koreanJamoComposeASyllable() {
        SubtypeContainer subtypes = SubtypeContainer.getInstance();
        Subtype before = subtypes.getCurrentSubtype();
        // Korean is the current language when the service starts (it has no dictionaries).
        subtypes.selectSubtype(subtypes.getSubtypeByLanguage("ko"), false);
        try {
            LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
            EditText editor = new EditText(ime);
            KeyboardView keyboard = startOn(ime, editor);
            for (char c : "\u314e\u314f\u3134\u3131\u3161\u3139".toCharArray()) {
                tap(keyboard, c);
            }
            tap(keyboard, ' ');
            assertEquals("\ud55c\uae00 ", editor.getText().toString());
        } finally {
            subtypes.setCurrentSubtype(before);
        }
    }
}
