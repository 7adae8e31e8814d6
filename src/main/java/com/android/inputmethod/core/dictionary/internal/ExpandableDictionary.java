package com.android.inputmethod.core.dictionary.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import input.gesture.Flag;
import input.gesture.SuggestedWords;
import input.gesture.TraceEntry;
import text.suggest.SuggestionCandidates.SuggestionCandidate;

/**
 * A dictionary held in memory: words with their frequencies. It offers the words that start with
 * what is typed, the most frequent first. The store exists once createOnMemoryBinaryDictionaryLocked
 * has run; until then the dictionary is not available and offers nothing.
 */
public abstract class ExpandableDictionary extends Dictionary {
    /** At most this many words are offered for one input. */
    public static final int MAX_SUGGESTIONS = 18;

    public final Context mContext;
    public final String mDictName;
    /** Words under their lower-case form; null until the store is created. */
    private HashMap<String, WordEntry> mWords;

    public ExpandableDictionary(Context context, String dictType, Locale locale, String dictName) {
        super(dictType, locale);
        mContext = context;
        mDictName = dictName;
    }

    /**
     * The name of a dictionary of this kind for locale, for example "UserBlockingDictionary.en_US".
     */
    public static String getDictName(String name, Locale locale) {
        return name + "." + locale.toString();
    }

    /** Starts an empty store in memory, dropping the words held so far. */
    public synchronized void createOnMemoryBinaryDictionaryLocked() {
        mWords = new HashMap<>();
    }

    /**
     * Adds word with frequency, creating the store if needed. A word already held keeps the
     * higher of its two frequencies.
     */
    public synchronized void addWordLocked(String word, int frequency) {
        if (word == null || word.isEmpty()) {
            return;
        }
        if (mWords == null) {
            mWords = new HashMap<>();
        }
        String key = word.toLowerCase(mLocale != null ? mLocale : Locale.ROOT);
        WordEntry entry = mWords.get(key);
        if (entry == null || entry.frequency < frequency) {
            mWords.put(key, new WordEntry(word, frequency));
        }
    }

    @Override
    public synchronized boolean isAvailable() {
        return mWords != null;
    }

    @Override
    public synchronized boolean isValidWord(String word) {
        return getFrequency(word) != NOT_A_PROBABILITY;
    }

    @Override
    public synchronized int getFrequency(String word) {
        if (mWords == null || word == null) {
            return NOT_A_PROBABILITY;
        }
        WordEntry entry = mWords.get(word.toLowerCase(mLocale != null ? mLocale : Locale.ROOT));
        return entry != null ? entry.frequency : NOT_A_PROBABILITY;
    }

    /**
     * The held words that start with the typed text, case aside, most frequent first. A word equal
     * to the typed text carries KIND_FLAG_EXACT_MATCH. Nothing typed, or no store, gives null.
     */
    @Override
    public synchronized ArrayList<SuggestionCandidate> getSuggestions(TraceEntry trace, SuggestedWords context,
            long proximityInfoHandle, Flag blockOffensive, int sessionId, float weightForLocale,
            float[] inOutWeightOfLangModelVsSpatialModel) {
        if (mWords == null || trace == null || trace.text == null || trace.text.isEmpty()) {
            return null;
        }
        String typed = trace.text.toLowerCase(mLocale != null ? mLocale : Locale.ROOT);
        ArrayList<SuggestionCandidate> result = new ArrayList<>();
        for (Map.Entry<String, WordEntry> e : mWords.entrySet()) {
            if (!e.getKey().startsWith(typed)) {
                continue;
            }
            WordEntry entry = e.getValue();
            int kind = e.getKey().equals(typed) ? SuggestionCandidate.KIND_FLAG_EXACT_MATCH : 0;
            result.add(new SuggestionCandidate(entry.word, "", entry.frequency, kind, this, -1, 0));
        }
        Collections.sort(result, new Comparator<SuggestionCandidate>() {
            @Override
            public int compare(SuggestionCandidate a, SuggestionCandidate b) {
                if (a.score != b.score) {
                    return a.score > b.score ? -1 : 1;
                }
                return a.word.compareTo(b.word);
            }
        });
        while (result.size() > MAX_SUGGESTIONS) {
            result.remove(result.size() - 1);
        }
        return result;
    }

    @Override
    public synchronized void close() {
        mWords = null;
    }

    private static final class WordEntry {
        final String word;
        final int frequency;

        WordEntry(String word, int frequency) {
            this.word = word;
            this.frequency = frequency;
        }
    }
}
