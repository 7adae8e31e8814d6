package com.android.inputmethod.core.dictionary.internal;

import java.util.ArrayList;
import java.util.Locale;

import input.gesture.Flag;
import input.gesture.SuggestedWords;
import input.gesture.TraceEntry;
import text.suggest.SuggestionCandidates.SuggestionCandidate;

/**
 * A source of words for one locale. mDictType names its kind ("main", "user", "history",
 * "contacts", "main_emoji" ...), and suggestions made from it point back to it.
 */
public abstract class Dictionary {
    public static final int NOT_A_PROBABILITY = -1;

    /** Marks the word the user typed when it is offered as a suggestion. */
    public static final Dictionary DICTIONARY_USER_TYPED = new PhonyDictionary("user_typed");
    /** Marks suggestions offered again for a word the cursor came back to. */
    public static final Dictionary DICTIONARY_RESUMED = new PhonyDictionary("resumed");

    public final String mDictType;
    public final Locale mLocale;

    protected Dictionary(String dictType, Locale locale) {
        mDictType = dictType;
        mLocale = locale;
    }

    /**
     * Words for what is typed (trace) after the previous words (context), or null when there are
     * none. proximityInfoHandle identifies the key layout for the spatial model; sessionId and the
     * weights tune the scores.
     */
    public abstract ArrayList<SuggestionCandidate> getSuggestions(TraceEntry trace, SuggestedWords context,
            long proximityInfoHandle, Flag blockOffensive, int sessionId, float weightForLocale,
            float[] inOutWeightOfLangModelVsSpatialModel);

    public abstract boolean isValidWord(String word);

    /**
     * The word's frequency in this dictionary, or NOT_A_PROBABILITY when it is not in it.
     */
    public int getFrequency(String word) {
        return NOT_A_PROBABILITY;
    }

    /**
     * Whether the first word of a gesture candidate may be committed before the gesture ends.
     * Only dictionaries that can judge the candidate's confidence agree.
     */
    public boolean shouldAutoCommit(SuggestionCandidate candidate) {
        return false;
    }

    public boolean isAvailable() {
        return true;
    }

    /** Writes changes that are only in memory. */
    public void save() {
    }

    /** Releases what the dictionary holds; it is not used afterwards. */
    public void close() {
    }

    /**
     * A dictionary that holds no words and only marks where a suggestion came from.
     */
    static final class PhonyDictionary extends Dictionary {
        PhonyDictionary(String type) {
            super(type, null);
        }

        @Override
        public ArrayList<SuggestionCandidate> getSuggestions(TraceEntry trace, SuggestedWords context,
                long proximityInfoHandle, Flag blockOffensive, int sessionId, float weightForLocale,
                float[] inOutWeightOfLangModelVsSpatialModel) {
            return null;
        }

        @Override
        public boolean isValidWord(String word) {
            return false;
        }
    }
}
