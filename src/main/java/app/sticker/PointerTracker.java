package app.sticker;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.bralerix.inputmethod.keyboard.MoreKeysKeyboardView;
import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;

import org.greenrobot.eventbus.EventBus;

import app.event.MessageEvent;
import layout.keys.PreviewEvent;
import state.PendingActions;

/**
 * Follows one pointer on the keyboard view: the key under it, its press, slide and release, the
 * long press that opens the key's more keys (event 9) and the repeat of the delete key. What the
 * pointer types goes to the view's action listener: press, then code (or text), then release.
 */
public final class PointerTracker implements PendingActions.Entry {

    /** Draws what the pointers do: key previews, gesture trails and the sliding-key line. */
    public interface PointerTrackerListener {
        void showKeyPreview(PointerTracker tracker, String label, int x, int y, int keyWidth, int keyHeight, int textSize);

        void updatePreviewState(PointerTracker tracker);

        void updatePreviewPosition(PointerTracker tracker);

        void hidePreviews();
    }

    public static final int LONG_PRESS_MILLIS = 400;
    public static final int REPEAT_START_MILLIS = 400;
    public static final int REPEAT_INTERVAL_MILLIS = 50;
    /** Code of the delete key, the one key that repeats while held. */
    public static final int CODE_DELETE = -5;

    /** The pointers that are down, oldest first. */
    public static final PendingActions activePointers = new PendingActions();
    /** Whether the main dictionary is loaded; gesture trails are shown only then. */
    public static boolean dictionaryAvailable;
    public static boolean previewEnabled;

    public static void onDictionaryStateChanged() {
        previewEnabled = dictionaryAvailable;
    }

    public final int pointerId;
    public final KeyboardView view;
    public Key key;
    public int x;
    public int y;
    public long eventTime;
    public long downTime;
    /** Where the pointer went down: the start of the sliding-key line. */
    public final int[] keyPosition = new int[2];
    public final PreviewEvent previewEvent = new PreviewEvent();
    public MoreKeysKeyboardView moreKeysView;
    /** Moved off the key it went down on. */
    public boolean sliding;
    public int repeatCount;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable longPress = new Runnable() {
        @Override
        public void run() {
            if (key != null && key.moreKeys != null && key.moreKeys.length > 0) {
                EventBus.getDefault().post(new MessageEvent(9, PointerTracker.this));
            }
        }
    };
    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            if (key == null) {
                return;
            }
            repeatCount++;
            KeyboardActionListener listener = view.getActionListener();
            listener.handleKeyCode(key.code, key, repeatCount, true);
            listener.sendKeyCode(key.code, x, y, true);
            handler.postDelayed(this, REPEAT_INTERVAL_MILLIS);
        }
    };

    public PointerTracker(int pointerId, KeyboardView view) {
        this.pointerId = pointerId;
        this.view = view;
    }

    @Override
    public boolean isActive() {
        return sliding || (key != null && key.isModifier());
    }

    public boolean isMoreKeysShowing() {
        return moreKeysView != null && moreKeysView.isShowingInParent();
    }

    /** Lets go of the current key's pressed look and makes {@code newKey} the tracked key. */
    public void updateKey(Key newKey) {
        if (key != null) {
            key.pressed = false;
            view.invalidateKey(key);
        }
        key = newKey;
        if (newKey != null) {
            view.invalidateKey(newKey);
        }
    }

    /** Handles an event of this pointer, in the view's coordinates. */
    public void processEvent(MotionEvent event) {
        int index = event.findPointerIndex(pointerId);
        if (index < 0) {
            index = 0;
        }
        int px = (int) event.getX(index);
        int py = (int) event.getY(index);
        long time = event.getEventTime();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                onDown(px, py, time);
                break;
            case MotionEvent.ACTION_MOVE:
                onMove(px, py, time);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                onUp(px, py, time);
                break;
            case MotionEvent.ACTION_CANCEL:
                cancel();
                break;
            default:
                break;
        }
    }

    private Key detect(int px, int py) {
        KeyDetector detector = view.getKeyDetector();
        return detector == null || detector.keyboard == null ? null : detector.getNearestKey(px, py, false);
    }

    public void onDown(int px, int py, long time) {
        x = px;
        y = py;
        eventTime = time;
        downTime = time;
        keyPosition[0] = px;
        keyPosition[1] = py;
        sliding = false;
        repeatCount = 0;
        previewEvent.reset();
        previewEvent.addPoint(px, py, time);
        activePointers.add(this);
        key = detect(px, py);
        if (key == null) {
            return;
        }
        // Pressing shift or symbols swaps the keyboard under this tracker; key stays the pressed one.
        Key pressed = key;
        pressKey(pressed);
        if (pressed.code == CODE_DELETE) {
            handler.postDelayed(repeat, REPEAT_START_MILLIS);
        } else {
            handler.postDelayed(longPress, LONG_PRESS_MILLIS);
        }
    }

    private void pressKey(Key k) {
        k.pressed = true;
        view.invalidateKey(k);
        view.getActionListener().handleKeyCode(k.code, k, 0, false);
        PointerTrackerListener previews = view.keyPreviewPresenter;
        if (previews != null && !k.isModifier()) {
            previews.showKeyPreview(this, null, 0, 0, 0, 0, 0);
        }
    }

    public void onMove(int px, int py, long time) {
        x = px;
        y = py;
        eventTime = time;
        previewEvent.addPoint(px, py, time);
        if (isMoreKeysShowing()) {
            moreKeysView.onMoveEvent(px - moreKeysView.originX, py - moreKeysView.originY, pointerId);
            return;
        }
        Key newKey = detect(px, py);
        if (newKey != null && key != null && newKey.x == key.x && newKey.y == key.y) {
            newKey = key;   // the same place on a board swapped in under the pointer
        }
        PointerTrackerListener previews = view.keyPreviewPresenter;
        if (newKey != key) {
            handler.removeCallbacks(longPress);
            handler.removeCallbacks(repeat);
            Key old = key;
            if (old != null) {
                old.pressed = false;
                view.invalidateKey(old);
                view.getActionListener().handleSpecialKey(old.code, true);
            }
            sliding = true;
            view.gestureState.active = true;
            key = newKey;
            if (newKey != null) {
                pressKey(newKey);
                handler.postDelayed(longPress, LONG_PRESS_MILLIS);
            } else if (previews != null) {
                previews.hidePreviews();
            }
        }
        if (sliding && previews != null) {
            if (previewEnabled) {
                previews.updatePreviewState(this);
            }
            if (key != null && key.isModifier()) {
                previews.updatePreviewPosition(this);
            }
        }
    }

    public void onUp(int px, int py, long time) {
        x = px;
        y = py;
        eventTime = time;
        handler.removeCallbacks(longPress);
        handler.removeCallbacks(repeat);
        activePointers.remove(this);
        if (isMoreKeysShowing()) {
            moreKeysView.onUpEvent(px - moreKeysView.originX, py - moreKeysView.originY, pointerId);
            moreKeysView.dismiss();
            moreKeysView = null;
            finish();
            return;
        }
        Key k = key;
        KeyboardActionListener listener = view.getActionListener();
        if (k != null) {
            k.pressed = false;
            view.invalidateKey(k);
            if (repeatCount == 0) {
                if (k.outputText != null) {
                    listener.sendKeyWithText(k.code, px, k.outputText, py, false);
                } else {
                    listener.sendKeyCode(k.code, px, py, false);
                }
            }
            listener.handleSpecialKey(k.code, sliding);
        }
        if (sliding) {
            listener.handleCursorAction();
        }
        finish();
    }

    /** Drops the pointer without typing anything. */
    public void cancel() {
        handler.removeCallbacks(longPress);
        handler.removeCallbacks(repeat);
        activePointers.remove(this);
        if (isMoreKeysShowing()) {
            moreKeysView.dismiss();
        }
        moreKeysView = null;
        if (key != null) {
            key.pressed = false;
            view.invalidateKey(key);
            view.getActionListener().handleSpecialKey(key.code, true);
        }
        finish();
    }

    private void finish() {
        key = null;
        sliding = false;
        view.gestureState.active = false;
        PointerTrackerListener previews = view.keyPreviewPresenter;
        if (previews != null) {
            previews.hidePreviews();
        }
    }
}
