package com.bralerix.inputmethod.keyboard.ui.view.keyboard;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import background.BackgroundLayer;

/**
 * The input view. From the back: the back container and the background container (both as high as
 * the keyboard, at the bottom), the keyboard container, the float container with its touch bar,
 * and the pop container over everything.
 */
public final class InputRootView extends RelativeLayout {
    private final RelativeLayout backContainer;
    private final RelativeLayout backgroundContainer;
    private final RelativeLayout keyboardContainer;
    private final RelativeLayout floatContainer;
    private final RelativeLayout floatModeTouchBarContainer;
    private final RelativeLayout popContainer;
    public final BackgroundLayer backgroundLayer;

    public InputRootView(Context context) {
        super(context);
        backContainer = addContainer(context, View.generateViewId(), LayoutParams.WRAP_CONTENT, true);
        backgroundContainer = addContainer(context, View.generateViewId(), LayoutParams.WRAP_CONTENT, true);
        keyboardContainer = addContainer(context, View.generateViewId(), LayoutParams.WRAP_CONTENT, true);
        floatContainer = addContainer(context, View.generateViewId(), LayoutParams.WRAP_CONTENT, true);
        floatModeTouchBarContainer = addContainer(context, View.generateViewId(), LayoutParams.WRAP_CONTENT, false);
        popContainer = addContainer(context, View.generateViewId(), LayoutParams.MATCH_PARENT, false);

        // The background fills its container, which follows the keyboard container's height.
        backgroundLayer = new BackgroundLayer(context);
        backgroundContainer.addView(backgroundLayer.backgroundView,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LayoutParams bgParams = (LayoutParams) backgroundContainer.getLayoutParams();
        bgParams.addRule(RelativeLayout.ALIGN_TOP, keyboardContainer.getId());
        bgParams.addRule(RelativeLayout.ALIGN_BOTTOM, keyboardContainer.getId());
        LayoutParams barParams = (LayoutParams) floatModeTouchBarContainer.getLayoutParams();
        barParams.addRule(RelativeLayout.ABOVE, floatContainer.getId());
    }

    private RelativeLayout addContainer(Context context, int id, int height, boolean atBottom) {
        RelativeLayout container = new RelativeLayout(context);
        container.setId(id);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        if (atBottom) {
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        addView(container, params);
        return container;
    }

    public RelativeLayout getBackContainer() {
        return backContainer;
    }

    public RelativeLayout getBackgroundContainer() {
        return backgroundContainer;
    }

    public RelativeLayout getKeyboardContainer() {
        return keyboardContainer;
    }

    public RelativeLayout getFloatContainer() {
        return floatContainer;
    }

    public RelativeLayout getFloatModeTouchBarContainer() {
        return floatModeTouchBarContainer;
    }

    public RelativeLayout getPopContainer() {
        return popContainer;
    }
}
