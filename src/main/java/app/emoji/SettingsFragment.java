/*
 * Main keyboard settings screen. onCreatePreferences inflates the XML, caches three checkboxes,
 * registers the fragment as a shared preference listener, and removes the voice and vibrate
 * entries when they are unavailable. Each changed key, except the share-file key, is copied into
 * the DeviceUtil setting service when it is one the switch knows. The change then marks backup
 * data changed, refreshes the vibrate and sound boxes, and clears keyboard caches or broadcasts a
 * refresh for keys that affect layout. onResume re-reads vibrate and sound from DeviceUtil, and
 * the host activity must implement PreferenceClickHandler.
 */
package app.emoji;

import android.app.backup.BackupManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import java.util.Map;

import app.bootstrap.AppContextHolder;
import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;
import keyboard.support.DeviceUtil;
import app.sticker.KeyboardFactory;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.preference.SeekBarPreference;
import com.bralerix.ui.SettingsActivity;
import keyboard.support.FallbackSubtype;
import keyboard.support.SettingsHolder;

public class SettingsFragment extends androidx.preference.PreferenceFragmentCompat
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    private static final String TAG = "SettingsFragment";
    /**
     * The host activity, cast in onAttach and set back to null in onDetach.
     */
    public PreferenceClickHandler listener;
    /**
     * These three are assigned in onCreatePreferences from the XML keys; later methods use them
     * directly and assume they are not null.
     */
    public CheckBoxPreference vibrateCheckBox;
    public CheckBoxPreference voiceInputCheckBox;
    public CheckBoxPreference autoCorrectionCheckBox;

    /**
     * The checkbox is checked unless the stored threshold index equals the "off" index. With no
     * stored threshold the "modest" index applies, so the box reads checked. Needs
     * autoCorrectionCheckBox, which onCreatePreferences assigns.
     */
    public final void syncAutoCorrectionCheckBox() {
        Context context = AppContextHolder.getInstance().getContext();
        String offIdx = context.getString(R.string.auto_correction_threshold_mode_index_off);
        SharedPreferences prefs = androidx.preference.PreferenceManager
                .getDefaultSharedPreferences(context);
        String thresholdIdx = prefs.getString("auto_correction_threshold", context
                .getString(R.string.auto_correction_threshold_mode_index_modest));
        boolean isOn = !offIdx.equals(thresholdIdx);
        autoCorrectionCheckBox.setChecked(isOn);
    }

    /**
     * Missing keys and keys that are not checkboxes are ignored without error.
     */
    public final void setCheckBoxChecked(String key, boolean checked) {
        Preference preference = findPreference(key);
        if (preference instanceof CheckBoxPreference) {
            CheckBoxPreference checkBoxPref = (CheckBoxPreference) preference;
            checkBoxPref.setChecked(checked);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement
        // PreferenceClickHandler.
        listener = (PreferenceClickHandler) context;
    }

    @Override
    public final void onDestroy() {
        // Pairs with the registration in onCreatePreferences; without it the listener would outlive the fragment.
        getPreferenceManager().getSharedPreferences()
                .unregisterOnSharedPreferenceChangeListener(this);

        super.onDestroy();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        DeviceUtil util = (DeviceUtil) ServiceLocator.getService(ServiceType.SERVICE_SETTING);
        setCheckBoxChecked("vibrate_on", util.isVibrateOn());
        setCheckBoxChecked("sound_on", util.isSoundEnabled());
        // Removes the voice input checkbox from the general group whenever the current subtype is
        // not enabled.
        if (!FallbackSubtype.INSTANCE.isCurrentSubtypeEnabled()) {
            ((PreferenceGroup) findPreference("general_settings")).removePreference(voiceInputCheckBox);
        }
        // The auto-correction box is forced visible and then given its checked state from the
        // stored threshold.
        autoCorrectionCheckBox.setVisible(true);
        syncAutoCorrectionCheckBox();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        FragmentActivity activity = getActivity();
        // Callbacks can arrive while the fragment is not attached; these are logged and otherwise
        // ignored.
        if (activity == null) {
            Log.w(TAG, "onSharedPreferenceChanged called before activity starts.");
            return;
        }
        // A change to this key skips everything, including the backup notice and the keyboard
        // refresh.
        if (!str.equals("PREF_SHARE_FILE_NAME")) {
            try {
                // Changes to these keys are not copied into DeviceUtil, but they still reach the
                // backup and refresh steps below.
                if (!str.equals("pref_keyboard_layout") && !str.equals("emoji_recent_keys")
                        && !str.startsWith("pref_keyboard_font")
                        && !str.equals("pref_apktheme_package_name")
                        && !str.equals("last_user_dictionary_write_time")) {
                    Map<String, ?> sharedPreferencesMap = sharedPreferences.getAll();
                    // If the key was removed, get returns null and toString throws; the catch
                    // below logs it and the flow continues to the backup step.
                    String fieldValue = sharedPreferencesMap.get(str).toString();
                    // Only the exact text "true" gives true. A value such as "1" or "off" gives
                    // false.
                    boolean defaultWrittenValue = fieldValue.equals("true");
                    if (fieldValue.equals("false")) {
                        defaultWrittenValue = false;
                    }
                    DeviceUtil deviceUtil = (DeviceUtil) ServiceLocator.getService(ServiceType.SERVICE_SETTING);
                    // Stays -1 for keys not listed, so the next switch does nothing. Indices 4 to
                    // 6 also have no branch there.
                    int matchedStrategyIdx = -1;
                    switch (str) {
                        case "auto_cap":
                            matchedStrategyIdx = 0;
                            break;
                        case "vibrate_on":
                            matchedStrategyIdx = 1;
                            break;
                        case "sound_on":
                            matchedStrategyIdx = 2;
                            break;
                        case "popup_on":
                            matchedStrategyIdx = 3;
                            break;
                        case "pref_emoji_key":
                            matchedStrategyIdx = 4;
                            break;
                        case "pref_push_key":
                            matchedStrategyIdx = 5;
                            break;
                        case "gesture_input":
                            matchedStrategyIdx = 6;
                            break;
                        case "pref_number_input_key":
                            matchedStrategyIdx = 7;
                            break;
                        case "pref_selector_bar":
                            matchedStrategyIdx = 8;
                            break;
                        case "auto_correction":
                            matchedStrategyIdx = 9;
                            break;
                        case "auto_correction_threshold":
                            matchedStrategyIdx = 10;
                            break;
                    }
                    switch (matchedStrategyIdx) {
                        case 0:
                            // DeviceUtil keeps this flag as 1 or 0 and also writes the boolean
                            // into its own preferences.
                            deviceUtil.autoCap = defaultWrittenValue ? 1 : 0;
                            deviceUtil.prefs.edit()
                                    .putBoolean("auto_cap", defaultWrittenValue)
                                    .apply();
                            break;
                        case 1:
                            deviceUtil.vibrateOn = defaultWrittenValue ? 1 : 0;
                            deviceUtil.prefs.edit()
                                    .putBoolean("vibrate_on", defaultWrittenValue)
                                    .apply();
                            break;
                        case 2:
                            // Sound goes through setSoundOn instead of a field write.
                            deviceUtil.setSoundOn(defaultWrittenValue);
                            break;
                        case 3:
                            deviceUtil.popupOn = defaultWrittenValue ? 1 : 0;
                            deviceUtil.prefs.edit()
                                    .putBoolean("popup_on", defaultWrittenValue)
                                    .apply();
                            break;
                        case 7:
                            // These two flags are static, so they are shared by every DeviceUtil
                            // user.
                            DeviceUtil.numberInputKeyEnabled = defaultWrittenValue;
                            break;
                        case 8:
                            DeviceUtil.selectorBarEnabled = defaultWrittenValue;
                            break;
                        case 9:
                            // Switching on restores the stored previous threshold, or the "modest"
                            // index when none is stored. Switching off writes the "off" index.
                            // Either way the checkbox is then synced back from the stored value.
                            if (autoCorrectionCheckBox.isChecked()) {
                                // Set auto correction threshold to
                                // old setting
                                Context context = AppContextHolder.getInstance().getContext();
                                String defaultIdx = context.getString(
                                        R.string.auto_correction_threshold_mode_index_modest);
                                SharedPreferences prefs = PreferenceManager
                                        .getDefaultSharedPreferences(context);
                                String oldStatus = prefs.getString(
                                        "previous_auto_correct_status", defaultIdx);
                                PreferenceManager.getDefaultSharedPreferences(context)
                                        .edit().putString("auto_correction_threshold", oldStatus)
                                        .apply();
                            } else {
                                Context context = AppContextHolder.getInstance().getContext();
                                String offIdx = context.getString(
                                        R.string.auto_correction_threshold_mode_index_off);
                                // Set auto correction threshold to off
                                PreferenceManager.getDefaultSharedPreferences(context)
                                        .edit().putString("auto_correction_threshold", offIdx)
                                        .apply();
                            }
                            syncAutoCorrectionCheckBox();
                            break;
                        case 10:
                            // A direct threshold change only re-syncs the checkbox, so choosing
                            // the "off" index unchecks it.
                            syncAutoCorrectionCheckBox();
                            break;
                    }
                }
            } catch (Exception e) {
                // Any failure while copying is logged, and the steps after this block still run.
                e.printStackTrace();
            }

            BackupManager backupManager = new BackupManager(activity);
            // Tells the Android backup service that this app's data has changed, so a backup may
            // be scheduled.
            backupManager.dataChanged();

            getResources();
            // Re-reads vibrate and sound from DeviceUtil and enables or disables the duration
            // slider to match.
            updatePreferenceStates();
            DeviceUtil deviceUtil = (DeviceUtil) ServiceLocator.getService(ServiceType.SERVICE_SETTING);
            // A size change only flags a reload, and the emoji key only clears the keyboard cache.
            // The number-input and selector-bar keys do both and also broadcast a refresh.
            if (str.equals("keyboard_size_setting")) {
                deviceUtil.keyboardReloadNeeded = true;
            } else if (str.equals("pref_emoji_key")) {
                KeyboardFactory.clearCache();
            } else if (str.equals("pref_number_input_key")
                    || str.equals("pref_selector_bar")) {
                deviceUtil.keyboardReloadNeeded = true;
                KeyboardFactory.clearCache();
                LocalBroadcastManager.getInstance(AppContextHolder.getInstance().getContext())
                        .sendBroadcast(new Intent("action_refresh_keyboard"));
            }
            // A SettingsActivity host with its refresh flag set gets a further refresh broadcast,
            // which comes in addition to any sent above.
            if (activity instanceof SettingsActivity) {
                SettingsActivity settingsActivity = (SettingsActivity) activity;
                if (settingsActivity.shouldRefreshKeyboard) {
                    LocalBroadcastManager.getInstance(settingsActivity.getApplicationContext())
                            .sendBroadcast(new Intent("action_refresh_keyboard"));
                }
            }
        }
    }

    @Override
    public final void onDisplayPreferenceDialog(Preference preference) {
        // Seek-bar preferences show their own dialog with this fragment as the host.
        if (preference instanceof SeekBarPreference) {
            SeekBarPreference seekBarPreference = (SeekBarPreference) preference;
            seekBarPreference.showDialog(this);
        } else {
            super.onDisplayPreferenceDialog(preference);
        }
    }

    @Override
    public final void onCreatePreferences(android.os.Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.prefs_compat);
        vibrateCheckBox = (CheckBoxPreference) findPreference("vibrate_on");
        voiceInputCheckBox = (CheckBoxPreference) findPreference("pref_voice_input_key");
        autoCorrectionCheckBox = (CheckBoxPreference) findPreference("auto_correction");
        Resources resources = getResources();
        // Initialised here because onResume later queries FallbackSubtype for the current subtype.
        FallbackSubtype.initialize(getActivity());
        SettingsHolder.getInstance().getClass();
        SettingsHolder.ensureInitialized();
        final SharedPreferences prefs = getPreferenceManager().getSharedPreferences();
        // Registered on this screen's preference store; onDestroy removes it.
        prefs.registerOnSharedPreferenceChangeListener(this);

        PreferenceGroup generalSettings = (PreferenceGroup) findPreference("general_settings");
        // The voice key option is hidden when the resource config turns it off, regardless of the
        // subtype check in onResume.
        if (!resources.getBoolean(R.bool.config_enable_show_voice_key_option)) {
            generalSettings.removePreference(voiceInputCheckBox);
        }

        SeekBarPreference seekBarPreference = (SeekBarPreference) findPreference("pref_vibration_duration_settings");
        if (seekBarPreference != null) {
            // The callback gets the preference store and resources it needs to handle slider
            // changes.
            seekBarPreference.setCallback(new VibrationDurationSeekBarCallback(prefs, resources));
        }

        updatePreferenceStates();

        CheckBoxPreference selectorBarPreference = (CheckBoxPreference) findPreference("pref_selector_bar");
        CheckBoxPreference pushKeyPreference = (CheckBoxPreference) findPreference("pref_push_key");
        PreferenceGroup showKeys = (PreferenceGroup) findPreference("pref_advanced_settings");
        // Clicks on the advanced settings group are handed to PreferenceClickDelegate with this
        // fragment.
        showKeys.setOnPreferenceClickListener(new PreferenceClickDelegate(this));
        String sticker2String = getString(R.string.prefs_sticker2_description);
        int length = sticker2String.length();
        // Drops one trailing period from strings longer than one character; "Stickers." becomes
        // "Stickers", while "." stays unchanged.
        if (length > 1 && sticker2String.endsWith(".")) {
            sticker2String = sticker2String.substring(0, length - 1);
        }
        SettingsHolder settingsHolder1 = SettingsHolder.getInstance();
        Vibrator vibrator = settingsHolder1.vibrator;
        // The vibrate checkbox is removed when there is no vibrator or the device reports none.
        boolean isVibratorAvailable = vibrator != null && vibrator.hasVibrator();
        if (isVibratorAvailable) {
        } else {
            // Remove the vibrate on preference object from the menu.
            generalSettings.removePreference(vibrateCheckBox);
        }
    }

    /**
     * Copies the DeviceUtil vibrate and sound flags into their checkboxes. The vibration duration
     * slider is enabled only while vibrate is on, and with shouldDisableView set its view is also
     * drawn disabled when the preference is disabled.
     */
    public final void updatePreferenceStates() {
        DeviceUtil util = (DeviceUtil) ServiceLocator.getService(ServiceType.SERVICE_SETTING);
        boolean vibrateOn = util.isVibrateOn();
        setCheckBoxChecked("vibrate_on", vibrateOn);
        Preference preference = this.findPreference("pref_vibration_duration_settings");
        if (preference != null) {
            preference.setEnabled(vibrateOn);
        }
        Preference preference2 = this.findPreference("pref_vibration_duration_settings");
        if (preference2 != null) {
            preference2.setShouldDisableView(true);
        }

        setCheckBoxChecked("sound_on", util.isSoundEnabled());

    }
}
