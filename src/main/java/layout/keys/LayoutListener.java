package layout.keys;

import android.graphics.Canvas;

/** A preview drawn by the preview placer over the keyboard. */
public interface LayoutListener {
    /** The keyboard view's size; the placer's location holds its window position. */
    void onSizeChanged(int width, int height);

    /** Draws the preview, in the keyboard view's coordinates. */
    void draw(Canvas canvas);
}
