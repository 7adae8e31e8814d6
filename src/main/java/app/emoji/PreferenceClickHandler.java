package app.emoji;

import androidx.preference.Preference;

/**
 * Minimal interface for dynamic preference item click events.
 */
public interface PreferenceClickHandler {
    /**
     * Called for each runtime-built preference click; the result is returned as the click result.
     */
    boolean onPreferenceClick(Preference preference);
}
