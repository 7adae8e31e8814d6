package app.emoji;

import androidx.preference.Preference;

/**
 * Click listener that reports every click as handled and does nothing else.
 */
public final class AcceptAllPreferenceListener implements Preference.b_2 {
    @Override
    public final boolean a(Preference preference) {
        return true;
    }
}
