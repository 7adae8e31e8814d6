package input.gesture;

import java.util.Arrays;

import rnn.WordPredictions;

/**
 * The words before the one being typed, nearest first, that the dictionaries use as context. A
 * slot is a word, BOUNDARY (start of a sentence or line) or UNKNOWN (not read). The RNN engine
 * leaves its predictions for this context in it.
 */
public final class SuggestedWords {
    /** No context is read at all. */
    public static final SuggestedWords EMPTY = new SuggestedWords(0, new Token[0]);
    /** Context is wanted but the editor gave none: the typing starts a sentence. */
    public static final SuggestedWords NONE = new SuggestedWords(1, Token.BOUNDARY);

    public static final class Token {
        public static final Token BOUNDARY = new Token(null, true);
        public static final Token UNKNOWN = new Token(null, false);

        public final String word;
        public final boolean boundary;

        public Token(String word) {
            this(word, false);
        }

        private Token(String word, boolean boundary) {
            this.word = word;
            this.boundary = boundary;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Token)) {
                return false;
            }
            Token that = (Token) other;
            return boundary == that.boundary && (word == null ? that.word == null : word.equals(that.word));
        }

        @Override
        public int hashCode() {
            return (word == null ? 0 : word.hashCode()) * 2 + (boundary ? 1 : 0);
        }
    }

    public final int maxWords;
    public final Token[] tokens;
    private WordPredictions wordPredictions;

    public SuggestedWords(int maxWords, Token... tokens) {
        this.maxWords = maxWords;
        this.tokens = Arrays.copyOf(tokens, Math.min(tokens.length, Math.max(maxWords, tokens.length)));
    }

    /**
     * The n-th word before the cursor, counting from 1, or null when that slot holds no word.
     */
    public CharSequence getWord(int n) {
        if (n <= 0 || n > tokens.length || tokens[n - 1] == null) {
            return null;
        }
        return tokens[n - 1].word;
    }

    /**
     * Drops the predictions of an earlier lookup before a new one runs.
     */
    public synchronized void prepare() {
        wordPredictions = null;
    }

    public synchronized void setWordPredictions(WordPredictions predictions) {
        wordPredictions = predictions;
    }

    /**
     * The predictions left for this context, or null when no model has given any.
     */
    public synchronized WordPredictions getWordPredictions() {
        return wordPredictions;
    }
}
