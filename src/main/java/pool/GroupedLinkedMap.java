/*
 * Stores values in per-key buckets, chained in a circular doubly linked list around the sentinel
 * head. get moves the key's bucket to the front and pops its newest value. put adds a new key's
 * bucket at the back and appends the value. removeLast scans from the back, takes a value from the
 * first nonempty bucket and discards empty buckets on the way. groups and the list hold the same
 * buckets, and when an equal key is already stored, the key passed in is released.
 */
package pool;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

public final class GroupedLinkedMap<K extends Poolable, V> {
    /**
     * Sentinel with a null key. head.next is the most recently fetched bucket, and head.prev is
     * where removeLast starts.
     */
    public final LinkedEntry<K, V> head = new LinkedEntry<>();
    public final HashMap<K, LinkedEntry<K, V>> groups = new HashMap<>();

    public final void put(K key, V value) {
        HashMap<K, LinkedEntry<K, V>> map = groups;
        LinkedEntry<K, V> entry = map.get(key);
        // A new key's bucket is spliced in just before head, the end that removeLast reads first.
        // A newly added key is therefore the first eviction candidate until get moves it forward.
        if (entry == null) {
            entry = new LinkedEntry<>(key);
            entry.next = entry;
            entry.prev = entry;
            LinkedEntry<K, V> linkedEntry = head;
            entry.prev = linkedEntry.prev;
            entry.next = linkedEntry;
            linkedEntry.prev = entry;
            entry.prev.next = entry;
            map.put(key, entry);
        } else {
            // The map keeps its stored key, so the equal key the caller passed is released.
            key.release();
        }
        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        // Values go on the end of the bucket, and get and removeLast pop from that end. For
        // example, after put(k, a) and put(k, b), get(k) returns b.
        entry.values.add(value);
    }

    @Nullable
    public final V get(K key) {
        HashMap<K, LinkedEntry<K, V>> map = groups;
        LinkedEntry<K, V> entry = map.get(key);
        // An unknown key still gets an empty bucket, which is linked at the front below; the call
        // then returns null.
        if (entry == null) {
            entry = new LinkedEntry<>(key);
            map.put(key, entry);
        } else {
            key.release();
        }
        // Move the entry to the front of the list.
        LinkedEntry<K, V> linkedEntry = entry.prev;
        // Unlinking a new self-linked entry leaves it self-linked, so the same splice works for
        // new and existing buckets.
        linkedEntry.next = entry.next;
        entry.next.prev = linkedEntry;
        LinkedEntry<K, V> linkedEntry2 = head;
        entry.prev = linkedEntry2;
        entry.next = linkedEntry2.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        ArrayList<V> values = entry.values;
        int size = 0;
        if (values != null) {
            size = values.size();
        }
        // The bucket stays linked when it empties; only removeLast drops empty buckets.
        if (size > 0) {
            return entry.values.remove(size - 1);
        }
        return null;
    }

    @Nullable
    public final V removeLast() {
        LinkedEntry<K, V> linkedEntry = head;
        // Walks backward from the least recently fetched end. An unlinked bucket keeps its prev
        // pointer, so the loop still steps to the next candidate.
        for (LinkedEntry<K, V> linkedEntry2 = linkedEntry.prev; !linkedEntry2.equals(linkedEntry); linkedEntry2 = linkedEntry2.prev) {
            V item = null;
            ArrayList<V> values = linkedEntry2.values;
            int size = 0;
            if (values != null) {
                size = values.size();
            }
            if (size > 0) {
                // A nonempty bucket yields its newest value and stays in place, even if that
                // leaves it empty.
                item = linkedEntry2.values.remove(size - 1);
            }
            if (item != null) {
                return item;
            }
            // Empty group: unlink it and release its key.
            LinkedEntry<K, V> linkedEntry3 = linkedEntry2.prev;
            linkedEntry3.next = linkedEntry2.next;
            linkedEntry2.next.prev = linkedEntry3;
            groups.remove(linkedEntry2.key);
            linkedEntry2.key.release();
        }
        // null means no bucket held a value, and by then all of them have been unlinked and their
        // keys released.
        return null;
    }

    @Override
    public final String toString() {
        // Lists buckets front to back as key and count, for example GroupedLinkedMap( {a:2}, {b:0}
        // ).
        StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
        boolean iterate = false;
        for (LinkedEntry<K, V> linkedEntry = head.next; !linkedEntry.equals(head); linkedEntry = linkedEntry.next) {
            iterate = true;
            builder.append('{');
            builder.append(linkedEntry.key);
            builder.append(':');
            ArrayList<V> values = linkedEntry.values;
            builder.append(values != null ? values.size() : 0);
            builder.append("}, ");
        }
        if (iterate) {
            // Drops the comma and space after the last bucket.
            builder.delete(builder.length() - 2, builder.length());
        }
        builder.append(" )");
        return builder.toString();
    }

    /**
     * Bucket node. A self-linked node is an unlinked bucket or, for head, an empty list.
     */
    public static final class LinkedEntry<K, V> {
        public final K key;
        public ArrayList<V> values;
        public LinkedEntry<K, V> next;
        public LinkedEntry<K, V> prev;

        public LinkedEntry() {
            this(null);
        }

        public LinkedEntry(K key) {
            this.next = this;
            this.prev = this;
            this.key = key;
        }
    }
}
