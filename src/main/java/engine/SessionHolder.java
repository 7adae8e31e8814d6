/*
 * Immutable holder that wraps one SuggestedWords value in a final field.
 */
package engine;

import input.gesture.SuggestedWords;

public final class SessionHolder {
    public final SuggestedWords value;

    public SessionHolder(SuggestedWords value) {
        this.value = value;
    }
}
