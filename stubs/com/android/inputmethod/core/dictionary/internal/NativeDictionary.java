// Stand-in for the native word-lookup library (libjni_latinime) that opens a binary dictionary file
// and answers lookups from it. The native library can't be had here, so every file opens as
// unavailable and no word is found; FileBinaryDictionary's callers drop unavailable files.
package com.android.inputmethod.core.dictionary.internal;

import java.util.Locale;

public final class NativeDictionary {
    public final String path;
    public final long length;
    public final Locale locale;

    public NativeDictionary(String path, long length, Locale locale) {
        this.path = path;
        this.length = length;
        this.locale = locale;
    }

    public boolean isAvailable() {
        return false;
    }

    /** Words for typedWord after previousWord, best first; their scores go to outScores. */
    public String[] getSuggestions(String typedWord, String previousWord, boolean blockOffensive, int[] outScores) {
        return new String[0];
    }

    /** The word's frequency, or -1 when the dictionary lacks it. */
    public int getFrequency(String word) {
        return -1;
    }

    public void close() {
    }
}
