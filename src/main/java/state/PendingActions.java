package state;

import java.util.ArrayList;

/**
 * The pointers that are down on the keyboard, in the order they went down. The list itself is the
 * lock: readers scan the first {@code count} entries while holding it.
 */
public final class PendingActions {

    /** A pointer held in the queue; active while it is in the middle of an action (sliding, a modifier held). */
    public interface Entry {
        boolean isActive();
    }

    public final ArrayList<Entry> actions = new ArrayList<>();
    public int count;

    public void add(Entry entry) {
        synchronized (actions) {
            if (actions.contains(entry)) {
                return;
            }
            actions.add(entry);
            count = actions.size();
        }
    }

    public void remove(Entry entry) {
        synchronized (actions) {
            actions.remove(entry);
            count = actions.size();
        }
    }

    public int size() {
        synchronized (actions) {
            return count;
        }
    }

    /** The entries down before {@code entry}, oldest first; all entries when it is not in the queue. */
    public ArrayList<Entry> entriesBefore(Entry entry) {
        synchronized (actions) {
            ArrayList<Entry> out = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                Entry e = actions.get(i);
                if (e == entry) {
                    break;
                }
                out.add(e);
            }
            return out;
        }
    }
}
