package com.bralerix.inputmethod.keyboard.ui.model;

/**
 * One entry of the keyboard's function strip: the theme image it shows and where it sits
 * (0 the left side, 2 the icon slot, any other value the right side).
 */
public class EntryModel {
    public final String themeImageName;
    public final int position;
    /** Whether the entry shows its red dot (passed on as "red_dot" by the GIF entry's click). */
    public boolean isRedDot;

    public EntryModel(String themeImageName, int position) {
        this.themeImageName = themeImageName;
        this.position = position;
    }

    public int entryPos() {
        return position;
    }

    public String getThemeImageName() {
        return themeImageName;
    }
}
