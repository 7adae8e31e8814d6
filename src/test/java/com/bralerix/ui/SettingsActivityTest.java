package com.bralerix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.emoji.AdvancedSettingsFragment;
import app.emoji.SettingsFragment;
import com.bralerix.ui.settings.AppSettingsActivity;
import com.bralerix.ui.settings.AppSettingsActivityTest;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import keyboard.support.DeviceUtil;
import keyboard.support.FallbackSubtype;
import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings' preferences entry: the keyboard's vibration follows its Vibrate box; Advanced settings opens its page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void tappingVibrateSwitchesTheKeyboardsVibration() throws Exception {
        // The keyboard is enabled and chosen, as the setup guide leaves it.
        Context context = ApplicationProvider.getApplicationContext();
        String ime = "com.android.inputmethod.latin.LatinIME";
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(
                new InputMethodInfo(context.getPackageName(), ime, "Keyboard", null)));
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                context.getPackageName() + "/" + ime);

        AppSettingsActivity settings = AppSettingsActivityTest.openSettings();
        AppSettingsActivityTest.tapRow(settings, 2);
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        SettingsActivity page = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.title_preferences), page.titleView.getText().toString());

        SettingsFragment fragment = (SettingsFragment) page.getSupportFragmentManager()
                .findFragmentById(R.id.settingsContainer);
        DeviceUtil device = (DeviceUtil) ServiceLocator.getService(ServiceType.SERVICE_SETTING);
        CheckBoxPreference vibrate = fragment.vibrateCheckBox;
        // The box starts from the keyboard's own setting; each tap on its row flips both.
        boolean before = vibrate.isChecked();
        assertEquals(before, device.isVibrateOn());
        RecyclerView list = fragment.getListView();
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(vibrate);
        for (boolean expected : new boolean[] {!before, before}) {
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(expected, vibrate.isChecked());
            assertEquals(expected, device.isVibrateOn());
        }
    }

    @Test
    public void advancedSettingsRowOpensTheAdvancedPage() {
        SettingsActivity page = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment fragment = (SettingsFragment) page.getSupportFragmentManager()
                .findFragmentById(R.id.settingsContainer);
        Preference advanced = fragment.findPreference("pref_advanced_settings");
        RecyclerView list = fragment.getListView();
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(advanced);
        list.scrollToPosition(position);   // the last row, below the general ones
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.settingsContainer) instanceof AdvancedSettingsFragment);
    }

    @Test
    public void voiceInputBoxIsLeftOutWhileTheSubtypeIsNotEnabled() {
        SettingsActivity page = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment fragment = (SettingsFragment) page.getSupportFragmentManager()
                .findFragmentById(R.id.settingsContainer);
        assertFalse(FallbackSubtype.INSTANCE.isCurrentSubtypeEnabled());
        assertNull(fragment.findPreference("pref_voice_input_key"));
    }
}
