package privacy;

import android.app.Dialog;

/**
 * The main screen's privacy dialog while it exists, and the countries where the GDPR applies.
 */
public final class PrivacyDialogs {
    private PrivacyDialogs() {
    }

    /** The privacy dialog last shown, or null; held so a second one is not stacked on it. */
    public static Dialog dialog;

    /**
     * Country codes of the GDPR area: the 27 EU members and the United Kingdom first (the region
     * check reads these 28), then the other EEA members and Switzerland.
     */
    public static final String[] GDPR_COUNTRIES = {
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE",
            "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "GB",
            "IS", "LI", "NO", "CH",
    };
}
