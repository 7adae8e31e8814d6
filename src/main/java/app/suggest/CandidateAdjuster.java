package app.suggest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import text.suggest.SuggestionCandidates.SuggestionCandidate;

/** Recases candidates to the typed word's case, and folds repeated words in a candidate list. */
public final class CandidateAdjuster {
    private CandidateAdjuster() {
    }

    /**
     * A copy of candidate in upper case (allCaps) or with its first letter capitalised
     * (firstCap), followed by the typed trailing apostrophes, one fewer when the word already holds
     * an apostrophe (a contraction found for "can'" is "can't").
     */
    public static SuggestionCandidate adjust(SuggestionCandidate candidate, Locale locale, boolean allCaps,
                                             boolean firstCap, int trailingApostrophes) {
        String word = candidate.word;
        StringBuilder sb = new StringBuilder(word.length() + trailingApostrophes);
        if (allCaps) {
            sb.append(word.toUpperCase(locale));
        } else if (firstCap && !word.isEmpty()) {
            int first = word.offsetByCodePoints(0, 1);
            sb.append(word.substring(0, first).toUpperCase(locale)).append(word.substring(first));
        } else {
            sb.append(word);
        }
        int quotes = trailingApostrophes - (word.indexOf('\'') == -1 ? 0 : 1);
        for (int i = 0; i < quotes; i++) {
            sb.append('\'');
        }
        SuggestionCandidate adjusted = new SuggestionCandidate(sb.toString(), candidate.prevWordsContext,
                candidate.score, candidate.probability, candidate.kind, candidate.dictionary,
                candidate.flags, candidate.autoCommitFirstWordConfidence);
        return adjusted;
    }

    /**
     * Leaves each word once in the list, at its first place, with the highest score any of its
     * copies had.
     */
    public static void normalize(List<SuggestionCandidate> candidates) {
        Map<String, SuggestionCandidate> firstByWord = new HashMap<>();
        List<SuggestionCandidate> kept = new ArrayList<>(candidates.size());
        for (SuggestionCandidate candidate : candidates) {
            SuggestionCandidate first = firstByWord.get(candidate.word);
            if (first == null) {
                firstByWord.put(candidate.word, candidate);
                kept.add(candidate);
            } else if (candidate.score > first.score) {
                first.score = candidate.score;
            }
        }
        candidates.clear();
        candidates.addAll(kept);
    }
}
