package text;

/**
 * The word around the cursor: the text read around the cursor, the word's start and end in it and
 * the cursor's offset in it.
 */
public final class WordRange {
    public final int start;
    public final int end;
    public final int cursor;
    public final CharSequence fullText;
    /** fullText between start and end. */
    public final CharSequence word;

    public WordRange(int start, int end, int cursor, CharSequence fullText) {
        this.start = start;
        this.end = end;
        this.cursor = cursor;
        this.fullText = fullText;
        this.word = fullText.subSequence(start, end);
    }
}
