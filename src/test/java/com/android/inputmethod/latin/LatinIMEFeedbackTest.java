package com.android.inputmethod.latin;

import static com.android.inputmethod.latin.LatinIMETelexTest.startOn;
import static com.android.inputmethod.latin.LatinIMETelexTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;
import com.bralerix.subtype.SubtypeContainer;

import java.util.Locale;

import keyboard.support.DeviceUtil;
import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;

/** A key press vibrates for the length the settings screen set, once the keyboard is told to refresh. */
@RunWith(RobolectricTestRunner.class)
public class LatinIMEFeedbackTest {

    @Test
    public void keyPressVibratesAsSet() {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        SubtypeContainer subtypes = SubtypeContainer.getInstance();
        subtypes.selectSubtype(subtypes.getSubtypeForLocale(Locale.getDefault()), false);
        // What the settings screen writes and sends when vibration is switched on.
        DeviceUtil settings = ServiceLocator.get(ServiceType.SERVICE_SETTING);
        settings.prefs.edit().putBoolean("vibrate_on", true)
                .putInt("pref_vibration_duration_settings", 25).commit();
        LocalBroadcastManager.getInstance(ime).sendBroadcast(new Intent("action_refresh_keyboard"));
        shadowOf(Looper.getMainLooper()).idle();

        KeyboardView keyboard = startOn(ime, new EditText(ime));
        tap(keyboard, 'a');

        ShadowVibrator vibrator = shadowOf((Vibrator) ime.getSystemService(Context.VIBRATOR_SERVICE));
        assertTrue(vibrator.isVibrating());
        assertEquals(25L, vibrator.getMilliseconds());
    }
}
