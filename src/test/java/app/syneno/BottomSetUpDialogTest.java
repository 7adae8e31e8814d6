package app.syneno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.inputmethod.latin.setup.SetupKeyboardActivity;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The setup sheet that the keyboard setup shows while the keyboard is not yet enabled. */
@RunWith(RobolectricTestRunner.class)
public class BottomSetUpDialogTest {

    private static SetupKeyboardActivity startSetup() {
        Bundle bundle = SetupBundlesKt.buildActivateBundle("settings", "Neon", "neon.theme", "0", "other");
        Intent intent = SetupKeyboardActivity.newIntent(RuntimeEnvironment.getApplication(), bundle);
        SetupKeyboardActivity activity = Robolectric.buildActivity(SetupKeyboardActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View sheetView(SetupKeyboardActivity activity) {
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("BottomSetUpDialog");
        assertNotNull(sheet);
        return sheet.requireView();
    }

    @Test
    public void stepOneOpensTheInputMethodSettings() {
        SetupKeyboardActivity activity = startSetup();
        View sheet = sheetView(activity);
        // Step 1 (enable) is the one to do.
        assertEquals(activity.getString(R.string.kb_setup_start_text_select, 1),
                ((TextView) sheet.findViewById(R.id.step1)).getText().toString());
        sheet.findViewById(R.id.llStep1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.INPUT_METHOD_SETTINGS", started.getAction());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void closingTheSheetWithoutAStepCancelsTheSetup() {
        SetupKeyboardActivity activity = startSetup();
        sheetView(activity).findViewById(R.id.blocking).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
