package keyboard.util;

import com.android.inputmethod.core.dictionary.internal.Dictionary;
import com.android.inputmethod.latin.utils.BinaryDictionaryUtils;

import app.bootstrap.AppContextHolder;
import app.filter.ProfanityFilter;
import text.format.CandidateFormatter;
import text.suggest.SuggestionCandidates;

import java.util.Locale;

public final class InferenceFlags {

    public static boolean enabled;

    /**
     * Decides whether candidate sc may replace the typed incompleteWord.
     */
    public static boolean shouldAutoCorrect(SuggestionCandidates.SuggestionCandidate sc,
                                            String incompleteWord,
                                            float weightForLocale,
                                            boolean onFirstWord,
                                            Locale locale,
                                            boolean verbose,
                                            boolean usings,
                                            int typedLength) {
        // On the first word, with an English or null locale, a candidate found lowercased in the
        // profanity list is never accepted.
        if (onFirstWord) {
            String candidateWord = sc.word;
            if (locale == null || Locale.ENGLISH.getLanguage().equals(locale.getLanguage())) {
                ProfanityFilter filter = ProfanityFilter.instance;
                if (filter == null) {
                    // Lazily create the shared filter instance.
                    synchronized (ProfanityFilter.class) {
                        filter = ProfanityFilter.instance;
                        if (filter == null) {
                            AppContextHolder.getInstance().getContext();
                            filter = new ProfanityFilter();
                            ProfanityFilter.instance = filter;
                        }
                    }
                }
                if (candidateWord != null && filter.words.contains(candidateWord.toLowerCase())) {
                    return false;
                }
            }
        }

        String stripped = CandidateFormatter.format(sc, locale, usings, verbose, typedLength).text;
        // There is nothing to correct when the formatted candidate equals what was typed.
        if (stripped.equals(incompleteWord)) {
            return false;
        }

        String word = sc.word;
        Dictionary dict = null;
        // Frequencies are read only from the "main" dictionary. Any other source leaves dict null
        // and skips those checks.
        if (sc.dictionary != null && sc.dictionary.mDictType.equals("main")) {
            dict = sc.dictionary;
        }
        if (sc.complete) {
            double probability = sc.probability;
            // A complete candidate is accepted at probability 0.95 or more. Otherwise it needs at
            // least 0.76 and must not just extend a typed word that is common on its own (main
            // frequency 130 or more). Example: typed "the", candidate "then", probability 0.8,
            // frequency of "the" 200 gives false.
            return probability >= 0.95 || !(
                    (word.length() > incompleteWord.length() &&
                            word.substring(0, incompleteWord.length()).equals(incompleteWord) &&
                            dict != null && dict.getFrequency(incompleteWord) >= 130) ||
                    !(probability >= 0.76));
        } else if (sc.hasKind(3)) {
            return true;
        } else {
            // A capitalized single token with a main frequency under 160 is rejected.
            if ((dict != null
                    && word.length() > 1
                    && !word.contains(" ")
                    && Character.isUpperCase(word.charAt(0))
                    && dict.getFrequency(word) < 160)
            ) {
                return false;
            }
            // Remaining candidates pass only when this score reaches weightForLocale.
            if (BinaryDictionaryUtils.a(sc.score, incompleteWord, word) >= weightForLocale) {
                return true;
            }
        }

        return false;
    }

}
