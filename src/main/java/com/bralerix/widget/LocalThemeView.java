package com.bralerix.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The theme card of the local (downloaded) theme list; a {@link SingleThemeView}.
 */
public class LocalThemeView extends SingleThemeView {

    public LocalThemeView(Context context) {
        this(context, null);
    }

    public LocalThemeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocalThemeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
