/*
 * A RelativeLayout that holds two view references and an x/y offset as public fields; it adds no
 * behavior of its own.
 */
package app.search.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public final class TransitionLayout extends RelativeLayout {
    public View leftView;
    public float offsetX;
    public float offsetY;
    public View rightView;

    public TransitionLayout(Context context) {
        super(context);
    }
}
