/*
 * Builds a per-language settings screen. It loads a base XML in onCreatePreferences, then in
 * onActivityCreated adds a threshold list and a next-word prediction checkbox, and their keys
 * begin with the prefix field. The checkbox is enabled only while the threshold value differs from
 * the "off" index. The fragment listens for shared preference changes to keep that state in step,
 * and it unregisters in onDestroyView.
 */
package app.emoji;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import app.bootstrap.AppContextHolder;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.preference.SeekBarPreference;

public class LanguageSettingsFragment extends androidx.preference.PreferenceFragmentCompat
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    public ListPreference thresholdPreference;
    public CheckBoxPreference bigramCheckBox;
    /**
     * Key prefix for both added preferences; it must be set before onActivityCreated, since a null
     * prefix yields keys such as "null_auto_correction_threshold".
     */
    public String prefix;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This local shadows the prefix field; the field is reached as this.prefix.
        final String prefix = "auto_correction_threshold";
        thresholdPreference = new ListPreference(getContext());
        thresholdPreference.setKey(this.prefix + "_" + prefix);
        thresholdPreference.setPersistent(true);
        final String title = thresholdPreference.getContext().getString(R.string.auto_correction);
        thresholdPreference.setTitle(title);
        thresholdPreference.setEntries(thresholdPreference.getContext().getResources()
                .getTextArray(R.array.auto_correction_threshold_modes));
        thresholdPreference.setEntryValues(thresholdPreference.getContext().getResources()
                .getTextArray(R.array.auto_correction_threshold_mode_indexes));
        // Preselects the entry value at index 1 each time the screen is built; the array must hold
        // at least two entries or indexing throws.
        if (thresholdPreference.getEntryValues() != null) {
            String value = thresholdPreference.getEntryValues()[1].toString();
            thresholdPreference.setValue(value);
        }
        thresholdPreference.setSummary(thresholdPreference.getContext().getString(R.string.auto_correction_summary));
        getPreferenceScreen().addPreference(thresholdPreference);
        bigramCheckBox = new CheckBoxPreference(getContext());
        bigramCheckBox.setKey(this.prefix + "_" + "next_word_prediction");
        bigramCheckBox.setPersistent(true);
        final String title2 = bigramCheckBox.getContext().getString(R.string.bigram_prediction);
        bigramCheckBox.setTitle(title2);
        bigramCheckBox.setSummary(bigramCheckBox.getContext().getString(R.string.bigram_prediction_summary));
        // Must run after the threshold value is set and before the checkbox is shown, because it
        // reads thresholdPreference's value to decide whether the checkbox is enabled.
        updateBigramEnabled();
        getPreferenceScreen().addPreference(bigramCheckBox);
        final SharedPreferences settings = getPreferenceManager().getSharedPreferences();
        // Registered only after both preferences exist, so a callback can safely reach
        // updateBigramEnabled.
        settings.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences,
            final String str) {
        // Only the threshold key built by this fragment, for example
        // "en_auto_correction_threshold" with prefix "en", triggers a refresh; every other key is
        // ignored.
        if (str.equals(prefix + "_" + "auto_correction_threshold")) {
            updateBigramEnabled();
        }
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundResource(R.color.white);
        // A height of zero removes the visible divider lines between preferences.
        setDividerHeight(0);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onActivityCreated, so no change callbacks arrive after
        // the view is gone.
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroyView();
    }

    @Override
    public final void onDisplayPreferenceDialog(Preference preference) {
        // Seek-bar preferences open their own dialog; every other type falls back to the framework
        // dialog.
        if (preference instanceof SeekBarPreference) {
            SeekBarPreference seekBarPreference = (SeekBarPreference) preference;
            seekBarPreference.showDialog(this);
        } else {
            super.onDisplayPreferenceDialog(preference);
        }
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.prefs_language_settings);
    }

    /**
     * Compares the selected threshold value with the resource "off" index. When they are equal the
     * prediction checkbox is disabled, and any other value enables it. It needs both preferences
     * created and a non-null threshold value, or it throws.
     */
    public final void updateBigramEnabled() {
        Context context = AppContextHolder.getInstance().getContext();
        String offIdx = context.getResources().getString(R.string.auto_correction_threshold_mode_index_off);
        String thresholdIdx = thresholdPreference.getValue();
        boolean isOn = !thresholdIdx.equals(offIdx);
        bigramCheckBox.setEnabled(isOn);
    }
}
