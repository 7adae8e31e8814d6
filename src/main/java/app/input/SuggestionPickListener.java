package app.input;

import text.suggest.SuggestionCandidates.SuggestionCandidate;

/** Told when the user taps a word in the suggestion strip. */
public interface SuggestionPickListener {
    void onSuggestionPicked(SuggestionCandidate candidate);
}
