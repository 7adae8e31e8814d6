package com.bralerix.menu.view.pop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layer over a keyboard board (board_clipboard_module, board_layout_module) into which the
 * board's pop-up panels are attached and from which they are dismissed (ClipboardModule,
 * BoardLayoutModule).
 */
public class PopViewGroup extends FrameLayout {
    public PopViewGroup(Context context) {
        super(context);
    }

    public PopViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
