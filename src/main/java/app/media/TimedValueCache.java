/*
 * Looks up the value in effect at a given time from entries keyed by start time. It keeps the last
 * index found, so queries that move forward or back in small steps walk only a few positions.
 */
package app.media;

import android.util.SparseArray;

import mediautil.ValueConsumer;

public final class TimedValueCache<V> {
    public final ValueConsumer<V> factory;
    public int index;
    public final SparseArray<V> entries = new SparseArray<>();

    public TimedValueCache() {
        this(new SwitchAdapter(0));
    }

    /**
     * Example: with keys 0, 10 and 20, index 2 and time 12, the check 12 < 20 steps back to index
     * 1, 12 >= 10 stops the backward walk, and 12 < 20 stops the forward one, so the value at key
     * 10 is returned. A time below the first key returns the first entry.
     */
    public final V valueForTime(int time) {
        if (this.index == -1) {
            this.index = 0;
        }
        while (true) {
            int current = this.index;
            if (current > 0 && time < this.entries.keyAt(current)) {
                this.index--;
            } else {
                while (this.index < this.entries.size() - 1 && time >= this.entries.keyAt(this.index + 1)) {
                    this.index++;
                }
                return this.entries.valueAt(this.index);
            }
        }
    }

    public TimedValueCache(ValueConsumer<V> consumer) {
        this.factory = consumer;
        // -1 marks that no lookup has run yet; the first lookup starts at index 0.
        this.index = -1;
    }
}
