/*
 * Panel plugin that hosts a bubble container pinned to the bottom of the root layout at keyboard
 * height. It counts as available only while the container holds child views. Hiding the panel, or
 * asking whether to keep it alive, hides and empties a non-empty container. createView must run
 * first, because every other method reads bubbleLayout.
 */
package app.popup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.keyboard.ui.KeyboardLayoutHelper;

import com.bralerix.widget.bubble.BubbleLayout;

import panel.plugin.PanelPlugin;

public class BubblePopup extends PanelPlugin {

    public BubbleLayout bubbleLayout;

    @Override
    public boolean isAvailable() {
        return bubbleLayout.getChildCount() > 0;
    }

    @Override
    public boolean shouldKeepAlive() {
        // Returns true only after clearing content that was present; an already empty container is
        // left untouched and gives false.
        if (bubbleLayout.getChildCount() > 0) {
            BubbleLayout bubble = bubbleLayout;
            bubble.setVisibility(View.GONE);
            bubble.removeAllViews();
            return true;
        }
        return false;
    }

    @Override
    public View createView(RelativeLayout rootLayout) {
        bubbleLayout = new BubbleLayout(rootLayout.getContext());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Replaces the WRAP_CONTENT height with the keyboard height, so the bubble area is exactly
        // as tall as the keyboard.
        lp.height = KeyboardLayoutHelper.getKeyboardHeight();
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bubbleLayout.setLayoutParams(lp);
        return bubbleLayout;
    }

    @Override
    public void onHidden() {
        if (bubbleLayout.getChildCount() > 0) {
            BubbleLayout bubble = bubbleLayout;
            bubble.setVisibility(View.GONE);
            bubble.removeAllViews();
        }
    }

    @Override
    public void onRequestRefresh() {

    }
}
