package com.bralerix.data.model.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.io.File;

import font.FontSource;

/**
 * A keyboard font as the theme maker and custom themes hold it: a name, where its typeface comes
 * from (a local file, or an asset), and, for a downloaded font, the FontSource it was built from.
 * type 1 is the built-in default font; status says whether the file is there (2) or not yet (0).
 */
public class FontInfo {
    public static final int TYPE_DEFAULT = 1;

    public String fontName;
    public String localPath;
    public String source;
    public String assetPath;
    public boolean fromAsset;
    public int type;
    /** The downloadable font this entry stands for; null for the default font. */
    public FontSource font;

    private int status;

    public FontInfo(String fontName, String localPath, String source, String assetPath,
                    boolean fromAsset, int type) {
        this.fontName = fontName;
        this.localPath = localPath;
        this.source = source;
        this.assetPath = assetPath;
        this.fromAsset = fromAsset;
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** True for the built-in default font, which needs no file and no unlock. */
    public boolean hasDefaultFont() {
        return type == TYPE_DEFAULT
                || (TextUtils.isEmpty(localPath) && TextUtils.isEmpty(assetPath) && font == null);
    }

    /** Takes over the file of a font that finished downloading. */
    public void updateFontForInfo(FontSource source) {
        this.font = source;
        if (source != null) {
            this.localPath = source.enLocalPath;
            if (!TextUtils.isEmpty(source.fontName)) {
                this.fontName = source.fontName;
            }
            this.status = TextUtils.isEmpty(source.enLocalPath) ? 0 : 2;
        }
    }

    /**
     * The typeface from the local file, else from the asset, else Typeface.DEFAULT; a file that
     * can't be read gives the default as well.
     */
    public Typeface createTypeface(Context context) {
        try {
            if (!TextUtils.isEmpty(localPath) && new File(localPath).isFile()) {
                return Typeface.createFromFile(localPath);
            }
            if (fromAsset && !TextUtils.isEmpty(assetPath)) {
                return Typeface.createFromAsset(context.getAssets(), assetPath);
            }
        } catch (RuntimeException e) {
            // an unreadable font file falls back to the default typeface
        }
        return Typeface.DEFAULT;
    }

    public Typeface getTypeface(Context context) {
        return createTypeface(context);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FontInfo)) return false;
        FontInfo other = (FontInfo) o;
        return type == other.type && TextUtils.equals(fontName, other.fontName)
                && TextUtils.equals(localPath, other.localPath);
    }

    @Override
    public int hashCode() {
        int result = fontName != null ? fontName.hashCode() : 0;
        result = 31 * result + type;
        return result;
    }
}
