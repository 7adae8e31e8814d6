package app.emoji;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.preference.CheckBoxPreference;
import androidx.preference.DialogPreference;
import androidx.preference.ListPreference;

import app.bootstrap.AppContextHolder;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.preference.SeekBarPreference;

/**
 * Adds an auto-correction threshold list and a next-word prediction checkbox in code. Their keys
 * start with prefix, which must be set before onActivityCreated; a null prefix yields keys
 * starting with "null_".
 */
public class LanguageSettingsFragment extends androidx.preference.g_2
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    public ListPreference thresholdPreference;
    public CheckBoxPreference bigramCheckBox;
    public String prefix;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This local shadows the field; the field supplies the key prefix.
        final String prefix = "auto_correction_threshold";
        thresholdPreference = new ListPreference(getContext());
        thresholdPreference.w(this.prefix + "_" + prefix);
        thresholdPreference.r = true;
        final String title = thresholdPreference.a.getString(R.string.auto_correction);
        if (!TextUtils.equals(title, thresholdPreference.g)) {
            thresholdPreference.g = title;
            thresholdPreference.h();
        }
        thresholdPreference.T = thresholdPreference.a.getResources()
                .getTextArray(R.array.auto_correction_threshold_modes);
        thresholdPreference.U = thresholdPreference.a.getResources()
                .getTextArray(R.array.auto_correction_threshold_mode_indexes);
        if (thresholdPreference.U != null) {
            // The default is the second entry of the index array, so that array needs at least two
            // entries.
            String value = thresholdPreference.U[1].toString();
            thresholdPreference.D(value);
        }
        thresholdPreference.x(thresholdPreference.a.getString(R.string.auto_correction_summary));
        b.g.C(thresholdPreference);
        bigramCheckBox = new CheckBoxPreference(getContext());
        bigramCheckBox.w(this.prefix + "_" + "next_word_prediction");
        bigramCheckBox.r = true;
        final String title2 = bigramCheckBox.a.getString(R.string.bigram_prediction);
        if (!TextUtils.equals(title2, bigramCheckBox.g)) {
            bigramCheckBox.g = title2;
            bigramCheckBox.h();
        }
        bigramCheckBox.x(bigramCheckBox.a.getString(R.string.bigram_prediction_summary));
        // Reads the threshold preference, so it must run after that preference is fully
        // configured.
        updateBigramEnabled();
        b.g.C(bigramCheckBox);
        final SharedPreferences settings = b.c();
        settings.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences,
            final String str) {
        // Only this fragment's own prefixed threshold key affects the prediction checkbox.
        if (str.equals(prefix + "_" + "auto_correction_threshold")) {
            updateBigramEnabled();
        }
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundResource(R.color.white);
        androidx.preference.g_2.c_2 divider = a;
        divider.b = 0;
        c.invalidateItemDecorations();
    }

    @Override
    public final void t(DialogPreference preference) {
        if (preference instanceof SeekBarPreference) {
            SeekBarPreference seekBarPreference = (SeekBarPreference) preference;
            seekBarPreference.showDialog(this);
        } else {
            super.t(preference);
        }
    }

    @Override
    public final void y() {
        w(R.xml.prefs_language_settings);
    }

    /**
     * Next-word prediction is offered only while the threshold is not the "off" index.
     */
    public final void updateBigramEnabled() {
        Context context = AppContextHolder.getInstance().getContext();
        String offIdx = context.getResources().getString(R.string.auto_correction_threshold_mode_index_off);
        String thresholdIdx = thresholdPreference.V;
        boolean isOn = !thresholdIdx.equals(offIdx);
        bigramCheckBox.u(isOn);
    }
}
