/*
 * Seek-bar callback for vibration duration in milliseconds, saved as an int under whatever key the
 * bar supplies. Loading reads only the "pref_vibration_duration_settings" key and uses
 * DeviceUtil's resource default when that key is missing or negative. Moving the bar triggers a
 * preview vibration through the shared settings holder.
 */
package app.emoji;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.preference.SeekBarPreference;

import keyboard.support.DeviceUtil;
import keyboard.support.SettingsHolder;

public final class VibrationDurationSeekBarCallback implements SeekBarPreference.Callback {
    public VibrationDurationSeekBarCallback(SharedPreferences sharedPreferences, Resources resources) {
        this.preferences = sharedPreferences;
        this.resources = resources;
    }

    public final SharedPreferences preferences;

    public final Resources resources;

    @Override // com.bralerix.preference.SeekBarPreference$Callback
    public final String formatValue(int value) {
        // Negative values are labelled as the system default; others get the milliseconds unit.
        if (value < 0) {
            return resources.getString(R.string.settings_system_default);
        } else {
            return resources.getString(R.string.abbreviation_unit_milliseconds, String.valueOf(value));
        }
    }

    @Override // com.bralerix.preference.SeekBarPreference$Callback
    public final void vibrateFor(int value) {
        // Previews the chosen duration through the settings holder's vibrate call.
        SettingsHolder.getInstance().vibrate(value);
    }

    @Override // com.bralerix.preference.SeekBarPreference$Callback
    public final void saveValue(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }

    @Override // com.bralerix.preference.SeekBarPreference$Callback
    public final int loadValue() {
        SharedPreferences sharedPrefs = preferences;
        Resources res = resources;
        // -1 stands for "not saved", so a missing key and any negative value both use the default;
        // a saved 25, for example, returns 25.
        int savedValue = sharedPrefs.getInt("pref_vibration_duration_settings", -1);
        if (savedValue >= 0) {
            return savedValue;
        }
        return DeviceUtil.getDefaultVibrationDuration(res);
    }

    @Override // com.bralerix.preference.SeekBarPreference$Callback
    public final int getDefaultValue() {
        Resources res = resources;
        return DeviceUtil.getDefaultVibrationDuration(res);
    }

    /**
     * Removing "pref_vibration_duration_settings" sends the next load back to the default
     * duration.
     */
    @Override // com.bralerix.preference.SeekBarPreference$Callback
    public final void removeValue(String key) {
        preferences.edit().remove(key).apply();
    }
}
