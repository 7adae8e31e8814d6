package com.bralerix.inputmethod.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;

import app.sticker.Key;
import app.sticker.KeyboardActionListener;

/**
 * The panel of more keys a long press opens: the keyboard view's drawing of a small keyboard,
 * placed over the pressed key. The pointer that opened it goes on inside it; the key it is lifted
 * on is typed to the listener given to {@link #showMoreKeys}.
 */
public class MoreKeysKeyboardView extends KeyboardView implements KeyboardContainer {

    /** The panel is placed over the pressed key's centre. */
    public static int defaultMode = 0;

    public KeyboardContainerListener controller;
    public int originX;
    public int originY;
    public int activePointerId = -1;
    public Key currentKey;
    private final int[] location = new int[2];

    public MoreKeysKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The panel has no holders of its own: its keys go to the listener given when it shows. */
    @Override
    protected void bindHolders(AttributeSet attrs) {
    }

    /**
     * Places the panel so that its keyboard is centred on (x, y) of the parent view, its bottom on
     * y, kept inside the parent's width, and hands it to the controller to show.
     */
    public void showMoreKeys(View parentView, KeyboardContainerListener controller, int x, int y,
                             KeyboardActionListener listener) {
        this.controller = controller;
        this.actionListener = listener;
        View container = getContainerView();
        int containerWidth = container.getMeasuredWidth();
        int left = x - containerWidth / 2;
        left = Math.max(0, Math.min(left, parentView.getWidth() - containerWidth));
        int top = y - container.getMeasuredHeight() + container.getPaddingBottom();
        parentView.getLocationInWindow(location);
        container.setX(left + location[0]);
        container.setY(top + location[1]);
        originX = left + container.getPaddingLeft();
        originY = top + container.getPaddingTop();
        controller.showMoreKeysPanel(this);
    }

    private Key detect(int x, int y) {
        return keyDetector == null ? null : keyDetector.getNearestKey(x, y, false);
    }

    private void select(Key key) {
        if (currentKey == key) {
            return;
        }
        if (currentKey != null) {
            currentKey.pressed = false;
            invalidateKey(currentKey);
        }
        currentKey = key;
        if (key != null) {
            key.pressed = true;
            invalidateKey(key);
        }
    }

    public void onDownEvent(int x, int y, int pointerId) {
        activePointerId = pointerId;
        select(detect(x, y));
    }

    public void onMoveEvent(int x, int y, int pointerId) {
        if (pointerId != activePointerId) {
            return;
        }
        select(detect(x, y));
    }

    /** Types the key the pointer is lifted on: press, code (or text), release. */
    public void onUpEvent(int x, int y, int pointerId) {
        if (pointerId != activePointerId) {
            return;
        }
        select(detect(x, y));
        Key key = currentKey;
        select(null);
        activePointerId = -1;
        if (key == null) {
            return;
        }
        KeyboardActionListener listener = getActionListener();
        listener.handleKeyCode(key.code, key, 0, false);
        if (key.outputText != null) {
            listener.sendKeyWithText(key.code, x, key.outputText, y, false);
        } else {
            listener.sendKeyCode(key.code, x, y, false);
        }
        listener.handleSpecialKey(key.code, false);
    }

    @Override
    public View getContainerView() {
        Object parent = getParent();
        return parent instanceof View ? (View) parent : this;
    }

    @Override
    public boolean isShowingInParent() {
        return getContainerView().getParent() != null;
    }

    @Override
    public void dismiss() {
        select(null);
        if (controller != null) {
            controller.dismissMoreKeysPanel(this);
        }
    }
}
