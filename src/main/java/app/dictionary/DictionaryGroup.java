package app.dictionary;

import com.android.inputmethod.core.dictionary.internal.Dictionary;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The dictionaries of one locale by type ("main", "user", "history", "blocking", "contacts" ...).
 * They are put in from loader threads while the input reads them, hence the concurrent map.
 */
public final class DictionaryGroup {
    public final Locale locale;
    public final ConcurrentHashMap<String, Dictionary> dictionaries = new ConcurrentHashMap<String, Dictionary>();

    public DictionaryGroup(Locale locale) {
        this.locale = locale;
    }

    public Dictionary getDictionary(String type) {
        return dictionaries.get(type);
    }

    /**
     * Puts dictionary under type, or removes the type for null. A dictionary it replaces is
     * closed.
     */
    public void putDictionary(String type, Dictionary dictionary) {
        Dictionary old = dictionary != null ? dictionaries.put(type, dictionary) : dictionaries.remove(type);
        if (old != null && old != dictionary) {
            old.close();
        }
    }
}
