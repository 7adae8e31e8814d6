/*
 * Seek-bar callback for key-press volume. The bar works in whole percent while storage and the
 * settings service hold a float fraction, so values are divided or multiplied by 100 at each
 * boundary. For example, saving 35 stores 0.35f under the bar's key, and a service volume of 0.35
 * loads back as 35.
 */
package app.emoji;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.preference.SeekBarPreference;

import com.bralerix.utils.app.ErrorLogger;
import keyboard.support.DeviceUtil;
import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;
import resource.OrientationUtils;

public final class KeypressVolumeCallback implements SeekBarPreference.Callback {
    public KeypressVolumeCallback(SharedPreferences sharedPreferences, Resources resources, AudioManager audioManager) {
        this.preferences = sharedPreferences;
        this.resources = resources;
        this.audioManager = audioManager;
    }

    public final AudioManager audioManager;

    public final SharedPreferences preferences;

    public final Resources resources;

    @Override // com.bralerix.preference.SeekBarPreference$Callback
    public final String formatValue(int value) {
        String defaultVal;
        if (value < 0) {
            defaultVal = resources.getString(R.string.settings_system_default);
        } else {
            defaultVal = Integer.toString(value);
        }
        return defaultVal;
    }

    @Override // com.bralerix.preference.SeekBarPreference$Callback
    public final void vibrateFor(int value) {
        AudioManager manager = audioManager;
        // Plays a system sound effect at the chosen level so the user can hear it; for example, 50
        // plays at 0.5f.
        manager.playSoundEffect(5, ((float) value) / 100.0f);
    }

    @Override // com.bralerix.preference.SeekBarPreference$Callback
    public final void saveValue(int value, String key) {
        preferences.edit().putFloat(key, ((float) value) / 100.0f).apply();
    }

    @Override // com.bralerix.preference.SeekBarPreference$Callback
    public final int loadValue() {
        ServiceType type = ServiceType.SERVICE_SETTING;
        DeviceUtil service = (DeviceUtil) ServiceLocator.get(type);
        service.getKeypressVolume();
        // The cast truncates, so a volume of 0.357 gives 35, not 36.
        return (int) (service.getKeypressVolume() * ((float) 100));
    }

    @Override // com.bralerix.preference.SeekBarPreference$Callback
    public final int getDefaultValue() {
        float val;
        Resources res = resources;
        try {
            // The default comes from the key-press volume array through OrientationUtils; an entry
            // that cannot be read or parsed is logged and becomes 0.
            val = Float.parseFloat(OrientationUtils.getArrayValue(res, R.array.keypress_volumes));
        } catch (Exception exception) {
            ErrorLogger.logError(exception);
            val = 0.0f;
        }
        return (int) (val * ((float) 100));
    }

    @Override // com.bralerix.preference.SeekBarPreference$Callback
    public final void removeValue(String key) {
        preferences.edit().remove(key).apply();
    }
}
