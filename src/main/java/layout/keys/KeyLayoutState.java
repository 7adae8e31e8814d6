/*
 * Gathers the keys of one keyboard layout as they are added and keeps running statistics on them.
 * addKey can swap a key for an equal cached one, then stores it in sortedKeys, ordered by
 * sortIndex and then sortOrder. For each non-empty key it also counts how many keys fall on each
 * absolute row and column, tracking the busiest of each. Keys with code -1 and special keys also
 * go into separate lists. addKey does not touch the geometry fields or the helper objects built in
 * the constructor.
 */
package layout.keys;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import app.sticker.Key;
import app.sticker.KeyboardSubtype;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.TreeSet;

public class KeyLayoutState {

    /**
     * The TreeSet treats keys as equal when the comparator returns 0. A key with the same
     * sortIndex and sortOrder as one already present is therefore not added.
     */
    @NonNull
    public final TreeSet<Key> sortedKeys;

    /**
     * Sorts ascending by sortIndex and then by sortOrder. For example, (1,5) comes before (2,0),
     * (2,0) comes before (2,3), and two keys with the same pair compare as 0.
     */
    public static final Comparator SORT_COMPARATOR = new Comparator() {
        @Override
        public final int compare(Object obj, Object other) {
            Key first = (Key) obj;
            Key second = (Key) other;
            int firstIndex = first.sortIndex;
            int secondIndex = second.sortIndex;
            if (firstIndex >= secondIndex) {
                if (firstIndex <= secondIndex) {
                    int firstOrder = first.sortOrder;
                    int secondOrder = second.sortOrder;
                    if (firstOrder < secondOrder) {
                        return -1;
                    }
                    if (firstOrder <= secondOrder) {
                        return 0;
                    }
                }
                return 1;
            }
            return -1;
        }
    };
    public final ArrayList<Key> rowKeys = new ArrayList<>();
    public final LoadWallpaperDataContinuation stateTracker;
    public int keyGap;
    public final ArrayList<Key> columnKeys = new ArrayList<>();
    public AdViewHelper largestGroup;
    public int spacingX;
    public int spacingY;
    public KeyCache keyCache;
    public int rowOffset;
    public int rowIndex;
    public int columnIndex;
    public int keyHeight;
    public int maxKeyHeight;
    public int sortOrder;
    public int totalKeys;
    public final AiBgRepository keyPool;
    public final PushDataUtils keyArrangement;
    public final FullScreenErrorTask keyPlacer;
    public final IntegerCallback keyCounter;
    /**
     * Running maximum key count per row and per column, and the row and column that first reached
     * it. A later row or column must exceed the count, not just equal it, to take over.
     */
    public int maxRowCount = 0;
    public int maxColumnCount = 0;
    /**
     * Keys counted per absolute row (rowBase + key.row) and per absolute column (columnBase +
     * key.column).
     */
    public final SparseIntArray rowHistogram = new SparseIntArray();
    public final SparseIntArray columnHistogram = new SparseIntArray();
    public int mostCommonRow = 0;
    public int mostCommonColumn = 0;
    public int rowSpan;
    public int columnSpan;
    public int sortIndex;
    public int columnBase;
    public int rowBase;
    public int keyboardWidth;
    public boolean hasShift;
    public boolean hasSpace;
    public boolean hasDelete;
    public boolean hasEnter;
    public boolean isLocked;
    public int edgeInset;
    public int paddingLeft;
    /** The keyboard these keys are laid out for. */
    public KeyboardSubtype id;
    /** Height of the whole keyboard (keyboardWidth is its width), and the size the keys take without the outer padding. */
    public int baseWidth;
    public int baseHeight;
    public int keyboardHeight;
    public int topPadding;
    public int bottomPadding;
    /** The default key width and row height, and the gap between rows. */
    public int keyWidth;
    public int rowHeight;
    public int verticalGap;
    public int rowCount;
    public VisualStyle visualStyle;
    /** The icons the keys draw. */
    public final KeyboardWindow touchCorrection = new KeyboardWindow();
    /** The proximity grid's size in cells, and how far from a cell keys count as near it (in key widths). */
    public int gridWidth = 32;
    public int gridHeight = 16;
    public float proximityCorrection = 1.2f;
    public boolean proximityCorrectionEnabled;

    public KeyLayoutState() {
        sortedKeys = new TreeSet<>(SORT_COMPARATOR);
        stateTracker = new LoadWallpaperDataContinuation();
        keyPool = new AiBgRepository();
        keyArrangement = new PushDataUtils();
        keyPlacer = new FullScreenErrorTask(keyArrangement);
        keyCounter = new IntegerCallback();
    }

    public final void addKey(final Key key) {
        Key newKey = key;
        // Without a cache, every key is stored exactly as given.
        if (keyCache != null) {
            // reuse an equal key that was added before
            final Key cached = keyCache.entries.get(key);
            if (cached != null) {
                newKey = cached;
            } else {
                keyCache.entries.put(key, key);
            }
        }
        boolean z = newKey instanceof Key.EmptyKey;
        final int column = newKey.column;
        // An EmptyKey in column 0 is dropped entirely. Other EmptyKeys enter sortedKeys but skip
        // the counts and the extra lists.
        if (z && column == 0) {
            return;
        }
        sortedKeys.add(newKey);
        section0:
        {
            if (z) {
                break section0;
            }
            final int rowTop = rowBase + newKey.row;
            // A row not seen yet starts at 0. For example, the third key on row 2 raises that
            // row's count from 2 to 3, and row 2 becomes mostCommonRow if 3 beats maxRowCount.
            final int rowCount = rowHistogram.indexOfKey(rowTop) >= 0 ? rowHistogram.get(rowTop) : 0;
            rowHistogram.put(rowTop, rowCount + 1);
            if (rowCount + 1 > maxRowCount) {
                maxRowCount = rowCount + 1;
                mostCommonRow = rowTop;
            }

            final int columnLeft = columnBase + column;
            final int newColumnCount = columnHistogram.indexOfKey(columnLeft) >= 0 ? columnHistogram.get(columnLeft) : 0;
            columnHistogram.put(columnLeft, newColumnCount + 1);

            if (newColumnCount + 1 > maxColumnCount) {
                maxColumnCount = newColumnCount + 1;
                mostCommonColumn = columnLeft;
            }
            // Keys with code -1 go to rowKeys, and special keys go to columnKeys, so one key can
            // land in both lists.
            if (newKey.code == -1) {
                rowKeys.add(newKey);
            }
            if (newKey.isSpecial()) {
                columnKeys.add(newKey);
            }
        }
    }
}
