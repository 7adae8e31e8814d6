// Stand-in for the native word-lookup library (libjni_latinime) that opens a dictionary file and
// answers lookups from it. The native library and its binary format can't be had here, so this one
// reads a word list in the text form of AOSP's combined word lists: one " word=WORD,f=FREQUENCY"
// line per word (frequency 0 to 255; other lines, such as the "dictionary=..." header, are
// skipped). A file that holds no such line opens as unavailable, as a file the native library
// can't read. Lookups are done here: the words that complete the typed text and those within a
// small edit distance of it, scored the way the suggestion code normalises native scores
// (BinaryDictionaryUtils: frequency times 2 per matched letter, times 2 for a whole word).
package com.android.inputmethod.core.dictionary.internal;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.android.inputmethod.latin.utils.BinaryDictionaryUtils;

public final class NativeDictionary {
    public final String path;
    public final long length;
    public final Locale locale;
    /** The file's words with their frequencies, in file order. */
    private final Map<String, Integer> words = new LinkedHashMap<>();

    public NativeDictionary(String path, long length, Locale locale) {
        this.path = path;
        this.length = length;
        this.locale = locale;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                new FileInputStream(path), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String word = null;
                int frequency = -1;
                for (String field : line.trim().split(",")) {
                    if (field.startsWith("word=")) {
                        word = field.substring(5);
                    } else if (field.startsWith("f=")) {
                        try {
                            frequency = Integer.parseInt(field.substring(2));
                        } catch (NumberFormatException e) {
                            frequency = -1;
                        }
                    }
                }
                if (word != null && !word.isEmpty() && frequency >= 0) {
                    words.put(word, Math.min(frequency, 255));
                }
            }
        } catch (IOException | RuntimeException e) {
            words.clear();
        }
    }

    public boolean isAvailable() {
        return !words.isEmpty();
    }

    /** Words for typedWord after previousWord, best first; their scores go to outScores. */
    public String[] getSuggestions(String typedWord, String previousWord, boolean blockOffensive, int[] outScores) {
        if (typedWord == null || typedWord.isEmpty()) {
            return new String[0];   // the word list holds no word pairs to predict from
        }
        Locale lowerLocale = locale == null ? Locale.ROOT : locale;
        String typed = typedWord.toLowerCase(lowerLocale);
        int allowed = typed.length() <= 2 ? 0 : typed.length() <= 5 ? 1 : 2;
        List<String> found = new ArrayList<>();
        List<Integer> scores = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : words.entrySet()) {
            String word = entry.getKey().toLowerCase(lowerLocale);
            int whole = BinaryDictionaryUtils.editDistance(typed, word);
            // A completion: the typed text against the word's start of about the same length.
            int start = whole;
            for (int n = Math.max(1, typed.length() - 1); n <= Math.min(word.length(), typed.length() + 1); n++) {
                start = Math.min(start, BinaryDictionaryUtils.editDistance(typed, word.substring(0, n)));
            }
            int errors = Math.min(whole, start);
            if (errors > allowed) {
                continue;
            }
            int score = entry.getValue() << Math.max(0, typed.length() - errors);
            if (whole == errors) {
                score *= 2;
            }
            int at = 0;
            while (at < scores.size() && scores.get(at) >= score) {
                at++;
            }
            found.add(at, entry.getKey());
            scores.add(at, score);
        }
        int count = Math.min(found.size(), outScores.length);
        String[] result = new String[count];
        for (int i = 0; i < count; i++) {
            result[i] = found.get(i);
            outScores[i] = scores.get(i);
        }
        return result;
    }

    /** The word's frequency, or -1 when the dictionary lacks it. */
    public int getFrequency(String word) {
        Integer frequency = words.get(word);
        return frequency == null ? -1 : frequency;
    }

    public void close() {
        words.clear();
    }
}
