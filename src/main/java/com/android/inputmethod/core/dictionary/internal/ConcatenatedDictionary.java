package com.android.inputmethod.core.dictionary.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import input.gesture.Flag;
import input.gesture.SuggestedWords;
import input.gesture.TraceEntry;
import text.suggest.SuggestionCandidates.SuggestionCandidate;

/**
 * Several dictionaries of one kind (the main dictionary files of a locale) asked as one. A word
 * offered by more than one keeps its best score.
 */
public final class ConcatenatedDictionary extends Dictionary {
    public final ArrayList<Dictionary> dictionaries;

    public ConcatenatedDictionary(List<Dictionary> dictionaries) {
        super("main", dictionaries.isEmpty() ? null : firstLocale(dictionaries));
        this.dictionaries = new ArrayList<>(dictionaries);
    }

    private static Locale firstLocale(List<Dictionary> dictionaries) {
        return dictionaries.get(0).mLocale;
    }

    @Override
    public ArrayList<SuggestionCandidate> getSuggestions(TraceEntry trace, SuggestedWords context,
            long proximityInfoHandle, Flag blockOffensive, int sessionId, float weightForLocale,
            float[] inOutWeightOfLangModelVsSpatialModel) {
        ArrayList<SuggestionCandidate> result = null;
        HashMap<String, SuggestionCandidate> byWord = new HashMap<>();
        for (Dictionary dictionary : dictionaries) {
            ArrayList<SuggestionCandidate> found = dictionary.getSuggestions(trace, context, proximityInfoHandle,
                    blockOffensive, sessionId, weightForLocale, inOutWeightOfLangModelVsSpatialModel);
            if (found == null) {
                continue;
            }
            if (result == null) {
                result = new ArrayList<>();
            }
            for (SuggestionCandidate candidate : found) {
                SuggestionCandidate held = byWord.get(candidate.word);
                if (held == null) {
                    byWord.put(candidate.word, candidate);
                    result.add(candidate);
                } else if (held.score < candidate.score) {
                    byWord.put(candidate.word, candidate);
                    result.set(result.indexOf(held), candidate);
                }
            }
        }
        if (result != null && dictionaries.size() > 1) {
            Collections.sort(result, new Comparator<SuggestionCandidate>() {
                @Override
                public int compare(SuggestionCandidate a, SuggestionCandidate b) {
                    return Integer.compare(b.score, a.score);
                }
            });
        }
        return result;
    }

    @Override
    public boolean isValidWord(String word) {
        for (Dictionary dictionary : dictionaries) {
            if (dictionary.isValidWord(word)) {
                return true;
            }
        }
        return false;
    }

    /** The highest frequency any of the dictionaries gives the word. */
    @Override
    public int getFrequency(String word) {
        int best = NOT_A_PROBABILITY;
        for (Dictionary dictionary : dictionaries) {
            best = Math.max(best, dictionary.getFrequency(word));
        }
        return best;
    }

    @Override
    public boolean shouldAutoCommit(SuggestionCandidate candidate) {
        return candidate.dictionary != null && candidate.dictionary != this
                && candidate.dictionary.shouldAutoCommit(candidate);
    }

    /** Available when one of the dictionaries is; an empty concatenation is not. */
    @Override
    public boolean isAvailable() {
        for (Dictionary dictionary : dictionaries) {
            if (dictionary.isAvailable()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void save() {
        for (Dictionary dictionary : dictionaries) {
            dictionary.save();
        }
    }

    @Override
    public void close() {
        for (Dictionary dictionary : dictionaries) {
            dictionary.close();
        }
    }
}
