/*
 * Panel plugin for the main keyboard board. createView inflates the input view, wires the keyboard
 * view to a language-switch presenter through a view-holder registry, and wraps that presenter in
 * a shift-state tracker. It also adds a gravity view when the theme has swipe layers.
 * setupKeyboardLayout builds keyboard parameters from the editor, subtype, preferences and theme,
 * parses the layout XML into a keyboard factory, and restores any saved shift state.
 * refreshKeyboardView and setupOneHandMode resize the containers and then call it. EventBus
 * registration made in onNewIntent is undone in onReleased.
 */
package app.keyboard.board;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ai.assist.role.SolreRaManager;
import ads.bridge.StringUtils;
import app.bootstrap.AppContextHolder;
import app.compat.EditorFlagCompat;
import app.event.MessageEvent;
import app.keyboard.entry.GravityController;
import app.keyboard.input.InputConnectionHolder;
import app.keyboard.theme.ThemeResources2;
import app.keyboard.ui.KeyboardLayoutHelper;
import app.keyboard.ui.LanguageNotifier;
import app.sticker.Key;
import app.sticker.KeyboardFactory;
import app.sticker.KeyboardSubtype;
import app.sticker.KeyboardLayout;
import app.view.ViewHolderRegistry;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.gravity.GravityView;
import com.bralerix.inputmethod.keyboard.internal.PreviewPlacerView;
import com.bralerix.inputmethod.keyboard.ui.view.function.FunctionStripView;
import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;
import com.bralerix.subtype.Subtype;
import com.bralerix.subtype.SubtypeContainer;
import com.bralerix.utils.app.ErrorLogger;
import com.bralerix.utils.app.InputMethodUtils;
import com.bralerix.utils.app.PrefUtils;
import panel.plugin.PanelPlugin;
import keyboard.input.LanguageSwitchPresenter;
import keyboard.input.OneHandPanel;
import keyboard.support.FallbackSubtype;
import keyboard.support.InputTypeFlags;
import keyboard.support.StartupHelper;
import layout.keys.ImeStatus;
import logging.LogUtil;
import panel.key.ModuleKey;
import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;
import keyboard.support.DeviceUtil;
import theme.KeyboardTheme;
import theme.ThemeManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;

public class KeyboardBoardModule extends PanelPlugin {

    /**
     * Side bars for one-hand mode. They stay null until setupOneHandMode first runs, and are then
     * created together.
     */
    public View oneHandLeft, oneHandRight;
    public RelativeLayout rootView;
    public RelativeLayout topContainer;
    public FunctionStripView functionStrip;
    public KeyboardView keyboardView;
    public ViewHolderRegistry moduleManager;
    public LanguageSwitchPresenter keyboardController;
    public KeyboardFactory keyboardSet;
    /**
     * Set by onRequestRefresh, cleared by onHidden, and reported by isAvailable.
     */
    public boolean visible;
    /**
     * Shift and symbol state built around keyboardController in createView; setupKeyboardLayout
     * dereferences it, so createView must run first.
     */
    public ImeStatus shiftState;
    /**
     * Created only when the theme has swipe layers and is not popup-only; otherwise it stays null,
     * so each use checks it.
     */
    public GravityController gravityController;

    @Override
    public final boolean isAvailable() {
        return visible;
    }

    @Override
    public final int getKind() {
        return 0;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        KeyboardTheme theme = ThemeManager.Holder.INSTANCE.currentTheme;
        if (theme instanceof ThemeResources2) {
            ThemeResources2 themeRes = (ThemeResources2) theme;
            // Subscribes only while the theme's drawables are still loading, and never twice.
            // While subscribed, onMessageEvent redraws the keyboard view on event type 58.
            if (!themeRes.resourceCache.drawablesReady.get() && !EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    @Override
    public final View createView(RelativeLayout parent) {
        Context context = KeyboardLayoutHelper.getContext();
        rootView = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.kika_input_view, null);
        topContainer = rootView.findViewById(R.id.top_container);

        functionStrip = rootView.findViewById(R.id.function_strip_view);
        keyboardView = rootView.findViewById(R.id.keyboard_view);

        PreviewPlacerView previewPlacerView = rootView.findViewById(R.id.keyboard_bottom_animation_container);
        keyboardView.setKeyboardBottomAnimationContainer(previewPlacerView);

        keyboardController = new LanguageSwitchPresenter();
        moduleManager = new ViewHolderRegistry(keyboardView);
        moduleManager.bindHolder(0, keyboardController);
        moduleManager.dispatchData(this);

        shiftState = new ImeStatus(keyboardController);

        ThemeManager themeManager = ThemeManager.Holder.INSTANCE;
        KeyboardTheme theme = themeManager.currentTheme;
        // The gravity view spans the full width, with its top aligned to the keyboard view and its
        // bottom to the parent.
        if (theme.hasSwipeLayers() && !theme.isPopupOnly()) {
            GravityView gravityView = new GravityView(AppContextHolder.getInstance().getContext(), null);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.keyboard_view);

            // Inserted at the keyboard view's index, it draws beneath the keys; one slot later,
            // used when the theme has a popup spec, it draws above them. For example, a keyboard
            // at index 2 gives 2, or 3 with a popup spec.
            int index = rootView.indexOfChild(keyboardView);
            int i = index;
            if (theme.hasPopupSpec()) {
                i += 1;
            }

            rootView.addView(gravityView, i, layoutParams);

            gravityController = new GravityController();
            gravityController.init(context, theme, gravityView);
        }

        // Outside one-hand mode, bars left over from an earlier one-hand setup are hidden rather
        // than removed.
        if (DeviceUtil.isOneHandMode()) {
            setupOneHandMode();
        } else {
            if (oneHandLeft != null && oneHandRight != null) {
                oneHandLeft.setVisibility(View.GONE);
                oneHandRight.setVisibility(View.GONE);
            }
        }
        return rootView;
    }

    @Override
    public final void onReleased() {
        // Holders are recycled first. The gravity receiver is then unregistered from the context
        // it was set up with, and the EventBus subscription is dropped only if one exists.
        moduleManager.recycleAll();

        if (gravityController != null) {
            Context gravityContext = gravityController.context;
            if (gravityContext != null) {
                LocalBroadcastManager.getInstance(gravityContext).unregisterReceiver(gravityController.receiver);
            }
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onHidden() {
        visible = false;
        if (gravityController != null) {
            gravityController.pause();
        }

        if (KeyboardLayoutHelper.isPanelActive(ModuleKey.EXTRA_CLIPBOARD)) {
            KeyboardLayoutHelper.dispatchToPanel(ModuleKey.EXTRA_CLIPBOARD);
        }
    }

    @Override
    public final void onRequestRefresh() {
        visible = true;
        if (gravityController != null) {
            gravityController.resume();
        }
    }

    /**
     * Reverses switchToKeyboard. It clears the remembered key and, when a mode was saved
     * (lastKeyCode not -1) and the current keyboard is in another mode, switches to the saved
     * mode's keyboard and resets the saved mode to -1. If the modes already match, the saved value
     * is kept.
     */
    public final void restoreKeyboardState() {
        LanguageSwitchPresenter controller = keyboardController;
        controller.lastKey = null;
        KeyboardLayout keyboard = controller.keyboardView.getKeyboard();
        int savedId = controller.lastKeyCode;
        if (savedId != -1 && keyboard != null) {
            KeyboardSubtype keyboardId = keyboard.keyboardId;
            if (keyboardId != null && keyboardId.mode != savedId) {
                controller.setKeyboardForLanguage(controller.keyboardSwitcher.keyboardSet.getKeyboard(savedId, null));
                controller.lastKeyCode = -1;
            }
        }
    }

    /**
     * Rebuilds keyboardSet for the given editor. Width and height come from the device utilities.
     * The subtype comes from the subtype manager, falling back to DEFAULT_SUBTYPE when there is no
     * manager or it returns null. onSubtypeSwitch ends up in the presenter's keyboardShown. Parse
     * or lookup failures are rethrown as RuntimeException.
     */
    public final void setupKeyboardLayout(EditorInfo editorInfo, boolean onSubtypeSwitch) {
        DeviceUtil deviceUtil = (DeviceUtil)ServiceLocator.get(ServiceType.SERVICE_SETTING);

        Context context = KeyboardLayoutHelper.getContext();
        KeyboardFactory.Builder builder = new KeyboardFactory.Builder(context, editorInfo);
        int keyboardWidthPixels = DeviceUtil.getKeyboardWidth(context.getResources(), context);
        int keyboardHeightPixels = DeviceUtil.getKeyboardHeight(context);

        KeyboardFactory.KeyboardParams params = builder.params;
        params.keyboardWidth = keyboardWidthPixels;
        params.keyboardHeight = keyboardHeightPixels;

        FallbackSubtype fallback = FallbackSubtype.INSTANCE;
        Subtype subtype = FallbackSubtype.DEFAULT_SUBTYPE;
        if (fallback.subtypeManager != null) {
            subtype = fallback.subtypeManager.getCurrentSubtype();
            if (subtype == null) {
                ErrorLogger.logException(new Exception("current inputMethodSubtype is null!"));
                subtype = FallbackSubtype.DEFAULT_SUBTYPE;
            }
        }

        boolean persistedAllowAscii = InputTypeFlags.hasPrivateOption(builder.packageName, "forceAscii", params.editorInfo);
        int imeOptions = params.editorInfo.imeOptions;
        Integer forceAsciiMask = EditorFlagCompat.forceAsciiFlag;
        // ASCII is forced either by the editor's imeOptions flag, when the platform defines one,
        // or by the forceAscii private option. A non-ASCII subtype is then swapped for the qwerty
        // subtype of language zz, which is looked up once and cached, or for DEFAULT_SUBTYPE if
        // none is found.
        if ((forceAsciiMask != null && ((imeOptions & forceAsciiMask) != 0)) || persistedAllowAscii) {
            if (!subtype.asciiCapable) {
                if (fallback.fallbackSubtype == null) {
                    fallback.fallbackSubtype = fallback.subtypeManager.getSubtypeByLanguageAndName("zz", "qwerty");
                }
                subtype = fallback.fallbackSubtype != null ? fallback.fallbackSubtype : FallbackSubtype.DEFAULT_SUBTYPE;
            }
        }

        params.subtype = subtype;

        String language = subtype.getKeyboardLayoutName();
        // Maps the layout set to a layout resource name: "telex" uses kbd_qwerty, "manipuri_bengali"
        // uses kbd_bengali, and "bengali" itself gives kbd_bengali.
        if ("telex".equals(language)) {
            language = "qwerty" ;
        } else {
            if ("manipuri_bengali".equals(language)) {
                language = "bengali" ;
            }
        }
        // Other layout names pass through unchanged behind the kbd_ prefix.
        params.layoutName = "kbd_" + language;


        boolean isVoiceEnable = deviceUtil.isVoiceInputAllowed(editorInfo);
        boolean isMultipleLanguage = SubtypeContainer.getInstance().activeSubtypes.size() > 1;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getInstance().getContext());
        // The emoji key defaults to on, both when preferences are unavailable and when the key was
        // never set.
        boolean isEmojiEnabled = sharedPreferences == null ? true : sharedPreferences.getBoolean("pref_emoji_key", true);
        boolean isFloatingEnabled = DeviceUtil.isFloatingAllowed(context);
        boolean noMicObvious = InputTypeFlags.hasPrivateOption(null, "nm", params.editorInfo);
        // Either the package-scoped noMicrophoneKey option or the unscoped nm option removes the
        // mic key. The voice key also needs the device to allow voice input for this editor.
        boolean noMicrophoneKey = InputTypeFlags.hasPrivateOption(builder.packageName, "noMicrophoneKey", params.editorInfo) || noMicObvious;
        params.hasVoiceKey = isVoiceEnable && !noMicrophoneKey;
        params.actionKeyEnabled = true;
        // The language key appears only when more than one subtype is active.
        params.hasLanguageKey = isMultipleLanguage;
        params.hasEmojiKey = isEmojiEnabled;
        params.floatingEnabled = isFloatingEnabled;
        if (params.subtype == null) {
            throw new RuntimeException("KeyboardLayoutSet subtype is not specified");
        }

        Context builderContext = builder.context;
        String packageName = builderContext.getPackageName();
        String layoutName = params.layoutName;
        params.flatStyle = false;
        params.keyStyle = "normal";
        ThemeManager themeManager = ThemeManager.Holder.INSTANCE;
        // Layout mode 2 selects flat keys; any other mode keeps the normal style.
        if (themeManager.getLayoutMode() == 2) {
            params.flatStyle = true;
            params.keyStyle = "flat";
        }
        params.popupStyle = "normal";
        KeyboardTheme theme = themeManager.currentTheme;
        String styleName = null;
        if (theme != null) {
            styleName = theme.getName();
        }
        params.themeStyleName = styleName;
        // Only the TestPos and Wind themes use a theme-specific layout; a null theme name counts
        // as neither.
        if (!"TestPos".equals(styleName) && !"Wind".equals(styleName)) {
            params.themeSpecificLayout = false;
        } else {
            params.themeSpecificLayout = true;
        }

        // 找不到对应语言布局时回退到qwerty
        Resources resources = builder.resources;
        // getIdentifier returns 0 when no layout exists. Only pcqwerty, dvorak and colemak fall
        // back to kbd_qwerty, and only in flat style. Any other miss goes to parseKeyboard with id
        // 0.
        int identifier = resources.getIdentifier(layoutName, "xml", packageName);
        if (identifier == 0 && themeManager.getLayoutMode() == 2) {
            LogUtil.logConcat("Miss language layout: ", layoutName, "KbdTag");
            if ("kbd_pcqwerty".equals(params.layoutName) || "kbd_dvorak".equals(params.layoutName) || "kbd_colemak".equals(params.layoutName)) {
                params.layoutName = "kbd_qwerty";
                identifier = resources.getIdentifier("kbd_qwerty", "xml", packageName);
            }
        }
        try {
            // An identifier of 0 reaches the parser as is. Both failure kinds are rethrown naming
            // the layout, and a missing resource also names the package.
            builder.parseKeyboard(resources, identifier);
        } catch (IOException | XmlPullParserException e) {
            String message = e.getMessage() + " in " + params.layoutName;
            throw new RuntimeException(message, e);
        } catch (Resources.NotFoundException e) {
            StringBuilder messageBuilder = new StringBuilder().append(e.getMessage()).append(" in ");
            String message = StringUtils.appendAll(params.layoutName, " packageName ", packageName, messageBuilder);
            throw new RuntimeException(message, e);
        }
        // Stores the id that was actually parsed, which is the kbd_qwerty id after a fallback.
        params.defaultLayoutRes = identifier;

        // 创建键盘
        keyboardSet = new KeyboardFactory(builderContext, params);
        if (keyboardController != null) {
            keyboardController.keyboardShown = onSubtypeSwitch;
        }

        ImeStatus status = shiftState;
        // Shift, symbol and switch states are reset to defaults before any saved state is applied
        // on top.
        status.shiftState.setShiftLocked(false);
        status.symbolsShifted = false;
        status.shiftPending = false;
        status.switchState.state = 0;
        status.secondary.state = 0;
        ImeStatus.SavedState savedState = status.savedState;
        // A pending saved state on the alphabet keyboard restores shift lock, then shift mode 1 as
        // shifted, otherwise unshifted. No pending state, or a saved symbol keyboard, starts from
        // the alphabet layout.
        if (savedState.pending && !savedState.symbolKeyboard) {
            if (savedState.shiftLocked) {
                status.setShiftLocked();
            } else if (savedState.shiftMode == 1) {
                status.setShifted();
            } else {
                status.setUnshifted();
            }
        } else {
            status.resetToAlphabet();
        }
        // The saved state is used once: pending is cleared first. A symbol keyboard is restored,
        // with the shift mode reapplied only when symbols were unshifted. For the alphabet case,
        // only the symbols-shifted flag is copied back.
        if (savedState.pending) {
            savedState.pending = false;
            if (savedState.symbolKeyboard) {
                status.setSymbolsKeyboard(savedState.symbolsShifted);
                if (!savedState.symbolsShifted) {
                    status.restoreShiftMode(savedState.shiftMode);
                }
            } else {
                status.symbolsShifted = savedState.symbolsShifted;
            }
        }

        if (TextUtils.isEmpty(themeManager.currentTheme.getName())) {
            themeManager.reload();
        }
        themeManager.reload();

        ArrayList<Subtype> subtypes = SubtypeContainer.getInstance().activeSubtypes;
        StringBuilder langTags = new StringBuilder();
        // Builds a comma-separated list of active subtypes' locale tags, skipping null entries and
        // null tags, then removes the trailing comma. For example, en_US and fr give en_US,fr.
        for (Subtype subtypeItem : subtypes) {
            if (subtypeItem != null && subtypeItem.localeTag != null) {
                langTags.append(subtypeItem.localeTag + ",");
            }
        }
        if (langTags.length() > 1) {
            langTags.deleteCharAt(langTags.length() - 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only type 58 is handled, redrawing the keyboard view if one exists; other event types
        // are ignored.
        switch (event.type) {
            case 58:
                if (keyboardView != null) {
                    keyboardView.invalidate();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Switches to the mode-6 keyboard built for the given key, remembering both the key and the
     * mode to return to; restoreKeyboardState reverses this.
     */
    public final void switchToKeyboard(Key key) {
        LanguageSwitchPresenter controller = keyboardController;
        controller.lastKey = key;
        KeyboardLayout keyboard = controller.keyboardView.getKeyboard();
        KeyboardSubtype keyboardId;
        if (keyboard != null && (keyboardId = keyboard.keyboardId) != null) {
            int elementId = keyboardId.mode;
            // A keyboard already in mode 6 leaves the saved mode untouched, so repeated calls keep
            // the original mode to return to. With no keyboard or id, -1 marks that there is
            // nothing to restore.
            if (elementId != 6) {
                controller.lastKeyCode = elementId;
            }
        } else {
            controller.lastKeyCode = -1;
        }
        controller.setKeyboardForLanguage(controller.keyboardSwitcher.keyboardSet.getKeyboard(6, controller.lastKey));
    }

    public final void refreshKeyboardView() {
        // Only oneHandLeft is checked because setupOneHandMode creates both bars together.
        if (oneHandLeft != null)  {
            oneHandLeft.setVisibility(View.GONE);
            oneHandRight.setVisibility(View.GONE);
        }
        // When the feature check is false, the three containers go back to full width, undoing the
        // one-hand width. All three must exist for this to happen.
        if (!StartupHelper.isFeatureEnabled()) {
            View mainContainer = KeyboardLayoutHelper.getKeyboardContainer();
            View floatContainer = KeyboardLayoutHelper.getFloatContainer();
            View popContainer = KeyboardLayoutHelper.getPopContainer();
            if (mainContainer != null && floatContainer != null && popContainer != null) {
                RelativeLayout.LayoutParams floatParams = (RelativeLayout.LayoutParams) floatContainer.getLayoutParams();
                RelativeLayout.LayoutParams mainParams = (RelativeLayout.LayoutParams) mainContainer.getLayoutParams();
                RelativeLayout.LayoutParams popParams = (RelativeLayout.LayoutParams) popContainer.getLayoutParams();
                mainParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                floatParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                popParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mainContainer.setLayoutParams(mainParams);
                floatContainer.setLayoutParams(floatParams);
                popContainer.setLayoutParams(popParams);
            }
        }


        InputConnectionHolder connection = InputConnectionHolder.instance;
        // The keyboard layout is rebuilt for the current editor after the containers are resized.
        setupKeyboardLayout(InputConnectionHolder.instance.getEditorInfo(), false);

        LanguageNotifier.showLanguageNotice();

        if (InputMethodUtils.isPortrait()) {
            SolreRaManager solreRaManager = SolreRaManager.INSTANCE;
            // In portrait, the SolreRa bar is shown unless it is already loaded or the emoji board
            // is active.
            if (!SolreRaManager.loaded && !KeyboardLayoutHelper.isPanelActive(ModuleKey.BOARD_EMOJI)) {
                SolreRaManager.showSolreRaBar();
            }
        }
    }

    public final void setupOneHandMode() {
        // The bars and their layout rules are built only on the first call. Later calls just
        // reapply widths, sides and the keyboard layout.
        if (oneHandLeft == null) {
            Context context = KeyboardLayoutHelper.getContext();
            oneHandLeft = LayoutInflater.from(context)
                    .inflate(R.layout.layout_one_hand_left, rootView, false);
            oneHandRight = LayoutInflater.from(context)
                    .inflate(R.layout.layout_one_hand_right, rootView, false);

            int paddingWidth = context.getResources().getDimensionPixelSize(R.dimen.one_hand_bar);
            // Each bar spans the strip and the keys; the input view wraps its content, so a bar
            // of the parent's height alone would stretch it over the whole window.
            RelativeLayout.LayoutParams layoutParamsLeft = new RelativeLayout.LayoutParams(
                    paddingWidth,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParamsLeft.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParamsLeft.addRule(RelativeLayout.ALIGN_TOP, R.id.function_strip_view);
            layoutParamsLeft.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.keyboard_view);
            rootView.addView(oneHandLeft, layoutParamsLeft);

            RelativeLayout.LayoutParams layoutParamsRight = new RelativeLayout.LayoutParams(
                    paddingWidth,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParamsRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParamsRight.addRule(RelativeLayout.ALIGN_TOP, R.id.function_strip_view);
            layoutParamsRight.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.keyboard_view);
            rootView.addView(oneHandRight, layoutParamsRight);

            // strip
            RelativeLayout.LayoutParams layoutParamsFunctionStrip = (RelativeLayout.LayoutParams) functionStrip.getLayoutParams();
            // The strip and the keyboard view are placed between the two bar ids, so both bars
            // must already be in rootView.
            layoutParamsFunctionStrip.addRule(RelativeLayout.RIGHT_OF, R.id.one_hand_left);
            layoutParamsFunctionStrip.addRule(RelativeLayout.LEFT_OF, R.id.one_hand_right);
            functionStrip.setLayoutParams(layoutParamsFunctionStrip);

            // keyboard view
            RelativeLayout.LayoutParams layoutParamsKeyboardView = (RelativeLayout.LayoutParams) keyboardView.getLayoutParams();
            layoutParamsKeyboardView.addRule(RelativeLayout.RIGHT_OF, R.id.one_hand_left);
            layoutParamsKeyboardView.addRule(RelativeLayout.LEFT_OF, R.id.one_hand_right);
            keyboardView.setLayoutParams(layoutParamsKeyboardView);

            // A second registry binds a OneHandPanel to each bar by id and dispatches this module
            // to both.
            ViewHolderRegistry presenter = new ViewHolderRegistry(rootView);
            presenter.bindHolder(R.id.one_hand_left, new OneHandPanel());
            presenter.bindHolder(R.id.one_hand_right, new OneHandPanel());
            presenter.dispatchData(this);
        }

        View mainContainer = KeyboardLayoutHelper.getKeyboardContainer();
        View floatContainer = KeyboardLayoutHelper.getFloatContainer();
        View popContainer = KeyboardLayoutHelper.getPopContainer();
        if (mainContainer != null && floatContainer != null && popContainer != null) {
            // All three containers take the one-hand offset as their width.
            int oneHandOffset = KeyboardLayoutHelper.getOneHandOffset();

            RelativeLayout.LayoutParams floatParams = (RelativeLayout.LayoutParams) floatContainer.getLayoutParams();
            RelativeLayout.LayoutParams mainParams = (RelativeLayout.LayoutParams) mainContainer.getLayoutParams();
            RelativeLayout.LayoutParams popParams = (RelativeLayout.LayoutParams) popContainer.getLayoutParams();
            floatParams.width = oneHandOffset;
            mainParams.width = oneHandOffset;
            popParams.width = oneHandOffset;

            // Option 1, the default, shows the right bar and pins the containers left; any other
            // value mirrors this.
            int option = PrefUtils.getInt("pref_setting_one_hand_option", 1);
            if (option == 1) {
                oneHandLeft.setVisibility(View.GONE);
                oneHandRight.setVisibility(View.VISIBLE);
            } else {
                oneHandLeft.setVisibility(View.VISIBLE);
                oneHandRight.setVisibility(View.GONE);
            }

            // 按手性对齐
            alignToHand(mainParams, option);
            alignToHand(floatParams, option);
            alignToHand(popParams, option);

            mainContainer.setLayoutParams(mainParams);
            floatContainer.setLayoutParams(floatParams);
            popContainer.setLayoutParams(popParams);
        }

        InputConnectionHolder connection = InputConnectionHolder.instance;
        setupKeyboardLayout(InputConnectionHolder.instance.getEditorInfo(), false);
        LanguageNotifier.showLanguageNotice();

        // Posts event type 6 with no payload once the layout has been rebuilt.
        EventBus.getDefault().post(new MessageEvent(6, null));
    }

    // 按手性对齐
    public static void alignToHand(RelativeLayout.LayoutParams params, int option) {
        // addRule with 0 clears the opposite rule, so a container already pinned to one side can
        // move to the other. Option 1 pins left; any other value pins right.
        if (option == 1) {
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
        }
    }
}
