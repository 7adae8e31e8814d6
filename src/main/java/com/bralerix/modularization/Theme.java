package com.bralerix.modularization;

import android.graphics.Typeface;

/**
 * The keyboard's theme module, the counterpart of Font and ZalleRio: a theme package that brings
 * its own typeface. This build ships no implementation of it, so the module reports itself as
 * unsupported and Font falls through to its own typeface.
 */
public abstract class Theme {

    /** The module instance; none in this build. */
    public static Theme getInstance() {
        return null;
    }

    /** False: no theme module is built in, so callers skip it (see Font.getThemeFontType). */
    public static boolean isSupport() {
        return false;
    }

    /** The typeface of the module's theme; null when the theme has none. */
    public abstract Typeface getThemeFontType();
}
