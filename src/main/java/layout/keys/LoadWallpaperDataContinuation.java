package layout.keys;

import keyboard.theme.KeyCodes;

/**
 * The key icon set of a layout: icon ids are the positions of the icon names in
 * {@link KeyCodes#KEYNAMECODES} ("!icon/shift_key" is id 1).
 */
public final class LoadWallpaperDataContinuation {

    /** The name of icon {@code iconId}, "undefined" for an unknown id. */
    public static String iconName(int iconId) {
        int index = iconId * 2;
        if (iconId < 0 || index >= KeyCodes.KEYNAMECODES.length) {
            return (String) KeyCodes.KEYNAMECODES[0];
        }
        return (String) KeyCodes.KEYNAMECODES[index];
    }

    /** The id of the icon called {@code name}; 0 (undefined) when there is none. */
    public static int getIconId(String name) {
        for (int i = 0; i < KeyCodes.KEYNAMECODES.length; i += 2) {
            if (KeyCodes.KEYNAMECODES[i].equals(name)) {
                return i / 2;
            }
        }
        return 0;
    }
}
