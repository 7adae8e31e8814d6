package engine;

import text.suggest.SuggestionCandidates;

/**
 * Process-wide holder of the keyboard's search state: the lock that guards it, whether the
 * in-keyboard search takes the input (enabled) and shows its view (searchVisible), and the
 * candidates last offered for the strip.
 */
public final class LockHolder {
    private static final LockHolder INSTANCE = new LockHolder();

    public final Object lock = new Object();
    public final State state = new State();
    private volatile SuggestionCandidates candidates = SuggestionCandidates.EMPTY;

    private LockHolder() {
    }

    public static LockHolder getInstance() {
        return INSTANCE;
    }

    public static LockHolder get() {
        return INSTANCE;
    }

    public SuggestionCandidates getCandidates() {
        return candidates;
    }

    public static final class State {
        public volatile boolean enabled;
        public volatile boolean searchVisible;
    }
}
