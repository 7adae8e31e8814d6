package com.android.inputmethod.latin;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.dictionary.DictionaryFacilitator;
import app.input.InputController;
import app.ixvafen.DalsaTraManager;
import app.input.InputLogic;
import app.input.TextInputState;
import app.keyboard.board.KeyboardBoardModule;
import app.keyboard.input.ImeBroadcastHandler;
import app.keyboard.input.InputConnectionHolder;
import app.keyboard.ui.KeyboardLayoutHelper;

import com.android.inputmethod.core.dictionary.internal.DictionaryPackInstallBroadcastReceiver;
import com.bralerix.subtype.Subtype;
import com.bralerix.subtype.SubtypeContainer;

import java.util.ArrayList;
import java.util.List;

import engine.Engine;

import keyboard.host.KeyboardController;
import keyboard.host.KeyboardViewController;
import keyboard.support.DeviceUtil;
import keyboard.support.FallbackSubtype;
import keyboard.support.InputRequest;
import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;
import keyboard.support.SettingsHolder;

import org.greenrobot.eventbus.EventBus;

import panel.key.ModuleKey;

/**
 * The input method service. It wires the shared InputController (editor mirror, key logic and
 * suggestions) to the editor the system binds, and builds the input view: a KeyboardViewController
 * whose board layer shows the keyboard (ModuleKey.BOARD_INPUT) whenever input starts.
 */
public class LatinIME extends InputMethodService {
    /**
     * The running service, null before onCreate and after onDestroy. Callers read it under three
     * names; all three are set and cleared together.
     */
    public static LatinIME instance;
    public static LatinIME sInstance;
    public static LatinIME k;

    /** The input view's controller; c is the same object, set and cleared with it. */
    public KeyboardViewController viewController;
    public KeyboardViewController c;
    /** The input controller that keys, commits and suggestions go through. */
    public InputController a;
    public final List<KeyboardController> keyboardControllers = new ArrayList<KeyboardController>();
    /** Text a screen asked to have typed, set by ACTION_UPDATE_PENDING_INPUT_TEXT. */
    public String pendingInputText;
    public ImeBroadcastHandler broadcastHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        sInstance = this;
        k = this;
        FallbackSubtype.initialize(this);

        InputController controller = InputController.DEFAULT;
        controller.ime = this;
        controller.inputState = new TextInputState(this);
        controller.settings = new InputRequest();
        controller.sessionState = new InputLogic(controller);
        controller.dictionaryFacilitator = new DictionaryFacilitator(this);
        controller.dictionaryFacilitator.initDictionary(FallbackSubtype.INSTANCE.getCurrentLocale());
        controller.rebuildSuggestionEngine();
        a = controller;
        InputConnectionHolder.instance.ime = this;

        broadcastHandler = new ImeBroadcastHandler();
        broadcastHandler.dictionaryReceiver = new DictionaryPackInstallBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("android.media.RINGER_MODE_CHANGED");
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction("ACTION_UPDATE_PENDING_INPUT_TEXT");
        filter.addAction(DictionaryPackInstallBroadcastReceiver.NEW_DICTIONARY_ACTION);
        registerReceiverCompat(broadcastHandler.connectivityReceiver, filter);
        IntentFilter refreshFilter = new IntentFilter();
        refreshFilter.addAction("action_hide_keybaord");
        refreshFilter.addAction("action_refresh_keyboard");
        // The settings screens send these through LocalBroadcastManager.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastHandler.refreshReceiver, refreshFilter);
        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packageFilter.addDataScheme("package");
        registerReceiverCompat(broadcastHandler.connectivityReceiver, packageFilter);
        EventBus.getDefault().register(broadcastHandler);
        // The current language's main dictionary comes from the dictionary server when no file
        // holds it; the new-dictionary broadcast above then loads it.
        Subtype subtype = SubtypeContainer.getInstance().getCurrentSubtype();
        if (subtype != null) {
            DalsaTraManager.INSTANCE.downloadDictIfMissing(Engine.config.defaultEngineType, 0, subtype);
        }
    }

    private void registerReceiverCompat(android.content.BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    /**
     * Kotlin callers read the controller as inputViewHolder.
     */
    public KeyboardViewController getInputViewHolder() {
        return viewController;
    }

    @Override
    public View onCreateInputView() {
        if (viewController != null) {
            keyboardControllers.remove(viewController);
            viewController.destroy();
            ViewGroup parent = (ViewGroup) viewController.rootView.getParent();
            if (parent != null) {
                parent.removeView(viewController.rootView);
            }
        }
        // On the service's own theme; the boards set theirs on this context (setTheme), which the
        // service itself refuses after onCreate.
        viewController = new KeyboardViewController(new ContextThemeWrapper(this, getTheme()));
        c = viewController;
        keyboardControllers.add(viewController);
        return viewController.rootView;
    }

    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        InputController controller = InputController.DEFAULT;
        if (controller.inputState != null) {
            TextInputState state = controller.inputState;
            state.connection = state.currentConnection();
            int cursor = attribute != null ? attribute.initialSelStart : -1;
            controller.candidateX = cursor;
            controller.candidateY = attribute != null ? attribute.initialSelEnd : -1;
            controller.sessionState.restartInput(cursor);
        }
    }

    /**
     * Shows the keyboard board and lays it out for the editor.
     */
    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        if (viewController == null) {
            return;
        }
        DeviceUtil settings = ServiceLocator.get(ServiceType.SERVICE_SETTING);
        if (settings.needsRefresh) {
            // RefreshReceiver only marks the settings from Android 12 on; they are read again here.
            settings.needsRefresh = false;
            settings.reloadSettings();
            SettingsHolder.getInstance().reload();
        }
        KeyboardLayoutHelper.dispatchIntent(ModuleKey.BOARD_INPUT, null);
        KeyboardBoardModule board = (KeyboardBoardModule) viewController.findPanelByType(ModuleKey.BOARD_INPUT);
        if (board != null) {
            board.setupKeyboardLayout(info, false);
        }
        InputController.DEFAULT.sessionState.requestUpdate(0);
    }

    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd,
                                  int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        InputController controller = InputController.DEFAULT;
        if (controller.inputState == null) {
            return;
        }
        // The mirror moves its cursor with every commit and composing change, so a cursor where it
        // expects one comes from the keyboard's own edit.
        boolean expected = newSelStart == newSelEnd && newSelStart == controller.inputState.cursorOffset;
        controller.candidateX = newSelStart;
        controller.candidateY = newSelEnd;
        // A cursor the user moved out of the composing text ends that word and starts again there.
        if (!expected && (candidatesStart == -1 || newSelStart < candidatesStart || newSelStart > candidatesEnd)) {
            controller.sessionState.restartInput(newSelStart);
            controller.sessionState.requestUpdate(0);
        }
    }

    @Override
    public void onFinishInputView(boolean finishingInput) {
        InputController controller = InputController.DEFAULT;
        if (controller.inputState != null && controller.settings != null) {
            controller.finishInputEdit();
        }
        if (viewController != null) {
            viewController.popLayer.hideAll();
        }
        super.onFinishInputView(finishingInput);
    }

    @Override
    public void onFinishInput() {
        super.onFinishInput();
        TextInputState state = InputController.DEFAULT.inputState;
        if (state != null) {
            state.connection = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && isInputViewShown()
                && viewController != null && viewController.onBackPressed()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (viewController != null && isInputViewShown()) {
            // The board is built again for the new size and orientation.
            viewController.hideAllPanels();
            onStartInputView(getCurrentInputEditorInfo(), true);
        }
    }

    @Override
    public void onDestroy() {
        if (broadcastHandler != null) {
            unregisterReceiver(broadcastHandler.connectivityReceiver);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastHandler.refreshReceiver);
            EventBus.getDefault().unregister(broadcastHandler);
            broadcastHandler = null;
        }
        if (viewController != null) {
            viewController.destroy();
        }
        keyboardControllers.clear();
        viewController = null;
        c = null;
        if (instance == this) {
            instance = null;
            sInstance = null;
            k = null;
        }
        super.onDestroy();
    }
}
