package app.suggest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import rnn.WordPredictions;
import text.suggest.SuggestionCandidates.SuggestionCandidate;
import text.suggest.SuggestionList;

/**
 * What one suggestion lookup found: the candidates of each dictionary type (keyed by type name,
 * "main", "history", "user", ...), the word predictions, and whether those predictions may be
 * merged with the dictionary words (bigram).
 */
public final class SuggestionResults {
    /** No word left out; the list keeps SuggestionList's best-first order. */
    public static final Set<String> DEFAULT_ORDER = Collections.emptySet();

    public final ConcurrentHashMap wordLists;
    public WordPredictions predictions;
    public boolean allowsBigram;
    public final Locale locale;

    public SuggestionResults(ConcurrentHashMap wordLists, WordPredictions predictions, Locale locale) {
        this.wordLists = wordLists;
        this.predictions = predictions;
        this.allowsBigram = predictions != null && predictions.allowsBigram;
        this.locale = locale;
    }

    /** The candidates of the given dictionary types, less the words in excluded. */
    public SuggestionList getSuggestionList(String[] types, Set excluded) {
        SuggestionList list = new SuggestionList();
        for (String type : types) {
            addFrom(list, (List) wordLists.get(type), excluded);
        }
        return list;
    }

    /** The candidates of every dictionary type found, less the words in excluded. */
    public SuggestionList toSuggestionList(Set excluded) {
        SuggestionList list = new SuggestionList();
        for (Object candidates : wordLists.values()) {
            addFrom(list, (List) candidates, excluded);
        }
        return list;
    }

    private static void addFrom(SuggestionList list, List candidates, Set excluded) {
        if (candidates == null) {
            return;
        }
        for (Object o : candidates) {
            SuggestionCandidate candidate = (SuggestionCandidate) o;
            if (excluded == null || !excluded.contains(candidate.word)) {
                list.add(candidate);
            }
        }
    }
}
