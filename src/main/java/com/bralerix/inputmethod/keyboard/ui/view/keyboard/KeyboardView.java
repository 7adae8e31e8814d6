package com.bralerix.inputmethod.keyboard.ui.view.keyboard;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.bralerix.inputmethod.keyboard.internal.PreviewPlacerView;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import app.keyboard.ui.DrawableBitmapCache;
import app.keyboard.ui.KeyboardKeyDrawer;
import app.sticker.Key;
import app.sticker.KeyDetector;
import app.sticker.KeyboardActionListener;
import app.sticker.KeyboardLayout;
import app.sticker.NearestKeyFinder;
import app.sticker.PointerTracker;
import app.view.ViewHolderRegistry;
import keyboard.input.KeyEventHandler;
import keyboard.input.KeyPreviewPresenter;
import keyboard.input.SubtypeSwitcherPanel;
import layout.keys.KeyStyle;
import theme.KeyboardTheme;
import theme.ThemeManager;

/**
 * The keyboard: draws the keys of its {@link KeyboardLayout} with the {@link KeyboardKeyDrawer} in
 * the current theme's style, and hands each touch pointer to a {@link PointerTracker}. The key
 * handler, the key previews and the language dialog are holders bound to this view; each gets
 * the view's attributes once when it is made and is recycled when the view leaves the window.
 */
public class KeyboardView extends View {

    /** Letter, multi-letter label and hint sizes as parts of the key height. */
    public static final float LETTER_RATIO = 0.55f;
    public static final float LABEL_RATIO = 0.34f;
    public static final float HINT_RATIO = 0.25f;

    /** Whether a pointer is sliding over the keys; no key feedback is given meanwhile. */
    public static final class GestureState {
        public boolean active;

        public boolean isGestureActive() {
            return active;
        }
    }

    public KeyboardLayout keyboard;
    public final KeyStyle keyParams = new KeyStyle();
    /** The view's padding, kept for the key handler that adds it to event positions. */
    public final Rect padding = new Rect();
    public final GestureState gestureState = new GestureState();
    public final KeyboardKeyDrawer keyDrawer = new KeyboardKeyDrawer();
    public final SparseArray<PointerTracker> pointerTrackers = new SparseArray<>();
    public KeyDetector keyDetector;
    public KeyboardActionListener actionListener;
    public KeyEventHandler keyEventHandler;
    public KeyPreviewPresenter keyPreviewPresenter;
    public ViewHolderRegistry holders;
    public PreviewPlacerView bottomAnimationContainer;
    /** Fades the keys in the first time a keyboard is shown for a language; started once. */
    public final ValueAnimator indicatorAnimator;
    public boolean indicatorShown;
    private final Rect dirtyRect = new Rect();

    public KeyboardView(Context context) {
        this(context, null);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        keyDrawer.keyboardView = this;
        keyDrawer.bitmapCache = new DrawableBitmapCache();
        keyDrawer.shadowRadius = getResources().getDisplayMetrics().density;
        indicatorAnimator = ValueAnimator.ofFloat(0f, 1f);
        indicatorAnimator.setDuration(200L);
        indicatorAnimator.addUpdateListener(animation -> setAlpha((Float) animation.getAnimatedValue()));
        readTheme();
        if (!isInEditMode()) {
            bindHolders(attrs);
        }
    }

    /** Binds the key handler, the key previews and the language dialog to this view. */
    protected void bindHolders(AttributeSet attrs) {
        holders = new ViewHolderRegistry(this);
        keyEventHandler = new KeyEventHandler();
        keyPreviewPresenter = new KeyPreviewPresenter();
        holders.bindHolder(0, keyEventHandler);
        holders.bindHolder(0, keyPreviewPresenter);
        holders.bindHolder(0, new SubtypeSwitcherPanel());
        holders.dispatchData(attrs);
        actionListener = keyEventHandler;
    }

    /** Takes the key background, its padding and the text colours from the current theme. */
    public void readTheme() {
        KeyboardTheme theme = ThemeManager.Holder.INSTANCE.currentTheme;
        if (theme == null) {
            return;
        }
        Drawable background = theme.getDrawable("keyboardBackground");
        if (background != null) {
            setBackground(background);
        }
        Drawable keyBackground = theme.getDrawable("keyBackground");
        keyDrawer.keyBackground = keyBackground;
        keyDrawer.keyPadding.setEmpty();
        if (keyBackground != null) {
            keyBackground.getPadding(keyDrawer.keyPadding);
        }
        keyDrawer.altKeyBackground = theme.getDrawable("flatDeleteKeyBackground");
        // The space bar's language arrows, its edges and the no-language logo, tinted like its label.
        keyDrawer.iconTint = theme.getColor("spacebarTextColor");
        keyDrawer.leftIcon = getContext().getDrawable(R.drawable.sym_keyboard_language_arrow).mutate();
        keyDrawer.rightIcon = getContext().getDrawable(R.drawable.sym_keyboard_language_arrow).mutate();
        keyDrawer.edgeIcon = getContext().getDrawable(R.drawable.keyboard_spacebar_edge);
        keyDrawer.specialLocaleLogo = getContext().getDrawable(R.drawable.ic_lang_default).mutate();
        keyParams.textColor = theme.getColor("keyTextColor");
        keyParams.shadowColor = theme.getColor("keyTextShadowColor");
        keyParams.defaultColor = theme.getColor("keyHintLetterColor");
        keyParams.leftColor = theme.getColor("keyHintLabelColor");
        keyParams.rightColor = theme.getColor("keyShiftedLetterHintInactivatedColor");
        keyParams.specialColor = theme.getColor("keyShiftedLetterHintActivatedColor");
    }

    public void setKeyboardBottomAnimationContainer(PreviewPlacerView container) {
        bottomAnimationContainer = container;
    }

    public KeyboardLayout getKeyboard() {
        return keyboard;
    }

    /** Shows the given keyboard: its keys, key sizes by its key height, and a detector over its keys. */
    public void setKeyboard(KeyboardLayout keyboard) {
        this.keyboard = keyboard;
        padding.set(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        if (keyboard != null) {
            int keyHeight = keyboard.keyHeight;
            keyParams.defaultTextSize = keyHeight * LETTER_RATIO;
            keyParams.hintTextSize = keyHeight * LABEL_RATIO;
            keyParams.hintSize = keyHeight * HINT_RATIO;
            keyParams.leftHintSize = keyHeight * HINT_RATIO;
            keyParams.rightHintSize = keyHeight * HINT_RATIO;
            NearestKeyFinder detector = new NearestKeyFinder(Math.max(keyboard.keyWidth, keyHeight));
            detector.keyboard = keyboard;
            detector.offsetX = -padding.left;
            detector.offsetY = -padding.top;
            keyDetector = detector;
        } else {
            keyDetector = null;
        }
        // A pointer still down (on shift or the symbols key that swapped the board) goes on with
        // its key, so its code and release still reach the key handler.
        requestLayout();
        invalidate();
    }

    public KeyStyle getKeyParams() {
        return keyParams;
    }

    public KeyDetector getKeyDetector() {
        return keyDetector;
    }

    /** The trackers of the pointers seen so far, by pointer id. */
    public SparseArray<PointerTracker> getPointerTracker() {
        return pointerTrackers;
    }

    public KeyboardActionListener getActionListener() {
        return actionListener != null ? actionListener : KeyboardActionListener.EMPTY_LISTENER;
    }

    public PointerTracker getPointerTracker(int pointerId) {
        PointerTracker tracker = pointerTrackers.get(pointerId);
        if (tracker == null) {
            tracker = new PointerTracker(pointerId, this);
            pointerTrackers.put(pointerId, tracker);
        }
        return tracker;
    }

    /** Redraws only the area of the key, with its background padding. */
    public void invalidateKey(Key key) {
        if (key == null) {
            return;
        }
        int left = key.x + getPaddingLeft() - keyDrawer.keyPadding.left;
        int top = key.y + getPaddingTop() - keyDrawer.keyPadding.top;
        dirtyRect.set(left, top,
                left + key.getWidth() + keyDrawer.keyPadding.left + keyDrawer.keyPadding.right,
                top + key.height + keyDrawer.keyPadding.top + keyDrawer.keyPadding.bottom);
        invalidate(dirtyRect);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (keyboard == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = resolveSize(keyboard.keyboardWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = keyboard.keyboardHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        KeyboardLayout kb = keyboard;
        if (kb == null || kb.sortedKeys == null) {
            return;
        }
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (Key key : kb.sortedKeys) {
            if (key == null) {
                continue;
            }
            int kx = key.x + left;
            int ky = key.y + top;
            canvas.translate(kx, ky);
            keyDrawer.drawKeyBackground(key, canvas, -1);
            keyDrawer.drawKey(kb, key, canvas, keyParams, 255);
            canvas.translate(-kx, -ky);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (keyboard == null) {
            return false;
        }
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                getPointerTracker(event.getPointerId(event.getActionIndex())).processEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    getPointerTracker(event.getPointerId(i)).processEvent(event);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                for (int i = 0; i < pointerTrackers.size(); i++) {
                    pointerTrackers.valueAt(i).cancel();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        for (int i = 0; i < pointerTrackers.size(); i++) {
            pointerTrackers.valueAt(i).cancel();
        }
        if (holders != null) {
            holders.recycleAll();
        }
        super.onDetachedFromWindow();
    }
}
