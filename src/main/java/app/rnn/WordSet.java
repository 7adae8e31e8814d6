/*
 * Wraps one mutable word set that the engine passes into suggestion-list building.
 */
package app.rnn;

import java.util.HashSet;

public class WordSet {

    public final HashSet words = new HashSet();
}
