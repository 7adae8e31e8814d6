/*
 * Concrete font provider behind the modularization Font singleton. getFontType(Context) asks the
 * current keyboard theme and then the Theme module; the overload that takes a theme asks only that
 * theme. Both then fall back to the static mFontType, wrapped by FloatUtils when the layout mode
 * is 2 and the font is the platform default. setFontFolder and initFontCenter write static fields
 * of FontCenter and StoragePaths, so their effects are global rather than tied to one instance.
 */
package com.bralerix.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import text.StringConcat;

import com.bralerix.modularization.Theme;
import com.bralerix.utils.app.FloatUtils;

import java.util.ArrayList;

import theme.KeyboardTheme;
import theme.ThemeManager;

import fontcenter.FontCenter;

import fonts.FontScanner;
import fonts.StoragePaths;

public class Font extends com.bralerix.modularization.Font {
    public static final String[] FONTS = "Fassil,MidoRound,GalaxyTextStd,Joker".split(",");
    private static final String TAG = "Font";
    /**
     * Shared by all instances. Nothing in this class assigns it, so while it stays null both
     * getFontType overloads return null unless a theme supplies a font.
     */
    private static Typeface mFontType = null;

    public static Font getRealInstance() {
        // Returns a fresh instance on each call, not the one cached by getInstance. Fonts and
        // paths live in static fields, so both instances see the same state.
        return new Font();
    }

    public void init() {
    }

    @Override // com.bralerix.modularization.Font
    public Typeface getFontType(Context context) {
        // A theme font always wins. Past this check tf is null, so the final return yields null
        // when no fallback font is set.
        Typeface tf = getThemeFontType(context);
        if (tf != null) {
            return tf;
        }
        if (mFontType != null) {
            // In layout mode 2 the plain default typeface is replaced by a wrapped copy; any other
            // font is returned unchanged.
            if (ThemeManager.Holder.INSTANCE.getLayoutMode() == 2 && mFontType.equals(Typeface.DEFAULT)) {
                return FloatUtils.wrapTypeface(mFontType);
            }
            return mFontType;
        }
        return tf;
    }

    @Override // com.bralerix.modularization.Font
    public Typeface getThemeFontType(Context context) {
        KeyboardTheme cTheme = ThemeManager.Holder.INSTANCE.currentTheme;
        if (cTheme != null && cTheme.getTypeface() != null) {
            return cTheme.getTypeface();
        }
        // Reached only when the current theme has no typeface, and used only if the Theme module
        // reports support.
        if (Theme.isSupport() && Theme.getInstance().getThemeFontType() != null) {
            return Theme.getInstance().getThemeFontType();
        }
        return null;
    }

    @Override // com.bralerix.modularization.Font
    public Typeface getFontType(Context context, KeyboardTheme theme) {
        if (theme != null && theme.getTypeface() != null) {
            return theme.getTypeface();
        }
        if (mFontType != null) {
            if (ThemeManager.Holder.INSTANCE.getLayoutMode() == 2 && mFontType.equals(Typeface.DEFAULT)) {
                return FloatUtils.wrapTypeface(mFontType);
            }
            return mFontType;
        }
        return null;
    }

    @Override // com.bralerix.modularization.Font
    public void setFontFolder(String rootDir) {
        FontCenter.getInstance();
        // Both paths are rooted at rootDir: for "/data/f" they become "/data/f/" and
        // "/data/f/cache/".
        StoragePaths.fontDir = rootDir + "/";
        StoragePaths.cacheDir = StringConcat.concatStrings(rootDir, "/cache/");
    }

    @Override // com.bralerix.modularization.Font
    public void initFontCenter(String appKey, Context applicationContext) {
        // A null context turns the font center off and logs an error; no other state is touched.
        if (applicationContext == null) {
            FontCenter.initialized = false;
            Log.e("YiziyunSDK", "FontCenter.initFontCenter exception, applicationContext parameter error");
            return;
        }
        if (appKey != null) {
            int length = appKey.length();
            // Keys of 10 to 32 characters inclusive are accepted. A 9-character key falls through
            // to the failure branch, while a 32-character key passes. The key text itself is not
            // stored.
            if (length >= 10 && length <= 32) {
                FontCenter.appContext = applicationContext;
                FontCenter.initialized = true;
                Context context = FontCenter.appContext;
                FontScanner fontScanner = new FontScanner();
                new ArrayList<>();
                fontScanner.context = context;
                // The scanner gets the same application context that was just stored, and both
                // become shared static state.
                FontCenter.fontScanner = fontScanner;
                return;
            }
        }
        // Reached for a null key or for a key whose length is out of range.
        FontCenter.initialized = false;
        Log.e("YiziyunSDK", "FontCenter.initFontCenter exception, appKey parameter error");
    }
}
