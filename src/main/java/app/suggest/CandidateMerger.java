package app.suggest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import text.suggest.SuggestionCandidates.SuggestionCandidate;

/** Joins two candidate lists, weighting the scores of the first. */
public final class CandidateMerger {
    private CandidateMerger() {
    }

    /**
     * base's candidates, then copies of extra's candidates whose word base lacks, their scores
     * multiplied by weight. Either list may be null.
     */
    public static ArrayList<SuggestionCandidate> merge(List<SuggestionCandidate> extra,
                                                       List<SuggestionCandidate> base, double weight) {
        ArrayList<SuggestionCandidate> merged = new ArrayList<>();
        Set<String> words = new HashSet<>();
        if (base != null) {
            for (SuggestionCandidate candidate : base) {
                merged.add(candidate);
                words.add(candidate.word);
            }
        }
        if (extra != null) {
            for (SuggestionCandidate candidate : extra) {
                if (words.add(candidate.word)) {
                    SuggestionCandidate weighted = new SuggestionCandidate(candidate);
                    weighted.score = (int) Math.min(Integer.MAX_VALUE, Math.max(Integer.MIN_VALUE, candidate.score * weight));
                    merged.add(weighted);
                }
            }
        }
        return merged;
    }
}
