package keyboard.input;

import static com.android.inputmethod.latin.LatinIMETelexTest.startOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.android.inputmethod.latin.LatinIME;
import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;
import com.bralerix.subtype.SubtypeContainer;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The settings key (-6) opens the input options: the language list and the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SubtypeSwitcherPanelTest {

    @Test
    public void settingsKeyShowsTheInputOptions() {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        SubtypeContainer subtypes = SubtypeContainer.getInstance();
        subtypes.selectSubtype(subtypes.getSubtypeForLocale(Locale.getDefault()), false);
        KeyboardView keyboard = startOn(ime, new EditText(ime));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setContentView(keyboard.getRootView());   // the dialog needs the keyboard's window
        shadowOf(Looper.getMainLooper()).idle();

        keyboard.keyEventHandler.sendKeyCode(-6, 0, 0, false);
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no options dialog", dialog);
        assertTrue(dialog.isShowing());
        assertEquals(2, shadowOf(dialog).getItems().length);
    }
}
