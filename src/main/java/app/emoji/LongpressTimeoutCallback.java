/*
 * Seek-bar callback for the long-press delay in milliseconds. Values are stored as plain ints with
 * no scaling, and saving also sets the settings service's longpressTimeout so the new delay takes
 * effect at once.
 */
package app.emoji;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.preference.SeekBarPreference;

import keyboard.support.DeviceUtil;
import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;

public final class LongpressTimeoutCallback implements SeekBarPreference.Callback {
    public LongpressTimeoutCallback(SharedPreferences sharedPreferences, Resources resources) {
        this.preferences = sharedPreferences;
        this.resources = resources;
    }

    public final SharedPreferences preferences;

    public final Resources resources;

    @Override // com.bralerix.preference.SeekBarPreference$Callback
    public final String formatValue(int value) {
        // Shows the value with the milliseconds unit string, for example 300 formatted into that
        // string.
        return resources.getString(R.string.abbreviation_unit_milliseconds, String.valueOf(value));
    }

    @Override // com.bralerix.preference.SeekBarPreference$Callback
    public final void vibrateFor(int value) {
    }

    @Override // com.bralerix.preference.SeekBarPreference$Callback
    public final void saveValue(int value, String key) {
        preferences.edit().putInt(key, value).apply();

        ServiceType type = ServiceType.SERVICE_SETTING;
        DeviceUtil service = (DeviceUtil) ServiceLocator.get(type);
        service.longpressTimeout = value;
    }

    @Override // com.bralerix.preference.SeekBarPreference$Callback
    public final int loadValue() {
        ServiceType type = ServiceType.SERVICE_SETTING;
        Object value2 = ServiceLocator.get(type);
        DeviceUtil service = (DeviceUtil) value2;
        // Reads the value from the service, not from preferences, so the bar shows what the
        // service currently holds.
        int val2 = service.getLongpressTimeout();
        return val2;
    }

    @Override // com.bralerix.preference.SeekBarPreference$Callback
    public final int getDefaultValue() {
        // The default comes from an integer resource.
        int val = resources.getInteger(R.integer.config_default_longpress_key_timeout);
        return val;
    }

    @Override // com.bralerix.preference.SeekBarPreference$Callback
    public final void removeValue(String key) {
        // Only the stored key is removed; the service's longpressTimeout keeps its last value.
        preferences.edit().remove(key).apply();
    }
}
