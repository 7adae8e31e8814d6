package com.android.inputmethod.core.dictionary.internal;

import java.util.ArrayList;
import java.util.Locale;

import input.gesture.Flag;
import input.gesture.SuggestedWords;
import input.gesture.TraceEntry;
import text.suggest.SuggestionCandidates.SuggestionCandidate;

/**
 * A main dictionary read from a downloaded binary dictionary file (path, length) through the
 * native lookup library. Callers check nativeDictionary.isAvailable() and drop files that did not
 * open.
 */
public final class FileBinaryDictionary extends Dictionary {
    /** Most words one lookup returns. */
    private static final int MAX_RESULTS = 18;
    /** Candidate kinds: a correction/completion of typed text, and a next-word prediction. */
    private static final int KIND_CORRECTION = 1;
    private static final int KIND_PREDICTION = 8;

    public final NativeDictionary nativeDictionary;

    public FileBinaryDictionary(String path, long length, Locale locale) {
        super("main", locale);
        this.nativeDictionary = new NativeDictionary(path, length, locale);
    }

    @Override
    public ArrayList<SuggestionCandidate> getSuggestions(TraceEntry trace, SuggestedWords context,
            long proximityInfoHandle, Flag blockOffensive, int sessionId, float weightForLocale,
            float[] inOutWeightOfLangModelVsSpatialModel) {
        if (!nativeDictionary.isAvailable()) {
            return null;
        }
        String typed = trace == null || trace.text == null ? "" : trace.text;
        CharSequence previous = context == null ? null : context.getWord(1);
        int[] scores = new int[MAX_RESULTS];
        String[] words = nativeDictionary.getSuggestions(typed,
                previous == null ? null : previous.toString(),
                blockOffensive != null && blockOffensive.value, scores);
        if (words == null || words.length == 0) {
            return null;
        }
        int kind = typed.isEmpty() ? KIND_PREDICTION : KIND_CORRECTION;
        ArrayList<SuggestionCandidate> result = new ArrayList<>(words.length);
        for (int i = 0; i < words.length && i < scores.length; i++) {
            int score = (int) (scores[i] * weightForLocale);
            result.add(new SuggestionCandidate(words[i], "", score, kind, this, -1, -1));
        }
        return result;
    }

    @Override
    public boolean isValidWord(String word) {
        return getFrequency(word) != NOT_A_PROBABILITY;
    }

    @Override
    public int getFrequency(String word) {
        if (word == null || !nativeDictionary.isAvailable()) {
            return NOT_A_PROBABILITY;
        }
        int frequency = nativeDictionary.getFrequency(word);
        return frequency < 0 ? NOT_A_PROBABILITY : frequency;
    }

    @Override
    public boolean isAvailable() {
        return nativeDictionary.isAvailable();
    }

    @Override
    public void close() {
        nativeDictionary.close();
    }
}
