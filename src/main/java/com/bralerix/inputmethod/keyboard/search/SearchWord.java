package com.bralerix.inputmethod.keyboard.search;

/**
 * A word offered under the search bar: type 1 is one the user searched before, which can be
 * removed; type 0 is a hot word, which cannot.
 */
public final class SearchWord {
    public static final int TYPE_HOT = 0;
    public static final int TYPE_HISTORY = 1;

    public final String text;
    public final int type;

    public SearchWord(String text, int type) {
        this.text = text;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SearchWord)) {
            return false;
        }
        SearchWord that = (SearchWord) other;
        return type == that.type && (text == null ? that.text == null : text.equals(that.text));
    }

    @Override
    public int hashCode() {
        return (text == null ? 0 : text.hashCode()) * 31 + type;
    }
}
