package app.keyboard.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.test.core.app.ApplicationProvider;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputMethodHelperTest {

    private static final String IME = "com.android.inputmethod.latin.LatinIME";

    private static Context enableKeyboard() {
        Context context = ApplicationProvider.getApplicationContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(
                new InputMethodInfo(context.getPackageName(), IME, "Keyboard", null)));
        return context;
    }

    @Test
    public void keyboardNotEnabledNeedsSetup() {
        Context context = ApplicationProvider.getApplicationContext();
        assertTrue(InputMethodHelper.needsInputMethodSetup(context));
    }

    @Test
    public void enabledButAnotherKeyboardSelectedNeedsSetup() {
        Context context = enableKeyboard();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                "com.example.other/.OtherIme");
        assertTrue(InputMethodHelper.needsInputMethodSetup(context));
    }

    @Test
    public void enabledAndSelectedKeyboardNeedsNoSetup() {
        Context context = enableKeyboard();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                context.getPackageName() + "/" + IME);
        assertFalse(InputMethodHelper.needsInputMethodSetup(context));
    }
}
