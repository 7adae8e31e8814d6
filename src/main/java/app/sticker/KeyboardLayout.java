/*
 * Holds a fixed snapshot of a parsed keyboard: sizes and key arrays copied from a KeyLayoutState,
 * plus a ProximityInfo built once from the sorted keys. The only mutable parts are the dirty flag
 * and a code-to-key cache that getKey and containsKey fill lazily while holding that cache's lock.
 */
package app.sticker;

import android.util.SparseArray;

import com.android.inputmethod.keyboard.ProximityInfo;

import layout.keys.KeyLayoutState;
import layout.keys.KeyboardWindow;
import layout.keys.VisualStyle;

public class KeyboardLayout
{
	public final KeyboardSubtype keyboardId;
	public final int keyboardWidth;
	public final int keyboardHeight;
	public final int keyWidth;
	public final int keyHeight;
	public final int verticalGap;
	public final int keyGap;
	public final int rowHeight;
	public final VisualStyle visualStyle;
	public final int rowCount;
	public final Key[] sortedKeys;
	public final Key[] keysByPosition;
	public final Key[] iconKeys;
	public final KeyboardWindow touchCorrection;
	public final ProximityInfo proximityInfo;
	public final boolean proximityCorrectionEnabled;

	/**
	 * Maps a key code to the first key in sortedKeys with that code, or to null when none has it;
	 * guarded by synchronizing on itself.
	 */
	public final SparseArray<Key> keysByCode = new SparseArray<>();
	public boolean dirty;

	public KeyboardLayout(KeyLayoutState state) {
		this.keyboardId = state.id;
		this.keyboardWidth = state.keyboardWidth;
		this.keyboardHeight = state.keyboardHeight;
		this.keyWidth = state.keyWidth;
		this.keyHeight = state.keyHeight;
		this.verticalGap = state.verticalGap;
		this.keyGap = state.keyGap;
		this.rowHeight = state.rowHeight;
		this.visualStyle = state.visualStyle;
		this.rowCount = state.rowCount;
		this.keysByPosition = state.rowKeys.toArray(new Key[state.rowKeys.size()]);
		this.sortedKeys = state.sortedKeys.toArray(new Key[state.sortedKeys.size()]);
		this.iconKeys = state.columnKeys.toArray(new Key[state.columnKeys.size()]);
		this.touchCorrection = state.touchCorrection;
		this.proximityInfo = new ProximityInfo(state.id.locale.toString(), state.gridWidth, state.gridHeight, keyboardHeight, keyboardWidth, keyHeight, keyWidth, sortedKeys, state.proximityCorrection);
		this.proximityCorrectionEnabled = state.proximityCorrectionEnabled;
	}

	public final Key getKey(int keyCode) {
		// Code -13 returns null at once and is never stored in the cache.
		if (keyCode == -13)
			return null;
		synchronized (keysByCode) {
			Key returnValue;
			int index = keysByCode.indexOfKey(keyCode);
			if (index < 0) {
				// Misses are cached as null so each code scans the keys only once.
				returnValue = null;
				for (final Key key : sortedKeys)
					if (key.code == keyCode) {
						returnValue = key;
						break;
					}
				keysByCode.put(keyCode, returnValue);
			}
			else
				returnValue = keysByCode.valueAt(index);
			return returnValue;
		}
	}

	/**
	 * Matches by identity, not equals.
	 */
	public final boolean containsKey(Key key) {
		SparseArray<Key> keysByCode = this.keysByCode;
		synchronized (keysByCode) {
		// SparseArray.indexOfValue compares by identity, as the loop below does. A hit found by
		// the scan fills the cache for its code, so getKey for that code no longer needs to scan.
		if (keysByCode.indexOfValue(key) >= 0) {
			return true;
		}
		Key[] keys = this.sortedKeys;
		int i = keys.length;
		for (int j = 0; j < i; j++) {
			Key candidate = keys[j];
			if (candidate == key) {
				// The lock is already held here; Java locks are reentrant, so getKey can take it
				// again without blocking. If an earlier key shares this code, the cache keeps that
				// earlier key, so this key is found only by the scan each time.
				getKey(candidate.code);
				return true;
			}
		}
		return false;
		}
	}

	@Override
	public final String toString() {
		return this.keyboardId.toString();
	}
}
