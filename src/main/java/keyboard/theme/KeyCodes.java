/*
 * Keeps the table of keyboard icon names with their KeyboardIcons attribute indices and builds the
 * reverse map from attribute index to pair position. InnerTheme uses that map to read icon ids and
 * to address its icon lookups.
 */
package keyboard.theme;

import android.util.SparseIntArray;

public class KeyCodes {
    // pairs of icon name and its attribute index in the keyboard icon styleable
    public static final Object[] KEYNAMECODES = {
        "undefined", 0,
        "shift_key", 20,
        "delete_key", 12,
        "settings_key", 19,
        "space_key", 26,
        "enter_key", 14,
        "search_key", 18,
        "tab_key", 29,
        "shortcut_key", 24,
        "shortcut_for_label", 23,
        "space_key_for_number_layout", 27,
        "shift_key_shifted", 21,
        "shortcut_key_disabled", 25,
        "tab_key_preview", 30,
        "language_switch_key", 16,
        "zwnj_key", 33,
        "zwj_key", 32,
        "emoji_key", 13,
        "arrow_key_up", 11,
        "arrow_key_down", 8,
        "arrow_key_left", 9,
        "arrow_key_right", 10,
        "voice_key", 31,
        "shift_key_shifted_locked", 22,
        "number_grid", 17,};
    // attribute index -> position of the icon in KEYNAMECODES
    public static final SparseIntArray codeToIndex = new SparseIntArray();
    static {
        // i walks the pairs while index counts them, so shift_key at i 2 gives index 1 and the
        // entry 20 to 1; undefined, with code 0, gets no entry.
        for (int i = 0, index = 0; i < KEYNAMECODES.length; i += 2, index++) {
            final int code = (Integer) KEYNAMECODES[i + 1];
            if (code != 0) {
                codeToIndex.put(code, index);
            }
        }
    }
}
