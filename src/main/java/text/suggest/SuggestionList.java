package text.suggest;

import java.util.Comparator;
import java.util.TreeSet;

import text.suggest.SuggestionCandidates.SuggestionCandidate;

/**
 * Candidates ordered best first: higher score, then shorter word, then alphabetical, so a word
 * appears once. closed is set when the engine decides the list may auto-correct.
 */
public final class SuggestionList extends TreeSet<SuggestionCandidate> {
    public static final Comparator<SuggestionCandidate> BEST_FIRST = new Comparator<SuggestionCandidate>() {
        @Override
        public int compare(SuggestionCandidate a, SuggestionCandidate b) {
            if (a.score != b.score) {
                return a.score > b.score ? -1 : 1;
            }
            if (a.word.length() != b.word.length()) {
                return a.word.length() - b.word.length();
            }
            return a.word.compareTo(b.word);
        }
    };

    public boolean closed;

    public SuggestionList() {
        super(BEST_FIRST);
    }
}
