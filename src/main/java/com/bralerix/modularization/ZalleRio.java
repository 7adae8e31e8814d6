package com.bralerix.modularization;

import android.content.Context;

import com.bralerix.zallerio.model.ZalleRioResouce;

/**
 * The keyboard's "cool font" module: it restyles typed letters with the chosen ZalleRio font.
 * Like Font, the instance is always the com.bralerix.zallerio.ZalleRio subclass.
 */
public abstract class ZalleRio {
    private static volatile ZalleRio sInstance;

    /** The font being tried before it is unlocked; null when no trial runs. */
    public static ZalleRioResouce ralnoRaResource;

    /** Lazy singleton with double-checked locking, as in Font. */
    public static ZalleRio getInstance() {
        if (sInstance == null) {
            synchronized (ZalleRio.class) {
                if (sInstance == null) {
                    sInstance = new com.bralerix.zallerio.ZalleRio();
                }
            }
        }
        return sInstance;
    }

    /** Always true, like Font.isSupport, so the cool font entry and restyling are offered. */
    public static boolean isSupport() {
        return true;
    }

    /** Whether a trial font is set; typed text then takes that font instead of the chosen one. */
    public static boolean isRalnoRaTry() {
        return ralnoRaResource != null;
    }

    /** Always true: the chosen font applies whenever one is set (see getZalleRioStyle). */
    public static boolean isUseZalleRio() {
        return true;
    }

    /** The text in the chosen font. */
    public abstract String getZalleRioString(String text);

    /** The text in the given font. */
    public abstract String getZalleRioString(String text, ZalleRioResouce font);

    /** The chosen font's id; empty when none is chosen. */
    public abstract String getZalleRioStyle();

    /** One letter in the chosen font. */
    public abstract String getZalleRioCode(char code, boolean isFrench);

    /** Makes the font with this id the chosen one and keeps it. */
    public abstract void writeZalleRioStyle(Context context, String id, ZalleRioResouce font);
}
