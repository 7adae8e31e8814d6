package com.bralerix.ui.britenix.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.bralerix.ui.tryout.TryoutKeyboardActivity;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import contentserver.ContentServerRule;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unlock.UnlockBottomSheetFragment;

/** A free pack's preview (a text-art one, which no other test adds) shows its title and offers one sheet, which downloads it and applies it. */
@RunWith(RobolectricTestRunner.class)
public class BritenixPreviewActivityTest {

    @Rule
    public final ContentServerRule server = new ContentServerRule();

    private static List<UnlockBottomSheetFragment> sheets(BritenixPreviewActivity activity) {
        List<UnlockBottomSheetFragment> sheets = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof UnlockBottomSheetFragment) sheets.add((UnlockBottomSheetFragment) f);
        }
        return sheets;
    }

    @Test
    public void freePackOffersApplyInOneSheet() throws Exception {
        // the keyboard is set up, so the pack's action runs instead of setup
        Context app = ApplicationProvider.getApplicationContext();
        String ime = "com.android.inputmethod.latin.LatinIME";
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).setEnabledInputMethodInfoList(
                Collections.singletonList(new InputMethodInfo(app.getPackageName(), ime, "Keyboard", null)));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, app.getPackageName() + "/" + ime);

        Intent intent = BritenixPreviewActivity.Companion.createIntent(app, "neon_cat", 2, "test");
        BritenixPreviewActivity activity = Robolectric.buildActivity(BritenixPreviewActivity.class, intent).setup().get();
        View apply = null;
        for (int i = 0; i < 200 && (apply == null || apply.getVisibility() != View.VISIBLE); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            List<UnlockBottomSheetFragment> sheets = sheets(activity);
            if (!sheets.isEmpty() && sheets.get(0).getDialog() != null) apply = sheets.get(0).getDialog().findViewById(R.id.btnApply);
        }
        assertEquals(1, sheets(activity).size());
        BritenixPreviewFragment preview = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BritenixPreviewFragment) preview = (BritenixPreviewFragment) f;
        }
        assertEquals("Neon cat", ((TextView) preview.requireView().findViewById(R.id.textView)).getText().toString());
        assertEquals(View.VISIBLE, apply.getVisibility());

        apply.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(TryoutKeyboardActivity.class.getName(), next.getComponent().getClassName());
    }
}
