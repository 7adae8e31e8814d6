package com.bralerix.inputmethod.keyboard.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import layout.keys.LayoutListener;

/**
 * The layer over the keyboard that holds key previews and the more-keys panel as children and
 * draws the sliding and gesture previews. {@link #location} is the keyboard view's position in
 * the window; the previews draw in the keyboard's coordinates.
 */
public class PreviewPlacerView extends RelativeLayout {
    public final int[] location = new int[2];
    public final ArrayList<LayoutListener> layoutListeners = new ArrayList<>();

    public PreviewPlacerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(location[0], location[1]);
        for (int i = 0; i < layoutListeners.size(); i++) {
            layoutListeners.get(i).draw(canvas);
        }
        canvas.translate(-location[0], -location[1]);
    }
}
