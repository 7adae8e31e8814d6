package androidx.lifecycle;

import android.view.View;

/**
 * A view's padding as it was before any window insets were added to it.
 */
public final class InitialPadding {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public boolean recorded;

    /** Keeps view's current padding, the first time only. */
    public void record(View view) {
        if (recorded) {
            return;
        }
        left = view.getPaddingLeft();
        top = view.getPaddingTop();
        right = view.getPaddingRight();
        bottom = view.getPaddingBottom();
        recorded = true;
    }
}
