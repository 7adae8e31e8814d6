package personalization;

import android.content.Context;

import java.util.Locale;

/**
 * The words the user asked not to be offered, kept like the history's words in a file of their
 * own.
 */
public class UserBlockingDictionary extends UserHistoryDictionary {

    public UserBlockingDictionary(Context context, String dictFilename, Locale locale, String dictType) {
        super(context, dictFilename, locale, dictType);
    }
}
