/*
 * Shows the advanced keyboard settings screen, inflated from an XML resource, and keeps the
 * screen, the stored preferences and the shared DeviceUtil settings service in step.
 * onActivityCreated looks up the preferences, attaches seek-bar callbacks for long-press timeout,
 * vibration duration and key-press volume, and hides rows the device or build cannot use. It also
 * registers the fragment as a shared-preference listener, which stays in place until onDestroy.
 * Each later change goes through onSharedPreferenceChanged, which copies selected boolean keys
 * into the service, resets or flags related service state, re-syncs the auto-correct and
 * suggestion rows and may broadcast a keyboard refresh. The clear-typing-data row opens a
 * confirmation dialog held in clearDataDialog, and both of its button callbacks close it through
 * dismissClearDataDialog.
 */
package app.emoji;

import android.app.Activity;
import android.app.backup.BackupManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.CheckBoxPreference;
import androidx.preference.DialogPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.preference.SeekBarPreference;
import com.bralerix.ui.SettingsActivity;

import app.bootstrap.AppContextHolder;
import app.sticker.KeyboardFactory;
import colors.ColorUtils;
import keyboard.support.DeviceUtil;
import e90.DialogUtils;
import keyboard.support.FallbackSubtype;
import keyboard.support.SettingsHolder;
import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;
import ui.options.ConfirmDialog;

public class AdvancedSettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * These four preferences stay null until onActivityCreated finds them, so
     * syncAutoCorrectStatus and updateSuggestionVisibilitySummary need it to have run first.
     */
    public ListPreference showSuggestionsPreference;
    public ListPreference autoCorrectionThresholdPreference;
    public CheckBoxPreference nextWordPredictionPreference;
    public PreferenceScreen clearTypingDataPreference;
    /**
     * The dialog currently shown for clearing typing data, or null; each click on the row replaces
     * it, and dismissClearDataDialog resets it to null.
     */
    public ConfirmDialog clearDataDialog;

    /**
     * Pushes the stored auto-correct threshold into its list row, enables next-word prediction
     * only while that threshold is not the "off" value, and records the last non-off threshold
     * under "previous_auto_correct_status". For example, switching from modest to off leaves the
     * recorded value at modest, while switching to any other non-off mode overwrites it. With no
     * stored threshold, the modest value from resources is used for both the row and the
     * comparison.
     */
    public final void syncAutoCorrectStatus() {
        Context context = AppContextHolder.getInstance().getContext();
        SharedPreferences sharePrefs = PreferenceManager.getDefaultSharedPreferences(context);
        String autoCorrectKey = sharePrefs.getString("auto_correction_threshold", AppContextHolder.getInstance().getContext().getString
                (R.string.auto_correction_threshold_mode_index_modest));
        autoCorrectionThresholdPreference.setValue(autoCorrectKey);

        String offString =  AppContextHolder.getInstance().getContext().getResources().getString(R.string.auto_correction_threshold_mode_index_off);
        String valueOnSetting = autoCorrectionThresholdPreference.getValue();
        // valueOnSetting is the value set just above, so this compares the stored threshold with
        // the resource string for "off".
        boolean autoCorrectionOff = valueOnSetting.equals(offString);
        boolean nextWordPredictionOn = !autoCorrectionOff;
        nextWordPredictionPreference.setEnabled(nextWordPredictionOn);
        String modestDefault = AppContextHolder.getInstance().getContext().getResources().getString(R.string.auto_correction_threshold_mode_index_modest);
        Context previousAutoCorrectStatusContext = AppContextHolder.getInstance().getContext();
        SharedPreferences settingSharedPrefs = PreferenceManager.getDefaultSharedPreferences(previousAutoCorrectStatusContext);
        // With nothing recorded yet, the previous value defaults to the modest value, so a stored
        // modest threshold causes no write.
        String previousAutoCorrectStatus = settingSharedPrefs.getString("previous_auto_correct_status", modestDefault);
        // Remember the last auto-correct mode that was not "off"
        if(!previousAutoCorrectStatus.equals(autoCorrectKey))
        {
            if(!offString.equals(autoCorrectKey))
            {
                Context context2 = getContext();
                SharedPreferences sharePrefs2 = PreferenceManager.getDefaultSharedPreferences(context2);
                // If the fragment's preference store is this default store, the write re-enters
                // onSharedPreferenceChanged, which calls back here; on that pass the recorded
                // value equals the current one, so nothing is written again and the cycle ends.
                sharePrefs2.edit().putString("previous_auto_correct_status", autoCorrectKey).apply();
            }
        }
    }

    /**
     * Sets the summary to the display string at the same index as the current value among the
     * list's entry values, so the string array must be ordered like those values; a value not
     * among them makes findIndexOfValue return -1 and the array lookup throw.
     */
    public final void updateSuggestionVisibilitySummary() {
        showSuggestionsPreference.setSummary(
                (AppContextHolder.getInstance().getContext().getResources()).getStringArray(R.array.prefs_suggestion_visibilities)[showSuggestionsPreference.findIndexOfValue(showSuggestionsPreference.getValue())]
        );
    }

    /**
     * Subtype and settings holders are set up before any preference is touched. The vibrator check
     * below reads SettingsHolder.getInstance().
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FallbackSubtype.initialize(getContext());
        SettingsHolder.ensureInitialized();

        final Resources res = getResources();
        SharedPreferences sharedPreferences = getPreferenceManager().getSharedPreferences();
        // Registered here and unregistered in onDestroy, so change events reach this fragment for
        // the rest of its life.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        showSuggestionsPreference = (ListPreference) findPreference("show_suggestions_setting");
        autoCorrectionThresholdPreference = (ListPreference) findPreference("auto_correction_threshold");
        nextWordPredictionPreference = (CheckBoxPreference) findPreference("next_word_prediction");
        clearTypingDataPreference = (PreferenceScreen) findPreference("pref_clear_typing_data");
        // The summary string is formatted with the app name as its argument.
        clearTypingDataPreference.setSummary(getString(R.string.pref_clear_typing_data_content, getString(com.tradplus.ads.core.R.string.app_name)));
        clearTypingDataPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Any dialog already open is closed and forgotten first, so clearDataDialog tracks
                // only the newest one.
                dismissClearDataDialog();
                Context activity = getActivity();
                ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(activity);
                View view = LayoutInflater.from(activity).inflate(R.layout.dialog_clear_typing_data, null);
                // A custom view cannot be combined with content, items or progress
                if (builder.content != null) {
                    throw new IllegalStateException("You cannot use customView() when you have content set.");
                }
                if (builder.items != null) {
                    throw new IllegalStateException("You cannot use customView() when you have items set.");
                }
                // A progress value above -2, or indeterminate progress, counts as a progress
                // dialog, which cannot also carry a custom view.
                if (builder.progress > -2 || builder.indeterminateProgress) {
                    throw new IllegalStateException("You cannot use customView() with a progress dialog");
                }
                // A view can have only one parent, so it is detached from any existing parent
                // before the dialog takes it.
                if (view.getParent() != null && view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                builder.customView = view;
                builder.positiveText = activity.getText(R.string.dialog_yes);
                // Both buttons are tinted with the app's main color.
                builder.positiveColor = ColorUtils.createColorStateList(getResources().getColor(R.color.app_main_color),
                        activity);
                builder.positiveColorSet = true;
                builder.negativeColor = ColorUtils.createColorStateList(getResources().getColor(R.color.app_main_color),
                        activity);
                builder.negativeColorSet = true;
                // Yes shows a success toast and closes the dialog, cancel only closes it, and both
                // clear clearDataDialog through dismissClearDataDialog.
                builder.onPositive = new ClearDataCallback(AdvancedSettingsFragment.this);
                builder.negativeText = activity.getText(R.string.dialog_cancel);
                builder.onNegative = new DismissDialogCallback(AdvancedSettingsFragment.this);
                clearDataDialog = new ConfirmDialog(builder);
                // Touches outside the dialog do not close it.
                clearDataDialog.setCanceledOnTouchOutside(false);
                DialogUtils.showDialog(clearDataDialog, null, new NoOpRunnable());
                clearDataDialog.show();
                return true;
            }
        });
        CheckBoxPreference shareData = (CheckBoxPreference) findPreference("pref_key_share");
        shareData.setSummary(getString(R.string.pref_key_share, getString(com.tradplus.ads.core.R.string.app_name)));
        // Returning true only stops further click handling; the check box still toggles and saves
        // its own value.
        shareData.setOnPreferenceClickListener(new AcceptAllPreferenceListener());
        // The vibration duration row is hidden when the settings holder has no vibrator or the
        // hardware reports none.
        Vibrator vibrator = SettingsHolder.getInstance().vibrator;
        if (!(vibrator != null && vibrator.hasVibrator())) {
            findPreference("pref_vibration_duration_settings").setVisible(false);
        }
        // Gesture typing settings are hidden when the build-config resource turns the feature off.
        if (!res.getBoolean(
                R.bool.config_gesture_input_enabled_by_build_config)) {
            findPreference("gesture_typing_settings").setVisible(false);
        }
        // Each seek-bar callback is attached only if its row exists in the XML; the callbacks read
        // and write the same shared preferences this fragment listens to.
        final com.bralerix.preference.SeekBarPreference longpressTimeout = (com.bralerix.preference.SeekBarPreference) findPreference("pref_key_longpress_timeout"
        );
        if (longpressTimeout != null) {
            longpressTimeout.setCallback(new LongpressTimeoutCallback(sharedPreferences, res));
        }
        // This row may already be hidden above, but it still gets its callback.
        final com.bralerix.preference.SeekBarPreference vibrationDurationSettings = (com.bralerix.preference.SeekBarPreference) findPreference("pref_vibration_duration_settings");
        if (vibrationDurationSettings != null) {
            vibrationDurationSettings.setCallback(new VibrationDurationCallback(sharedPreferences, res));
        }
        final com.bralerix.preference.SeekBarPreference keypressVolumeSettings = (com.bralerix.preference.SeekBarPreference) findPreference("pref_keypress_sound_volume");
        if (keypressVolumeSettings != null) {
            // The audio manager is handed over so that moving the volume bar can play a sample
            // sound at the chosen level.
            final AudioManager am = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            keypressVolumeSettings.setCallback(new KeypressVolumeCallback(sharedPreferences, res, am));
        }

        // Vibration and sound sub-settings are enabled only while the service reports the matching
        // feature on; onSharedPreferenceChanged repeats this so they follow later changes.
        DeviceUtil settings = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);
        boolean vibrationEnabled = settings.isVibrationEnabled();
        Preference vibrationSetting = findPreference("pref_vibration_duration_settings");
        if (vibrationSetting != null) {
            vibrationSetting.setEnabled(vibrationEnabled);
        }

        boolean soundEnabled = settings.isSoundEnabled();
        Preference soundSetting = findPreference("pref_keypress_sound_volume");
        if (soundSetting != null) {
            soundSetting.setEnabled(soundEnabled);
        }

        // Rebinds the list so the visibility and enabled changes above are redrawn.
        getListView().getAdapter().notifyDataSetChanged();
    }

    /**
     * Pairs with the registration in onActivityCreated, and closes any open clear-data dialog so
     * it does not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        dismissClearDataDialog();
        super.onDestroy();
    }

    /**
     * Puts the host's title back to the general preferences title that onViewCreated replaced,
     * unless the activity is finishing.
     */
    @Override
    public void onDestroyView() {
        Activity activity = getActivity();
        if (activity instanceof SettingsActivity && !activity.isFinishing()) {
            ((SettingsActivity) activity).titleView.setText(R.string.title_preferences);
        }
        super.onDestroyView();
    }

    /**
     * Each time the screen returns to the foreground, the threshold row is made visible and both
     * dependent rows are re-read from storage.
     */
    @Override
    public void onResume() {
        super.onResume();
        autoCorrectionThresholdPreference.setVisible(true);
        syncAutoCorrectStatus();
        updateSuggestionVisibilitySummary();
    }

    /**
     * Runs for every change in this fragment's preference store, including writes made by the
     * seek-bar callbacks attached above.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        // This key is ignored completely, with no backup request, sync or refresh.
        if (s.equals("PREF_SHARE_FILE_NAME"))
            return;
        // A removed key reads back as null and ends handling here, so removals trigger no sync,
        // backup or broadcast.
        Object value = sharedPreferences.getAll().get(s);
        if (value == null) {
            return;
        }

        DeviceUtil settings = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);
        // Only a value whose text is exactly "true" gives enabled 1. For example, Boolean true
        // gives 1, while Boolean false or an int such as 300 gives 0.
        String str = sharedPreferences.getAll().get(s).toString();
        try {
            int enabled;
            if (str.equals("true")) {
                enabled = 1;
            } else {
                str.equals("false");
                enabled = 0;
            }
            // These keys never reach the switch below; any key the switch does not list also
            // passes through unchanged.
            if (!s.equals("pref_keyboard_layout") && !s.equals("emoji_recent_keys")
                    && !s.startsWith("pref_keyboard_font")
                    && !s.equals("pref_apktheme_package_name")
                    && !s.equals("last_user_dictionary_write_time")) {
                // For each listed boolean key, the service's int field gets 1 or 0 and the same
                // key is written back as a boolean to the service's own preference store.
                switch (s){
                    case "next_word_prediction":
                        settings.nextWordPredictionEnabled = enabled;
                        settings.prefs.edit().putBoolean("next_word_prediction", enabled != 0).apply();

                        break;
                    default:
                        break;
                    case "gesture_input":
                        settings.gestureInputEnabled = enabled;
                        settings.prefs.edit().putBoolean("gesture_input", enabled != 0).apply();
                        break;
                    case "pref_gesture_preview_trail":
                        settings.gesturePreviewTrailEnabled = enabled;
                        settings.prefs.edit().putBoolean("pref_gesture_preview_trail", enabled != 0).apply();
                        break;
                    case "pref_key_block_potentially_offensive":
                        settings.offensiveBlockEnabled = enabled;
                        settings.prefs.edit().putBoolean("pref_key_block_potentially_offensive", enabled != 0).apply();
                        break;
                    case "pref_sliding_key_input_preview":
                        settings.slidingKeyInputPreviewEnabled = enabled;
                        settings.prefs.edit().putBoolean("pref_sliding_key_input_preview", enabled != 0).apply();
                        break;
                    case "pref_key_use_double_space_period":
                        settings.doubleSpacePeriodEnabled = enabled;
                        settings.prefs.edit().putBoolean("pref_key_use_double_space_period", enabled != 0).apply();
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Asks the Android backup service to back up the app's data after every change that gets
        // this far.
        new BackupManager(AppContextHolder.getInstance().getContext()).dataChanged();
        AppContextHolder.getInstance().getContext().getResources();
        // A threshold change sets the service's autoCorrectThresholdIndex to -1, an emoji-key
        // change clears the keyboard factory cache, and a size change raises keyboardSizeChanged;
        // other keys do nothing here.
        switch (s){
            case "auto_correction_threshold":
                settings.autoCorrectThresholdIndex = -1;
                break;
            case "pref_auto_correct_settings":
                settings.autoCorrectThresholdIndex = -1;
                break;
            case "pref_emoji_key":
                KeyboardFactory.clearCache();
                break;
            case "keyboard_size_setting":
                settings.keyboardSizeChanged = true;
                break;

        }
        // The dependent rows are re-synced after every change, not only after threshold or
        // suggestion changes.
        syncAutoCorrectStatus();
        updateSuggestionVisibilitySummary();
        AppContextHolder.getInstance().getContext().getResources();
        DeviceUtil settings2 = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);
        // Applies the same enabling rule as onActivityCreated, so the sub-settings follow the
        // master toggles.
        boolean vibrationEnabled = settings2.isVibrationEnabled();
        Preference vibrationSetting = findPreference("pref_vibration_duration_settings");
        if (vibrationSetting != null) {
            vibrationSetting.setEnabled(vibrationEnabled);
        }

        boolean soundEnabled = settings2.isSoundEnabled();
        Preference soundSetting = findPreference("pref_keypress_sound_volume");
        if (soundSetting != null) {
            soundSetting.setEnabled(soundEnabled);
        }

        // Broadcasts only when the host SettingsActivity has shouldRefreshKeyboard set.
        Activity activity = getActivity();
        if ((activity instanceof SettingsActivity) && ((SettingsActivity)activity).shouldRefreshKeyboard) {
            // A local broadcast reaches only receivers registered with LocalBroadcastManager
            // inside this app's process.
            LocalBroadcastManager.getInstance(
                    activity.getApplicationContext()).sendBroadcast(new Intent("action_refresh_keyboard"));
        }
    }

    /**
     * Sets the host title while this screen is shown; onDestroyView restores it.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity instanceof SettingsActivity) {
            ((SettingsActivity) activity).titleView.setText(R.string.advanced_settings);
        }
    }

    /**
     * Seek-bar rows open their own dialog bound to this fragment; every other preference gets the
     * default dialog handling.
     */
    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        if (preference instanceof com.bralerix.preference.SeekBarPreference) {
            ((com.bralerix.preference.SeekBarPreference) preference).showDialog(this);
        } else {
            super.onDisplayPreferenceDialog(preference);
        }
    }

    /**
     * The rows that onActivityCreated uses without a null check (suggestions, threshold, next-word
     * prediction, clear data, share, vibration duration and gesture typing) must exist in this
     * XML, or using them throws.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.prefs_advanced_compat);
    }

    /**
     * Can be called any number of times: it dismisses the dialog only while it is showing and
     * always leaves the field null.
     */
    public final void dismissClearDataDialog() {
        if (clearDataDialog != null && clearDataDialog.isShowing()) {
            clearDataDialog.dismiss();
        }
        clearDataDialog = null;
    }
}
