package com.bralerix.ui.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import consent.ConsentManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import privacy.PrivacyDialogs;

/** The main screen asks for consent; once the update allows ads it shows the privacy dialog, whose agree is kept. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest {

    @Test
    public void consentUpdateShowsPrivacyDialogAndAgreeIsKept() {
        // The dialog is held statically; one left showing by an earlier screen in this JVM would block a new one.
        if (PrivacyDialogs.dialog != null) {
            PrivacyDialogs.dialog.dismiss();
        }
        // As in a fresh process: the consent state is not yet known.
        ConsentManager.INSTANCE.setCanRequestAds(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ConsentManager.INSTANCE.getCanRequestAds());
        Dialog dialog = PrivacyDialogs.dialog;
        assertTrue(dialog != null && dialog.isShowing());
        // Outside the GDPR area (Robolectric's default locale is the US) the decline button shows too.
        assertTrue(dialog.findViewById(R.id.btn_no).getVisibility() == View.VISIBLE);

        dialog.findViewById(R.id.btn_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("isAgree", false));
        assertFalse(dialog.isShowing());
    }
}
