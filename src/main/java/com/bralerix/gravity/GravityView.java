package com.bralerix.gravity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layer the gravity effect lays over the keyboard; the gravity controllers place and move the
 * key views inside it.
 */
public class GravityView extends FrameLayout {

    public GravityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
