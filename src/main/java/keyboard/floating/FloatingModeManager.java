/*
 * Coordinates floating keyboard mode. It tracks whether the mode is on and resets the touch
 * counters and cached status bar height when the mode or input field changes. It also caps the
 * saved vertical margin so the keyboard fits, and signals a keyboard refresh through a local
 * broadcast. onStartInput reads the mode through FloatingModeChecker, and setFloatingMode writes
 * both the cached flag and the preference for the current orientation before broadcasting. The
 * single instance is created lazily with double-checked locking.
 */
package keyboard.floating;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.bootstrap.AppContextHolder;
import app.keyboard.ui.KeyboardLayoutHelper;
import display.OrientationUtils;
import keyboard.host.KeyboardViewController;
import keyboard.support.StartupHelper;
import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;
import keyboard.support.DeviceUtil;

import com.android.inputmethod.latin.LatinIME;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.inputmethod.keyboard.ui.view.keyboard.InputRootView;
import com.bralerix.utils.app.PrefUtils;
import com.bralerix.utils.app.ScreenUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FloatingModeManager {
    /**
     * volatile makes the fully constructed instance visible to other threads once getInstance
     * publishes it.
     */
    public static volatile FloatingModeManager instance;

    /**
     * Changed through setPending, which FloatingLayoutState.hideProgress calls with false.
     */
    public AtomicBoolean pending = new AtomicBoolean(false);
    /**
     * Holds 1 if floating mode was on at the last mode change and 0 otherwise; it starts at 0.
     */
    public int mode;
    /**
     * The last field started while the mode stayed on; onStartInput compares against it to skip
     * repeated starts of the same field.
     */
    public EditorInfo editorInfo;
    /**
     * This class only reads it; while it is null, onStartInput skips the counter, page, line and
     * status bar resets.
     */
    public FloatingLayoutState layoutState;

    public static int getTouchHeight() {
        // Converts the dimension resource to pixels and truncates it to an int.
        return (int) (AppContextHolder.getInstance().getContext().getResources()
                .getDimension(R.dimen.float_mode_touch_height));
    }

    public static FloatingModeManager getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (null == instance) {
            synchronized (FloatingModeManager.class) {
                if (null == instance) {
                    instance = new FloatingModeManager();
                }
            }
        }
        return instance;
    }

    public static void adjustFloatingLayout() {
        View container = KeyboardLayoutHelper.getKeyboardContainer();
        LatinIME latinIME = LatinIME.instance;
        KeyboardViewController controller;
        InputRootView view = null;
        // The root view comes from the running IME's view controller; if the IME, controller or
        // container is missing, nothing is adjusted.
        if (latinIME != null && (controller = latinIME.viewController) != null) {
            view = controller.rootView;
        }

        if (container == null || view == null) {
            return;
        }

        Context context = AppContextHolder.getInstance().getContext();
        if (context == null) {
            return;
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                container.getLayoutParams();
        int statusBarHeight = FloatingLayoutUtils.getStatusBarHeight();
        // containerHeight is the space between the status bar and the top of the keyboard;
        // maxMargin also subtracts the touch bar height so the bar fits in that space.
        int containerHeight = ScreenUtils.getScreenHeight(context) - statusBarHeight -
                KeyboardLayoutHelper.getKeyboardHeight();
        int maxMargin = containerHeight - FloatingModeManager.getInstance().getTouchHeight();
        final boolean isPortrait = OrientationUtils.isPortrait(context);
        int margin = FloatingKeyboardSizer.getFloatingMargin(context, false, isPortrait);
        // For example, screen 2400, status bar 60, keyboard 800 and touch height 40 give maxMargin
        // 1500. A saved margin of 1700 is cut to 1500 and saved, while 1200 leaves the params
        // unchanged. A maxMargin of 0 or less, when the keyboard leaves no room, skips the cap.
        if (margin > maxMargin && maxMargin > 0) {
            margin = maxMargin;
            params.bottomMargin = maxMargin;
            FloatingKeyboardSizer.saveFloatingMargin(margin, false, isPortrait);
        }
        // The params are reapplied even when unchanged.
        container.setLayoutParams(params);
    }

    /**
     * Updating the cached flag along with the preference keeps FloatingModeChecker from returning
     * the old value, since it reads preferences only while the flag is -1.
     */
    public static void setFloatingMode(boolean open) {
        DeviceUtil settings = (DeviceUtil)
                ServiceLocator.getService(ServiceType.SERVICE_SETTING);
        Context context = AppContextHolder.getInstance().getContext();
        if (OrientationUtils.isPortrait(context)) {
            settings.floatModePort = open ? 1 : 0;
            PrefUtils.putBoolean("pref_float_keyboard_mode_port", open);
        } else {
            settings.floatModeLand = open ? 1 : 0;
            PrefUtils.putBoolean("pref_float_keyboard_mode_land", open);
        }
        // The broadcast goes out after both stores are updated, so receivers of
        // action_refresh_keyboard see the new mode.
        LocalBroadcastManager.getInstance(AppContextHolder.getInstance().getContext())
                .sendBroadcast(new Intent("action_refresh_keyboard"));
    }

    /**
     * Called for each new input session; handleOpen turns on the skip for a field that starts
     * again unchanged.
     */
    public void onStartInput(EditorInfo editorInfo, boolean handleOpen) {
        boolean open = FloatingModeChecker.isFloatingModeEnabled();
        int modeChange = open ? 1 : 0;
        // On a mode change, the counters, page and line state and cached status bar height are
        // reset before the layout is adjusted and a refresh is broadcast. This path does not
        // record editorInfo.
        if (this.mode != modeChange) {
            this.mode = modeChange;
            if (layoutState != null) {
                FloatingLayoutState.touchDownCount = 0;
                FloatingLayoutState.moveCount = 0;
                FloatingLayoutState.upCount = 0;
                FloatingLayoutState.cancelCount = 0;
                FloatingLayoutUtils.statusBarHeight = 0;
                layoutState.pageIndex = 0;
                layoutState.lineCount = 0;
            }

            // When the feature is disabled, the mode value is still updated but no layout or
            // refresh happens, so a later call with the same mode will not retry them.
            if (!StartupHelper.isFeatureEnabled()) {
                return;
            }

            adjustFloatingLayout();
            LocalBroadcastManager.getInstance(AppContextHolder.getInstance().getContext())
                    .sendBroadcast(new Intent("action_refresh_keyboard"));
        } else {
            // Skip when the same input field is started again
            if (handleOpen && this.editorInfo != null
                && this.editorInfo.actionId == editorInfo.actionId
                && TextUtils.equals(this.editorInfo.actionLabel, editorInfo.actionLabel)
                && this.editorInfo.fieldId == editorInfo.fieldId
                && TextUtils.equals(this.editorInfo.hintText, editorInfo.hintText)
                && this.editorInfo.inputType == editorInfo.inputType
                && this.editorInfo.imeOptions == editorInfo.imeOptions) {
                // actionLabel and hintText match when their text is equal. With handleOpen false
                // the check is always skipped.
                return;
            }

            // With the mode unchanged and off, nothing is done. With it on, the new field is
            // remembered, the state is reset and the layout adjusted, but no refresh broadcast is
            // sent.
            if (open) {
                this.editorInfo = editorInfo;
                if (layoutState != null) {
                    FloatingLayoutState.touchDownCount = 0;
                    FloatingLayoutState.moveCount = 0;
                    FloatingLayoutState.upCount = 0;
                    FloatingLayoutState.cancelCount = 0;
                    FloatingLayoutUtils.statusBarHeight = 0;
                    layoutState.pageIndex = 0;
                    layoutState.lineCount = 0;
                }
                adjustFloatingLayout();
            }
        }
    }

    public void setPending(boolean waiting) {
        // Recreates the flag if it has been cleared, so set is never called on null.
        if (null == pending) {
            this.pending = new AtomicBoolean(false);
        }
        this.pending.set(waiting);
    }
}
