/*
 * Abstract entry point for typeface lookups. Callers get the instance from getInstance, then use
 * the abstract methods to resolve fonts for a theme, set the font folder and start the font
 * center. isSupport always returns true, so callers never have to skip the singleton.
 */
package com.bralerix.modularization;

import android.content.Context;
import android.graphics.Typeface;

import theme.KeyboardTheme;

public abstract class Font {
    private static volatile Font sInstance;

    /**
     * Lazy singleton with double-checked locking. The instance is always the com.bralerix.font.Font
     * subclass.
     */
    public static Font getInstance() {
        if (sInstance == null) {
            synchronized (Font.class) {
                if (sInstance == null) {
                    sInstance = new com.bralerix.font.Font();
                }
            }
        }
        return sInstance;
    }

    public static boolean isSupport() {
        return true;
    }

    public abstract Typeface getFontType(Context context);

    public abstract Typeface getFontType(Context context, KeyboardTheme keyboardTheme);

    public abstract Typeface getThemeFontType(Context context);

    public abstract void setFontFolder(String str);

    public abstract void initFontCenter(String appKey, Context applicationContext);
}
