package com.quaberia.diy.theme.res.button.model;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * A key button style of the theme maker. Styles "0" (flat) and "1" (normal) are built in and drawn
 * from the app's drawables; every other style is a folder unpacked under
 * custom_theme_button_style, named after its key.
 */
public class ButtonInfo {
    public static final String KEY_FLAT = "0";
    public static final String KEY_NORMAL = "1";

    private final String key;
    private final File dir;

    /**
     * Throws when a downloaded style has not been unpacked into dir yet.
     */
    public ButtonInfo(File dir) throws FileNotFoundException {
        this.key = dir.getName();
        this.dir = dir;
        if (!isOldStyle() && !dir.isDirectory()) {
            throw new FileNotFoundException(dir.getAbsolutePath());
        }
    }

    private ButtonInfo(String key) {
        this.key = key;
        this.dir = null;
    }

    public static ButtonInfo getFlat() {
        return new ButtonInfo(KEY_FLAT);
    }

    public String getKey() {
        return key;
    }

    /** The unpacked style folder; null for the built-in styles. */
    public File getDir() {
        return dir;
    }

    public boolean isFlat() {
        return KEY_FLAT.equals(key);
    }

    public boolean isNormal() {
        return KEY_NORMAL.equals(key);
    }

    public boolean isOldStyle() {
        return isFlat() || isNormal();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ButtonInfo && key.equals(((ButtonInfo) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
