/*
 * Static helpers that reach the running keyboard through LatinIME.instance and its view
 * controller. Most of them check each link of that chain for null and return null, false or a
 * fallback value. Panels are found by ModuleKey and shown or hidden on one of six layers chosen by
 * the key's layerIndex. Keyboard height is the suggestion-strip height plus the device keyboard
 * height plus the static keyboardExtraHeight, which the two height setters write. onSubtypeChanged
 * runs the ordered work that follows a language switch.
 */
package app.keyboard.ui;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.inputmethod.latin.LatinIME;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;
import com.bralerix.subtype.Subtype;
import com.bralerix.subtype.SubtypeContainer;
import com.bralerix.utils.app.ErrorLogger;
import com.bralerix.utils.app.ScreenUtils;

import background.BackgroundLayer;
import app.keyboard.board.KeyboardBoardModule;
import app.bootstrap.AppContextHolder;
import app.input.InputController;
import keyboard.host.KeyboardViewController;
import app.keyboard.input.PendingInput;
import layout.keys.ImeStatus;
import hangul.HangulComposer;
import input.InputTypes;
import text.LanguageLocaleMap;
import panel.plugin.PanelPlugin;
import panel.key.ModuleKey;
import panels.PanelLayer;
import keyboard.input.KeyPreviewPresenter;
import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;
import keyboard.support.DeviceUtil;
import keyboard.support.FallbackSubtype;
import keyboard.support.SettingsHolder;

import java.util.Locale;
import java.util.Stack;

public class KeyboardLayoutHelper {

    /**
     * Pixels added on top of the base height. setKeyboardHeight and applyKeyboardHeight write it,
     * and getKeyboardHeight reads it; LanguageNotifier sets it to 100dp while its notice shows and
     * back to 0 afterwards.
     */
    public static int keyboardExtraHeight;

    /**
     * Hides the panel only when it exists and reports itself available. layerIndex 0 to 5 picks
     * the layer; any other value does nothing.
     */
    public static void dispatchToPanel(ModuleKey type) {
        PanelPlugin panel = getController(type);
        if (panel == null || !panel.isAvailable()) {
            return;
        }
        LatinIME ime = LatinIME.instance;
        KeyboardViewController lm = ime != null ? ime.viewController : null;
        if (lm != null && lm.keyboardLayer != null) {
            switch (type.layerIndex) {
                case 0:
                    lm.keyboardLayer.hide(type);
                    break;
                case 1:
                    lm.secondaryLayer.hide(type);
                    break;
                case 2:
                    lm.extraLayer.hide(type);
                    break;
                case 3:
                    lm.popLayer.hide(type);
                    break;
                case 4:
                    lm.floatLayer.hide(type);
                    break;
                case 5:
                    lm.backLayer.hide(type);
                    break;
            }
        }
    }

    /**
     * Like the other container getters, this returns null when there is no IME instance, view
     * controller or root view.
     */
    public static RelativeLayout getFloatContainer() {
        LatinIME ime = LatinIME.instance;
        KeyboardViewController lm = ime != null ? ime.viewController : null;
        if (lm != null && lm.rootView != null) {
            return lm.rootView.getFloatContainer();
        }
        return null;
    }

    public static RelativeLayout getFloatModeTouchBarContainer() {
        LatinIME ime = LatinIME.instance;
        KeyboardViewController lm = ime != null ? ime.viewController : null;
        if (lm != null && lm.rootView != null) {
            return lm.rootView.getFloatModeTouchBarContainer();
        }
        return null;
    }

    /**
     * Returns the same strip height as getToolbarHeight.
     */
    public static int getNavigationBarHeight() {
        return SuggestionViews.getStripHeight(getContext());
    }

    public static RelativeLayout getKeyboardContainer() {
        LatinIME ime = LatinIME.instance;
        KeyboardViewController lm = ime != null ? ime.viewController : null;
        if (lm != null && lm.rootView != null) {
            return lm.rootView.getKeyboardContainer();
        }
        return null;
    }

    /**
     * Falls back to the screen width when the container is missing or not yet laid out, since an
     * unmeasured view reports width 0.
     */
    public static int getKeyboardWidth() {
        int width = 0;
        View container = getKeyboardContainer();
        if (null != container) {
            width = container.getWidth();
        }
        if (0 >= width) {
            width = ScreenUtils.getScreenWidth(AppContextHolder.getInstance().getContext());
        }
        return width;
    }

    /**
     * Example: a 40 px strip, a 250 px device keyboard height and keyboardExtraHeight 100 give
     * 390.
     */
    public static int getKeyboardHeight() {
        Context ctx = getContext();
        int navBarHeight = SuggestionViews.getStripHeight(ctx);
        int baseHeight = DeviceUtil.getKeyboardHeight(ctx) + navBarHeight;
        return baseHeight + keyboardExtraHeight;
    }

    /** Height of the toolbar strip above the keys, the part of getKeyboardHeight over them. */
    public static int getToolbarHeight() {
        return SuggestionViews.getStripHeight(getContext());
    }

    /**
     * Returns the board module's shiftState, or null when either the controller or the BOARD_INPUT
     * panel is absent.
     */
    public static ImeStatus getBoardInputHelper() {
        LatinIME ime = LatinIME.instance;
        KeyboardViewController lm = ime != null ? ime.viewController : null;
        if (lm != null) {
            KeyboardBoardModule boardInput = (KeyboardBoardModule) lm.findPanelByType(ModuleKey.BOARD_INPUT);
            if (boardInput != null) {
                return boardInput.shiftState;
            }
        }
        return null;
    }

    public static KeyboardView getKeyboardView() {
        LatinIME ime = LatinIME.instance;
        KeyboardViewController lm = ime != null ? ime.viewController : null;
        if (lm != null) {
            KeyboardBoardModule boardInput = (KeyboardBoardModule) lm.findPanelByType(ModuleKey.BOARD_INPUT);
            if (boardInput != null) { return boardInput.keyboardView; }
        }
        return null;
    }

    /**
     * The base offset comes from DeviceUtil. In one-hand mode, the one_hand_bar dimension is added
     * to it.
     */
    public static int getOneHandOffset() {
        Context context = getContext();
        int currentOffset = DeviceUtil.getKeyboardOffset(context.getResources(), context);
        if (DeviceUtil.isOneHandMode()) {
            currentOffset += context.getResources().getDimensionPixelOffset(
                    R.dimen.one_hand_bar);
        }
        return currentOffset;
    }

    /**
     * The cast is unchecked, so asking for the wrong T only fails with a ClassCastException where
     * the caller uses the result.
     */
    public static <T extends PanelPlugin> T getController(ModuleKey type) {
        LatinIME ime = LatinIME.instance;
        KeyboardViewController lm = ime != null ? ime.viewController : null;
        return lm != null ? (T) lm.findPanelByType(type) : null;
    }

    public static RelativeLayout getPopContainer() {
        LatinIME ime = LatinIME.instance;
        KeyboardViewController lm = ime != null ? ime.viewController : null;
        if (lm != null && lm.rootView != null) {
            return lm.rootView.getPopContainer();
        }
        return null;
    }

    /**
     * Prefers the view controller's context and otherwise uses the application context, so the
     * result is not null while AppContextHolder holds one.
     */
    public static Context getContext() {
        LatinIME ime = LatinIME.instance;
        KeyboardViewController lm = ime != null ? ime.viewController : null;
        return lm != null && lm.context != null
                ? lm.context
                : AppContextHolder.getInstance().getContext();
    }

    public static boolean isSettingsShown() {
        boolean isShowing = false;
        KeyboardViewController km;

        LatinIME ime = LatinIME.instance;
        km = ime != null ? ime.viewController : null;
        if (km != null) {
            // A non-empty stack on layer 1 sets isShowing, which skips the layer 0 check, so the
            // method returns false.
            PanelLayer settingLayer = km.getLayer(1);
            isShowing = settingLayer != null && !settingLayer.stack.isEmpty();
        }

        // True only when layer 1 is empty and the board input is on top of layer 0
        if (!isShowing) {
            ime = LatinIME.instance;
            km = ime != null ? ime.viewController : null;
            if (km != null) {
                PanelLayer bar = km.getLayer(0);
                Stack<PanelPlugin> barStack = bar != null ? bar.stack : null;
                PanelPlugin topC = null;
                if (barStack != null && barStack.size() > 0) {
                    topC = barStack.peek();
                }
                // Compares exact class names, so a subclass of KeyboardBoardModule on top of the
                // stack gives false.
                return topC != null && topC.getClass()
                        .getName()
                        .equals(KeyboardBoardModule.class.getName());
            }
        }
        return false;
    }

    /**
     * A prefix match against the current locale's language string: the prefix "ko" matches any
     * string that begins with "ko". A null language string gives false.
     */
    public static boolean isLanguagePrefix(String languagePrefix) {
        Locale locale = FallbackSubtype.INSTANCE.getCurrentLocale();
        String sourceLanguage = LanguageLocaleMap.getLanguageString(AppContextHolder.getInstance()
                .getContext()
                .getResources(), locale);
        return sourceLanguage != null && sourceLanguage.startsWith(languagePrefix);
    }

    /**
     * The same lookup as isLanguagePrefix, but it needs the whole string to be equal.
     */
    public static boolean isLocaleEquals(String locale) {
        Locale ipLocale = FallbackSubtype.INSTANCE.getCurrentLocale();
        String sourceLanguage = LanguageLocaleMap.getLanguageString(AppContextHolder.getInstance()
                .getContext()
                .getResources(), ipLocale);
        return sourceLanguage != null && sourceLanguage.equals(locale);
    }

    /**
     * Uses the same availability test that dispatchToPanel applies before it hides a panel.
     */
    public static boolean isPanelActive(ModuleKey id) {
        PanelPlugin target = getController(id);
        return target != null && target.isAvailable();
    }

    /**
     * True when the editor's input class is number, phone or date/time; false when there is no
     * editor info.
     */
    public static boolean isTextInput() {
        EditorInfo ei = LatinIME.instance.getCurrentInputEditorInfo();
        if (ei == null) {
            return false;
        }
        int inputType = ei.inputType;
        return (inputType & InputType.TYPE_CLASS_NUMBER) == InputType.TYPE_CLASS_NUMBER
                || (inputType & InputType.TYPE_CLASS_PHONE) == InputType.TYPE_CLASS_PHONE
                || (inputType & InputType.TYPE_CLASS_DATETIME) == InputType.TYPE_CLASS_DATETIME;
    }

    /**
     * Shown only while the IME and its view controller exist, though the toast itself uses the
     * application context.
     */
    public static void showToast(String text) {
        LatinIME keyboard = LatinIME.instance;
        if (keyboard != null && keyboard.viewController != null) {
            Toast.makeText(AppContextHolder.getInstance().getContext(), text, Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Unlike dispatchToPanel, this returns early when the panel already exists and is available.
     * Otherwise it clears the key previews and shows the panel, with the intent, on the layer
     * picked by layerIndex.
     */
    public static void dispatchIntent(ModuleKey type, Intent intent) {
        PanelPlugin target = getController(type);
        if (target != null && target.isAvailable()) {
            return;
        }
        LatinIME ime = LatinIME.instance;
        KeyboardViewController lm = ime != null ? ime.viewController : null;
        if (lm != null && lm.keyboardLayer != null) {

            if (lm.rootView != null) {
                KeyboardView view = getKeyboardView();
                if (view != null) {
                    // Previews from the keyboard view are removed before the panel appears.
                    KeyPreviewPresenter preview = view.keyPreviewPresenter;
                    if (preview != null) {
                        preview.clearPreviews();
                    }
                }
            }

            switch (type.layerIndex) {
                case 0:
                    lm.keyboardLayer.show(type, intent);
                    break;
                case 1:
                    lm.secondaryLayer.show(type, intent);
                    break;
                case 2:
                    lm.extraLayer.show(type, intent);
                    break;
                case 3:
                    lm.popLayer.show(type, intent);
                    break;
                case 4:
                    lm.floatLayer.show(type, intent);
                    break;
                case 5:
                    lm.backLayer.show(type, intent);
                    break;
            }
        }
    }

    /**
     * True for an editor type that InputTypes marks as special, unless DeviceUtil excludes this
     * device.
     */
    public static boolean isFloatingInput() {
        return InputTypes.isSpecialType(LatinIME.instance
                .getCurrentInputEditorInfo().inputType)
                && !DeviceUtil.isExcluded(AppContextHolder.getInstance().getContext());
    }

    /**
     * Refreshes the background layer, then sets its drawable on the background view again.
     */
    public static void resetBackground() {
        KeyboardViewController lm = LatinIME.instance.viewController;
        if (lm != null && lm.rootView != null && lm.rootView.backgroundLayer != null) {
            lm.rootView.backgroundLayer.refresh();

            BackgroundLayer layer = lm.rootView.backgroundLayer;
            if (layer != null) {
                layer.backgroundView.setBackground(layer.backgroundDrawable);
            }
        }
    }

    /**
     * The extra height is stored even when the container is missing; only the keyboard container
     * is resized. Example: strip 40, device height 250 and newExtraHeight 100 give a container
     * height of 390.
     */
    public static void setKeyboardHeight(int newExtraHeight) {
        Context ctx = getContext();
        int stripHeight = SuggestionViews.getStripHeight(ctx);
        int baseHeight = stripHeight + DeviceUtil.getKeyboardHeight(ctx);

        keyboardExtraHeight = newExtraHeight;
        View keyboardContainer = KeyboardLayoutHelper.getKeyboardContainer();
        if (keyboardContainer == null) {
            return;
        }

        RelativeLayout.LayoutParams keyboardLp = (RelativeLayout.LayoutParams) keyboardContainer.getLayoutParams();
        keyboardLp.height = baseHeight + keyboardExtraHeight;
        keyboardContainer.setLayoutParams(keyboardLp);


    }

    /**
     * Resizes the keyboard container and the back container to the same total height, then hides
     * the keyboard and background containers. INVISIBLE keeps their layout space.
     */
    public static void applyKeyboardHeight(int newExtraHeight) {
        Context ctx = getContext();
        int stripHeight = SuggestionViews.getStripHeight(ctx);
        int baseHeight = stripHeight + DeviceUtil.getKeyboardHeight(ctx);

        keyboardExtraHeight = newExtraHeight;
        View keyboardContainer = KeyboardLayoutHelper.getKeyboardContainer();
        if (keyboardContainer != null) {
            RelativeLayout.LayoutParams keyboardLp = (RelativeLayout.LayoutParams) keyboardContainer.getLayoutParams();
            keyboardLp.height = baseHeight + keyboardExtraHeight;
            keyboardContainer.setLayoutParams(keyboardLp);
        }

        LatinIME keyboard = LatinIME.instance;
        View backgroundContainer = null;
        View backContainer = null;
        if (keyboard != null && keyboard.viewController != null
                && keyboard.viewController.rootView != null) {
            backContainer = keyboard.viewController.rootView.getBackContainer();
            backgroundContainer = keyboard.viewController.rootView.getBackgroundContainer();
        }

        if (backContainer != null) {
            RelativeLayout.LayoutParams backLp = (RelativeLayout.LayoutParams) backContainer.getLayoutParams();
            backLp.height = baseHeight + keyboardExtraHeight;
            backContainer.setLayoutParams(backLp);
        }

        if (keyboardContainer != null) {
            keyboardContainer.setVisibility(View.INVISIBLE);
        }

        if (backgroundContainer != null) {
            backgroundContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The order is: reset Hangul composition for Korean, refresh the shortcut subtype or report
     * why it cannot, reload settings, update the pending language and notify the input controller,
     * rebuild the board layout, and finally clear the QWERTY flag when needed.
     */
    public static void onSubtypeChanged(Subtype newSubtype) {

        // Locale.KOREAN.getLanguage() is "ko", so any language string that starts with "ko" clears
        // the composer and its buffer.
        if (isLanguagePrefix(Locale.KOREAN.getLanguage())) {
            HangulComposer composer = HangulComposer.getInstance();
            composer.reset();
            composer.buffer.setLength(0);
        }

        FallbackSubtype subtypeContainer = FallbackSubtype.INSTANCE;
        if (subtypeContainer.resources != null && newSubtype != null
                && subtypeContainer.subtypeRepository != null) {
            subtypeContainer.updateShortcutSubtype();
        } else {
            StringBuilder debugInfo = new StringBuilder("LatinIME onCreate SubtypeSwitcher ");
            debugInfo.append("onSubtypeChanged null, ");
            debugInfo.append("mResources == null?")
                    .append(subtypeContainer.resources == null)
                    .append(" ");
            debugInfo.append("newSubtype == null?")
                    .append(newSubtype == null)
                    .append(" ");
            debugInfo.append("mRichImm == null?")
                    .append(subtypeContainer.subtypeRepository == null);
            // The problem is reported as an exception object rather than thrown, so the rest of
            // the method still runs.
            ErrorLogger.report(new Exception(debugInfo.toString()));
        }

        EditorInfo currentEditorInfo = LatinIME.instance
                .getCurrentInputEditorInfo();
        Locale locale = subtypeContainer.getCurrentLocale();

        // The SERVICE_SETTING entry is cast to DeviceUtil, so it must hold that type.
        DeviceUtil deviceUtil = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);
        deviceUtil.reloadSettings();

        SettingsHolder.getInstance().reload();

        String localeLanguage = LanguageLocaleMap.getLanguageString(LatinIME.instance
                .getResources(), locale);
        PendingInput pendingInput = PendingInput.instance;
        // onLocaleChanged is called only when the language string differs from the stored
        // pendingText. Switching between two subtypes with the same language string leaves the
        // input controller alone.
        if (!pendingInput.pendingText.equals(localeLanguage)) {
            pendingInput.pendingText = LanguageLocaleMap.getLanguageString(LatinIME.instance
                    .getResources(), locale);
            InputController.DEFAULT.onLocaleChanged(locale);
        }

        KeyboardBoardModule boardInput = (KeyboardBoardModule) getController(ModuleKey.BOARD_INPUT);
        if (boardInput != null) {
            // The layout is set up before the saved keyboard state is restored on top of it.
            boardInput.setupKeyboardLayout(currentEditorInfo, false);
            boardInput.restoreKeyboardState();
        }

        boardInput = (KeyboardBoardModule) KeyboardLayoutHelper.getController(ModuleKey.BOARD_INPUT);
        if (boardInput == null
                || boardInput.keyboardSet.params == null
                || boardInput.keyboardSet.params.defaultLayoutRes != R.xml.kbd_qwerty) {
            // Nothing here sets the flag to true. It is cleared when the board module, its params,
            // or a kbd_qwerty default layout is missing.
            deviceUtil.setQwertyLayout(false);
        }
        SubtypeContainer.getInstance().getCurrentSubtype();
    }
}
