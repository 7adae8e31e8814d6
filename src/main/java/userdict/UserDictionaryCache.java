package userdict;

import java.lang.ref.SoftReference;
import java.util.concurrent.ConcurrentHashMap;

import personalization.UserBlockingDictionary;
import personalization.UserHistoryDictionary;

/**
 * The learned-word dictionaries already opened, by locale string, so a keyboard restart reuses
 * them while memory allows.
 */
public final class UserDictionaryCache {
    public static final ConcurrentHashMap<String, SoftReference<UserHistoryDictionary>> historyDictionaries =
            new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, SoftReference<UserBlockingDictionary>> blockingDictionaries =
            new ConcurrentHashMap<>();

    private UserDictionaryCache() {
    }
}
