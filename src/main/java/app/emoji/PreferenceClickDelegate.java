package app.emoji;

import androidx.preference.Preference;

/**
 * Delegates click handling to the listener of the owning SettingsFragment.
 */
public final class PreferenceClickDelegate implements Preference.OnPreferenceClickListener {
    /**
     * The listener is read at click time, so fragment.listener must be set before any click.
     */
    public PreferenceClickDelegate(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public final SettingsFragment fragment;

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        return fragment.listener.onPreferenceClick(preference);
    }
}
