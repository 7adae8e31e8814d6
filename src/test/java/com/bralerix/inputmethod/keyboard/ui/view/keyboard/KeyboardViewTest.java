package com.bralerix.inputmethod.keyboard.ui.view.keyboard;

import static com.android.inputmethod.latin.LatinIMETelexTest.startOn;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.android.inputmethod.latin.LatinIME;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The keyboard view's bound holders live as long as it is in its window. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardViewTest {

    @Test
    public void aKeyboardTakenDownNoLongerHandlesEvents() {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        KeyboardView keyboard = startOn(ime, new EditText(ime));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setContentView(keyboard.getRootView());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(EventBus.getDefault().isRegistered(keyboard.keyEventHandler));

        ime.getInputViewHolder().hideAllPanels();   // as on a turn of the screen: the board is built again
        ime.onStartInputView(ime.getCurrentInputEditorInfo(), true);
        shadowOf(Looper.getMainLooper()).idle();
        // else a text a suggestion or the clipboard posts is typed once more by the old board
        assertFalse(EventBus.getDefault().isRegistered(keyboard.keyEventHandler));
        assertFalse(EventBus.getDefault().isRegistered(keyboard.keyPreviewPresenter));
    }
}
