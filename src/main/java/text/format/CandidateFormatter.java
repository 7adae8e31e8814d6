package text.format;

import java.util.Locale;

import text.suggest.SuggestionCandidates.SuggestionCandidate;

/**
 * A suggestion as it is shown and committed for what was typed: in capitals when the typed word
 * is all capitals, capitalized when it started with a capital, and followed by the apostrophes
 * typed after the word.
 */
public final class CandidateFormatter {
    public final SuggestionCandidate candidate;
    public final String text;

    private CandidateFormatter(SuggestionCandidate candidate, String text) {
        this.candidate = candidate;
        this.text = text;
    }

    public static CandidateFormatter format(SuggestionCandidate candidate, Locale locale, boolean capitalized,
                                            boolean allCaps, int trailingApostrophes) {
        Locale textLocale = locale != null ? locale : Locale.ROOT;
        StringBuilder text = new StringBuilder();
        String word = candidate.word;
        if (allCaps) {
            text.append(word.toUpperCase(textLocale));
        } else if (capitalized && !word.isEmpty()) {
            int first = word.offsetByCodePoints(0, 1);
            text.append(word.substring(0, first).toUpperCase(textLocale)).append(word.substring(first));
        } else {
            text.append(word);
        }
        for (int i = 0; i < trailingApostrophes; i++) {
            text.append('\'');
        }
        return new CandidateFormatter(candidate, text.toString());
    }
}
