/*
 * Removes a view from a layout when the animation it listens to ends. The layout is held only
 * weakly, so this listener does not keep it alive.
 */
package app.keyboard.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;

public final class ViewRemovalListener extends AnimatorListenerAdapter {
    public final WeakReference<ViewGroup> parentRef;
    public final View view;

    public ViewRemovalListener(RelativeLayout layout, View view) {
        this.view = view;
        this.parentRef = new WeakReference<>(layout);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ViewGroup parent = parentRef.get();
        // The view is removed only if the layout still exists and the view is still its direct
        // child. A view that was already removed or moved to another parent is left alone.
        if (parent != null && view.getParent() == parent) {
            parent.removeView(view);
        }
    }
}
