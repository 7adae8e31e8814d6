package fontcenter;

import android.content.Context;

import fonts.FontScanner;

/**
 * Process-wide state of the font center: whether it was set up with a valid app key, the
 * application context it was set up with, and the scanner that lists the fonts on storage.
 * com.bralerix.font.Font.initFontCenter fills these fields.
 */
public final class FontCenter {

    public static volatile boolean initialized = false;
    public static Context appContext;
    public static FontScanner fontScanner;

    private static volatile FontCenter sInstance;

    private FontCenter() {
    }

    public static FontCenter getInstance() {
        if (sInstance == null) {
            synchronized (FontCenter.class) {
                if (sInstance == null) {
                    sInstance = new FontCenter();
                }
            }
        }
        return sInstance;
    }
}
