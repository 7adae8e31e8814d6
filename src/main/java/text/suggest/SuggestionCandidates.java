package text.suggest;

import com.android.inputmethod.core.dictionary.internal.Dictionary;

import java.util.ArrayList;

/**
 * The suggestions shown for one input, best first.
 */
public final class SuggestionCandidates {
    public static final int NOT_A_SEQUENCE_NUMBER = -1;
    public static final SuggestionCandidates EMPTY =
            new SuggestionCandidates(new ArrayList<SuggestionCandidate>(0), false, false, false);

    public final ArrayList<SuggestionCandidate> words;
    /** The typed word is a word of the dictionaries. */
    public final boolean typedWordValid;
    /** The first suggestion replaces the typed word when a separator is typed. */
    public final boolean willAutoCorrect;
    /** The list answers the user's own pick, not typing. */
    public final boolean isUserSelect;
    /** Nothing is typed: the words predict the next one. */
    public final boolean isPrediction;
    /** The sequence number of the input this answers, or NOT_A_SEQUENCE_NUMBER. */
    public final int typedWordPos;

    public SuggestionCandidates(ArrayList<SuggestionCandidate> words, boolean typedWordValid,
                                boolean willAutoCorrect, boolean isUserSelect) {
        this(words, typedWordValid, willAutoCorrect, isUserSelect, false, NOT_A_SEQUENCE_NUMBER);
    }

    public SuggestionCandidates(ArrayList<SuggestionCandidate> words, boolean typedWordValid,
                                boolean willAutoCorrect, boolean isUserSelect, boolean isPrediction,
                                int typedWordPos) {
        this.words = words;
        this.typedWordValid = typedWordValid;
        this.willAutoCorrect = willAutoCorrect;
        this.isUserSelect = isUserSelect;
        this.isPrediction = isPrediction;
        this.typedWordPos = typedWordPos;
    }

    public String getWord(int index) {
        return words.get(index).word;
    }

    /**
     * One suggested word. kind holds the kind in its low 8 bits (see hasKind) and flags above.
     */
    public static final class SuggestionCandidate {
        public static final int KIND_MASK_KIND = 0xFF;
        /** The candidate matches the typed word exactly, accents and case aside. */
        public static final int KIND_FLAG_EXACT_MATCH = 0x40000000;

        public final String word;
        public final String prevWordsContext;
        public int score;
        public final int kind;
        public final double probability;
        public final Dictionary dictionary;
        /** The number of gesture points that belong to the first word of the candidate, or -1. */
        public final int flags;
        public final int autoCommitFirstWordConfidence;
        public final boolean complete;

        public SuggestionCandidate(String word, String prevWordsContext, int score, int kind,
                                   Dictionary dictionary, int flags, int autoCommitFirstWordConfidence) {
            this(word, prevWordsContext, score, 0.0, kind, dictionary, flags, autoCommitFirstWordConfidence);
        }

        public SuggestionCandidate(String word, String prevWordsContext, int score, double probability,
                                   int kind, Dictionary dictionary, int flags, int autoCommitFirstWordConfidence) {
            this.word = word;
            this.prevWordsContext = prevWordsContext;
            this.score = score;
            this.probability = probability;
            this.kind = kind;
            this.dictionary = dictionary;
            this.flags = flags;
            this.autoCommitFirstWordConfidence = autoCommitFirstWordConfidence;
            this.complete = (kind & KIND_FLAG_EXACT_MATCH) != 0;
        }

        public SuggestionCandidate(SuggestionCandidate other) {
            this(other.word, other.prevWordsContext, other.score, other.probability, other.kind,
                    other.dictionary, other.flags, other.autoCommitFirstWordConfidence);
        }

        public int getKind() {
            return kind & KIND_MASK_KIND;
        }

        public boolean hasKind(int k) {
            return getKind() == k;
        }

        @Override
        public String toString() {
            return word;
        }
    }
}
