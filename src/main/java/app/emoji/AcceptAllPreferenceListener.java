/*
 * Click listener that reports every preference click as handled and does nothing else.
 */
package app.emoji;

import androidx.preference.Preference;

public final class AcceptAllPreferenceListener implements Preference.OnPreferenceClickListener {
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        return true;
    }
}
