/*
 * Gives each subclass instance its own three empty maps, created at construction and never
 * replaced.
 */
package rnn;

import java.util.HashMap;
import java.util.Hashtable;

public abstract class ModelCaches {
    public final HashMap indexMap = new HashMap();
    public final HashMap keyMap = new HashMap();
    public final Hashtable tableMap = new Hashtable();
}
