package app.suggest;

import app.dictionary.DictionaryFacilitator;

import rnn.WordPredictions;
import text.suggest.SuggestionCandidates.SuggestionCandidate;
import text.suggest.SuggestionList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What one suggestion lookup found: the candidates of each dictionary type (keyed by type, a type
 * with no candidates has no key) and the word predictions of the session. The RNN engine may
 * replace the predictions after the lookup.
 */
public final class SuggestionResults {
    /** The dictionary types read when the best plain dictionary candidate is wanted. */
    public static final List<String> DEFAULT_ORDER =
            Collections.unmodifiableList(Arrays.asList(DictionaryFacilitator.DEFAULT_DICTIONARY_TYPES));

    /** Dictionary type to its ArrayList of SuggestionCandidate. */
    public final ConcurrentHashMap wordLists;
    public WordPredictions predictions;
    public boolean allowsBigram;
    /** Set when the predictions are to be merged with the history, user and main lists. */
    public boolean predicted;
    public final Locale locale;

    public SuggestionResults(ConcurrentHashMap wordLists, WordPredictions predictions, Locale locale) {
        this.wordLists = wordLists;
        this.predictions = predictions;
        this.allowsBigram = predictions != null && predictions.allowsBigram;
        this.locale = locale;
    }

    /** The candidates of the given types, best first, leaving out the words in excludedWords. */
    public SuggestionList getSuggestionList(String[] types, Set excludedWords) {
        SuggestionList list = new SuggestionList();
        for (String type : types) {
            addCandidates(list, type, excludedWords);
        }
        return list;
    }

    /** The candidates of the given types, best first. */
    public SuggestionList toSuggestionList(Collection<String> types) {
        SuggestionList list = new SuggestionList();
        for (String type : types) {
            addCandidates(list, type, null);
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private void addCandidates(SuggestionList list, String type, Set excludedWords) {
        ArrayList<SuggestionCandidate> candidates = (ArrayList<SuggestionCandidate>) wordLists.get(type);
        if (candidates == null) {
            return;
        }
        for (SuggestionCandidate candidate : candidates) {
            if (excludedWords == null || !excludedWords.contains(candidate.word)) {
                list.add(candidate);
            }
        }
    }
}
