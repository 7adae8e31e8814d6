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

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import privacy.PrivacyDialogs;

/** The main screen asks for consent; once the update allows ads it shows the privacy dialog, whose agree is kept. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest {

    /** As in a fresh process: no dialog left by an earlier screen, and no consent update yet (the UMP stand-in keeps its answer). */
    @Before
    public void freshConsent() throws Exception {
        // A dialog left by an earlier test belongs to that test's windows; it is dropped, not dismissed.
        PrivacyDialogs.dialog = null;
        ConsentManager.INSTANCE.setCanRequestAds(false);
        Field info = Class.forName("com.google.android.ump.UserMessagingPlatform").getDeclaredField("INFO");
        info.setAccessible(true);
        Object consentInformation = info.get(null);
        Field updated = consentInformation.getClass().getDeclaredField("updated");
        updated.setAccessible(true);
        updated.setBoolean(consentInformation, false);
    }

    @Test
    public void consentUpdateShowsPrivacyDialogAndAgreeIsKept() {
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
