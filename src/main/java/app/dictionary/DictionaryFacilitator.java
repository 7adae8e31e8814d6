/*
 * Keeps the dictionaries of the current keyboard locale and answers word queries against them.
 * initDictionary swaps in a new DictionaryGroup on the caller's thread, then queues two tasks on
 * one worker thread: a save of the old group, and a task that fills the new one. Queries may
 * therefore see a group that is still being filled. History and blocking dictionaries are cached
 * per locale string and shared across groups, and availability is posted on the default EventBus.
 */
package app.dictionary;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.inputmethod.core.dictionary.internal.ConcatenatedDictionary;
import com.android.inputmethod.core.dictionary.internal.Dictionary;
import com.android.inputmethod.core.dictionary.internal.ExpandableDictionary;
import com.android.inputmethod.core.dictionary.internal.FileBinaryDictionary;
import com.android.inputmethod.core.dictionary.internal.UserBinaryDictionary;
import com.bralerix.utils.app.ErrorReporter;

import contacts.ContactsDictionary;
import keyboard.support.EmptyDictionary;
import dictfile.DictionaryFile;
import engine.DictionarySettings;
import engine.Engine;
import app.event.MessageEvent;
import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;
import keyboard.support.DeviceUtil;
import text.StringUtils;
import input.gesture.SuggestedWords;
import input.gesture.TraceEntry;
import text.suggest.SuggestionCandidates.SuggestionCandidate;
import personalization.UserBlockingDictionary;
import userdict.UserDictionaryCache;
import personalization.UserHistoryDictionary;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.LinkedBlockingQueue;

import org.greenrobot.eventbus.EventBus;

public final class DictionaryFacilitator {
    private static final String TAG = "DictionaryFacilitator";
    public static final String[] DEFAULT_DICTIONARY_TYPES = {
            "main",
            "contacts",
            "history",
            "user",
    };
    public static final String[] EMOJI_DICTIONARY_TYPES = {
            "contacts",
            "history",
            "user",
            "main_emoji",
    };
    public static final String[] ALL_DICTIONARY_TYPES = {
            "main",
            "contacts",
            "history",
            "user",
            "main_emoji",
    };


    /** The types reported unavailable for a locale without dictionaries (Chinese, Japanese, Korean). */
    public String[] fallbackDictionaryTypes = DEFAULT_DICTIONARY_TYPES;
    public Context context;
    /**
     * Replaced as a whole by initDictionary on the calling thread; queued tasks then add entries
     * to the new group while readers may already be using it.
     */
    public DictionaryGroup dictionaryGroup;
    public DictionarySettings settings;
    public ThreadPoolExecutor executor;


    /**
     * Starts with no locale; initDictionary loads the first. Loading and saving run one at a time
     * on a background thread, in the order they were asked for.
     */
    public DictionaryFacilitator(Context context) {
        this.context = context;
        // The empty-language placeholder is swapped out by the first initDictionary with a
        // different locale, and is then queued for saving like any previous group.
        this.dictionaryGroup = new DictionaryGroup(new Locale(""));
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>());
    }

    /**
     * Returns at once for null or for the locale already held. Otherwise it only swaps the group
     * and queues work, so dictionaries appear in the new group later.
     */
    public final void initDictionary(Locale locale) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "initDictionary " + locale);
        }
        if (locale == null) {
            return;
        }
        if (dictionaryGroup.locale.equals(locale)) {
            return;
        }

        final DictionaryGroup newGroup = new DictionaryGroup(locale);
        final DictionaryGroup prevGroup = dictionaryGroup;
        // The reference switches before any loading, so lookups go to the new group from this
        // point on, even while it is being filled.
        dictionaryGroup = newGroup;

        if (prevGroup != null) {
            // Queued ahead of the load task, so on the single worker the old group's dictionaries
            // are saved and closed before any new one is created.
            executor.execute(new DictionarySaveTask(this, prevGroup));
        }

        // Chinese, Japanese and Korean only get their dictionary types reported as unavailable
        if (!"zh".equalsIgnoreCase(locale.getLanguage()) && !"zh_tw".equalsIgnoreCase(locale.getLanguage())
                && !Locale.JAPAN.getLanguage().equalsIgnoreCase(locale.getLanguage())
                && !Locale.KOREAN.getLanguage().equalsIgnoreCase(locale.getLanguage())) {
            // Runs on the worker in this fixed order: user, history, blocking, contacts when
            // enabled, then main.
            executor.execute(() -> {
                Dictionary userDictionary = new UserBinaryDictionary(this.context, locale);
                newGroup.putDictionary("user", userDictionary);
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "init user dictionary " + userDictionary.isAvailable());
                }

                // Keyed by the locale string, e.g. "en_US"; a soft reference lets the VM reclaim
                // the dictionary, after which a new one is built and overwrites the entry.
                String historyKey = locale.toString();
                ConcurrentHashMap<String, SoftReference<UserHistoryDictionary>> historyCache =
                        UserDictionaryCache.historyDictionaries;
                UserHistoryDictionary userHistoryDictionary = null;
                synchronized (historyCache) {
                    if (historyCache.containsKey(historyKey)) {
                        SoftReference<UserHistoryDictionary> reference = historyCache.get(historyKey);
                        if (reference != null) {
                            userHistoryDictionary = reference.get();
                        }
                    }
                    // A missing key or cleared reference leaves this null and leads to creation; a
                    // live cached dictionary is only reloaded if its own check requires it.
                    if (userHistoryDictionary != null) {
                        userHistoryDictionary.reloadDictionaryIfRequired();
                    } else {
                        // For en_US the file name is UserHistoryDictionary.en_US_v7.dict.
                        userHistoryDictionary = new UserHistoryDictionary(this.context,
                                "UserHistoryDictionary." + locale.toString() + "_v7.dict", locale, "history");
                        // A locale string of 0 or 1 characters skips the first reload, but the
                        // dictionary is still cached and added.
                        if (locale.toString().length() > 1) {
                            userHistoryDictionary.reloadDictionaryIfRequired();
                        }
                        historyCache.put(historyKey, new SoftReference<>(userHistoryDictionary));
                    }
                }
                newGroup.putDictionary("history", userHistoryDictionary);
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "init user history dictionary " + userHistoryDictionary.isAvailable());
                }

                String blockingKey = locale.toString();
                ConcurrentHashMap<String, SoftReference<UserBlockingDictionary>> blockingCache =
                        UserDictionaryCache.blockingDictionaries;
                UserBlockingDictionary userBlockingDictionary = null;
                synchronized (blockingCache) {
                    if (blockingCache.containsKey(blockingKey)) {
                        SoftReference<UserBlockingDictionary> reference = blockingCache.get(blockingKey);
                        if (reference != null) {
                            userBlockingDictionary = reference.get();
                        }
                    }
                    if (userBlockingDictionary != null) {
                        userBlockingDictionary.reloadDictionaryIfRequired();
                    } else {
                        // For en_US the file name is UserBlockingDictionary.en_US_v7.dict.
                        userBlockingDictionary = new UserBlockingDictionary(this.context,
                                StringUtils.concat("UserBlockingDictionary.", locale.toString(), "_v7.dict"),
                                locale, "blocking");
                        ExpandableDictionary.getDictName("UserBlockingDictionary", locale);
                        if (locale.toString().length() > 1) {
                            locale.toString();
                            userBlockingDictionary.reloadDictionaryIfRequired();
                        }
                        blockingCache.put(blockingKey, new SoftReference<>(userBlockingDictionary));
                    }
                }
                // Stored under "blocking", a type that none of the type lists above contains.
                newGroup.putDictionary("blocking", userBlockingDictionary);
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "init user blocking dictionary" + userBlockingDictionary.isAvailable());
                }

                // Contacts load unless pref_key_use_contacts_dict is false, and an absent key
                // counts as true; when skipped, this group gets no contacts entry at all.
                if (((DeviceUtil) ServiceLocator.getService(ServiceType.SERVICE_SETTING)).preferences
                        .getBoolean("pref_key_use_contacts_dict", true)) {
                    Dictionary contactsDictionary = new ContactsDictionary(this.context, locale);
                    newGroup.putDictionary("contacts", contactsDictionary);
                    if (Log.isLoggable(TAG, Log.VERBOSE)) {
                        Log.v(TAG, "init contact dictionary " + contactsDictionary.isAvailable());
                    }
                }
                initMainDictionary(this, locale, newGroup);
            });
            return;
        }
        // A null dictionary is passed, so each type is posted as unavailable, and no task is
        // queued to fill the new group.
        for (String type : fallbackDictionaryTypes) {
            postDictionaryStatus(type, null);
        }
    }

    /**
     * Builds the main dictionary for locale, stores it under main in the given group and posts its
     * availability. It is called from the task queued by initDictionary and from
     * DictionaryLoadTask. A null, root or "zz" locale stores null.
     */
    public static void initMainDictionary(
            DictionaryFacilitator facilitator,
            Locale locale,
            DictionaryGroup dictionariesToUpdate
    ) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "initMainDictionary " + locale);
        }

        ConcatenatedDictionary newMainDict = null;
        if (locale != null && !locale.equals(Locale.ROOT)
                && !"zz".equalsIgnoreCase(locale.getLanguage())) {
            final LinkedList<Dictionary> dictList = new LinkedList<>();
            // Matched on the exact string hi_HINGLISH: an EmptyDictionary named hinglish is built
            // in memory and no dictionary file is looked up.
            if ("hi_HINGLISH".equals(locale.toString())) {
                Log.e("test", "add hinglish dl dict2");
                ExpandableDictionary hinglishDict = new EmptyDictionary(facilitator.context, "hinglish", locale, "main");
                hinglishDict.createOnMemoryBinaryDictionaryLocked();
                dictList.add(hinglishDict);
            } else {
                final DictionaryManager dictionaryManager = DictionaryManager.getInstance(facilitator.context);
                if (Log.isLoggable("DictionaryManager", Log.VERBOSE)) {
                    Log.v("DictionaryManager", "getDictionaryFiles->" + locale.toString());
                }
                dictionaryManager.loadDictionaries();
                final ArrayList<DictionaryFile> downloadedMainDictionaryList = new ArrayList<>();
                DictionaryFile mainDictionaryFile = null;
                int defaultEngineType = Engine.config.defaultEngineType;
                String path = dictionaryManager.getDictionaryPath(locale, defaultEngineType);
                // An empty path leaves no file and reports nothing; a non-empty path that does not
                // exist is reported to ErrorReporter and also leaves no file.
                if (!TextUtils.isEmpty(path)) {
                    if (new File(path).exists()) {
                        if (!TextUtils.isEmpty(path)) {
                            File file = new File(path);
                            if (file.isFile()) {
                                mainDictionaryFile = new DictionaryFile(file.getAbsolutePath(), file.length());
                            }
                        }
                    } else {
                        ErrorReporter.report("DictionaryManager", new RuntimeException("dict size check failed."));
                    }
                }
                if (mainDictionaryFile != null) {
                    downloadedMainDictionaryList.add(mainDictionaryFile);
                    if (Log.isLoggable("DictionaryManager", Log.VERBOSE)) {
                        Log.v("DictionaryManager", "get dictionary files list size " + downloadedMainDictionaryList.size());
                        for (DictionaryFile dictionaryFile : downloadedMainDictionaryList) {
                            Log.v("DictionaryManager",
                                    "dictionary file " + (dictionaryFile != null ? dictionaryFile.path : "Null"));
                        }
                    }
                }
                // The list holds zero or one file; a FileBinaryDictionary whose native dictionary
                // is unavailable is left out.
                for (DictionaryFile dictionaryFile : downloadedMainDictionaryList) {
                    FileBinaryDictionary newFileDict = new FileBinaryDictionary(
                            dictionaryFile.path,
                            dictionaryFile.length,
                            locale
                    );
                    if (newFileDict.nativeDictionary.isAvailable()) {
                        dictList.add(newFileDict);
                    }
                }
            }
            // Built even from an empty list, so main is null only for the locales skipped above;
            // the concatenation's isAvailable decides what is posted.
            newMainDict = new ConcatenatedDictionary(dictList);
        }
        // Writes to the group passed in, which after a later locale switch is no longer the
        // facilitator's current group.
        dictionariesToUpdate.putDictionary("main", newMainDict);
        postDictionaryStatus("main", newMainDict);
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "init main dictionary "
                    + (facilitator.dictionaryGroup.getDictionary("main") != null
                    && facilitator.dictionaryGroup.getDictionary("main").isAvailable()));
        }
    }

    /**
     * A null dictionary and one reporting unavailable both post false, so subscribers cannot tell
     * them apart.
     */
    public static void postDictionaryStatus(String type, ConcatenatedDictionary dict) {
        DictionaryAvailabilityEvent event = new DictionaryAvailabilityEvent(type, dict != null && dict.isAvailable());
        EventBus.getDefault().post(new MessageEvent(24, event));
    }

    /**
     * Returns the highest frequency that any dictionary named in dicts and present in the current
     * group gives, e.g. 120 from main and 80 from user give 120. Otherwise it returns -1.
     */
    public final int getFrequency(String word, Set<String> dicts) {
        if (TextUtils.isEmpty(word)) {
            return -1;
        }
        Map<String, Dictionary> dictMap = dictionaryGroup.dictionaries;
        int maxScore = -1;
        for (String dictName : dicts) {
            Dictionary tempDict = dictMap.get(dictName);
            if (tempDict == null) {
                continue;
            }
            int score = -1;
            try {
                // A throwing dictionary counts as -1, so the remaining ones are still asked.
                score = tempDict.getFrequency(word);
            } catch (Exception e) {
            }
            if (score > maxScore) {
                maxScore = score;
            }
        }
        return maxScore;
    }

    /**
     * True as soon as any dictionary in the current group accepts word, or with needLowerCase its
     * lowercase form in the group's locale, e.g. "Paris" also tries "paris". False for an empty
     * word or a group without a locale.
     */
    public final boolean containsValidWord(String word, boolean needLowerCase) {
        // Read once into a local, so a concurrent locale switch cannot mix two groups within one
        // call.
        final DictionaryGroup dictionaryGroup = this.dictionaryGroup;
        final Locale locale = dictionaryGroup.locale;
        final Map<String, Dictionary> dictMap = dictionaryGroup.dictionaries;
        if (TextUtils.isEmpty(word) || locale == null) {
            return false;
        }
        String lowerWord = word.toLowerCase(locale);
        for (String key : dictMap.keySet()) {
            Dictionary dict = dictMap.get(key);
            if (dict != null) {
                if (dict.isValidWord(word)
                        || (needLowerCase && dict.isValidWord(lowerWord))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Drops or rescores candidates in place, using word 1 of input and the trace text; a null
     * input or null candidate leaves the entry as it is.
     */
    public static void filterSuggestions(ArrayList<SuggestionCandidate> suggestions, SuggestedWords input,
                                         TraceEntry traceEntry) {
        Iterator<SuggestionCandidate> it = suggestions.iterator();
        while (it.hasNext()) {
            SuggestionCandidate item = it.next();
            if (item != null && input != null) {
                // With word 1 empty, scores below 300 are dropped, e.g. 250 goes and 300 stays.
                if (item.score < 300 && TextUtils.isEmpty(input.getWord(1))) {
                    it.remove();
                } else {
                    // Empty trace text with a score below 300 drops a candidate whose word equals
                    // word 1. Any other such candidate has its score multiplied by 2500, e.g. 200
                    // becomes 500000.
                    if (TextUtils.isEmpty(traceEntry.text) && item.score < 300) {
                        CharSequence emoji = input.getWord(1);
                        if (emoji == null) {
                            emoji = "";
                        } else {
                            emoji = emoji.toString();
                        }
                        if (item.word != null && item.word.equals(emoji)) {
                            it.remove();
                        } else {
                            item.score = item.score * 2500;
                        }
                    } else if (item.score >= 400000) {
                        item.score = item.score * 4 / 3;
                    }
                }
            }
        }
    }
}
