/*
 * Lets KeyLayoutState.addKey swap a key for an equal one stored earlier.
 */
package layout.keys;

import app.sticker.Key;

import java.util.HashMap;

public final class KeyCache {
    public final HashMap<Key, Key> entries = new HashMap<>();
}
