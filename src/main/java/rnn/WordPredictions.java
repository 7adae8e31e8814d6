package rnn;

import keyboard.support.RnnModel;

import text.suggest.SuggestionCandidates;

import java.util.ArrayList;

/**
 * A set of word predictions.
 */
public final class WordPredictions {
    public final String[] words;
    public final double[] probabilities;
    public final int[] frequencies;
    public final boolean highConfidence;  // if most likely result is not a special token and has probability > 0.95
    public final boolean startsWithPunctuation;  // if most likely result is a special token
    public final ArrayList<SuggestionCandidates.SuggestionCandidate> entries;
    public final com.android.inputmethod.core.dictionary.internal.Dictionary dictionary;
    public final boolean allowsBigram;
    public final Boolean hint;

    /**
     * Create a WordPredictions object.
     *
     * @param words The predicted next words.
     * @param probabilities Predicted next words probabilities.
     * @param allowsBigram Whether this prediction is allowed for bigram.
     */
    public WordPredictions(final String[] words, final double[] probabilities,
                           final int[] frequencies, final boolean allowsBigram, Boolean hint,
                           com.android.inputmethod.core.dictionary.internal.Dictionary dictionary) {
        // The arrays are copied, so later caller changes do not affect this object. probabilities
        // and frequencies need at least words.length entries.
        this.words = words.clone();
        this.probabilities = probabilities.clone();
        this.frequencies = frequencies.clone();
        this.hint = hint;
        // Only the first word decides these flags. With no words, both are false.
        this.startsWithPunctuation = this.words.length > 0 && RnnModel.isSpecialToken(this.words[0]);
        // Strictly greater, so a probability of exactly 0.95 is not high confidence.
        this.highConfidence = !this.startsWithPunctuation && (this.probabilities.length > 0 && this.probabilities[0] > 0.95);
        this.dictionary = dictionary;
        this.allowsBigram = allowsBigram;
        ArrayList<SuggestionCandidates.SuggestionCandidate> bdList = new ArrayList<>();
        // Special tokens are skipped, so entries indexes can differ from words indexes.
        for (int i = 0; i < this.words.length; i++) {
            String word = this.words[i];
            if (!RnnModel.isSpecialToken(word))
                bdList.add(new SuggestionCandidates.SuggestionCandidate(word, "",
                        this.frequencies[i], this.probabilities[i],
                        8, dictionary, 0, 0));
        }
        this.entries = bdList;
    }

}
