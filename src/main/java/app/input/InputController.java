/*
 * Coordinates typing between the IME, the session logic, the suggestion engine and the
 * TextInputState mirror. Commit methods edit the mirror and the editor, update the session's
 * correction and suggestion state and then post an update. Listener registration and removal are
 * sent as messages to the session's handler. A shared DEFAULT instance starts with both candidate
 * positions at -1 and caps mode 1. Fields such as ime, sessionState, inputState and settings are
 * dereferenced without checks, so they must be set before the methods that use them run.
 */
package app.input;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import caps.CapsModeUtils;
import app.dictionary.DictionaryFacilitator;
import app.keyboard.input.InputConnectionHolder;
import app.rnn.DictionaryInputEngine;
import app.rnn.RnnDictionary;

import com.android.inputmethod.latin.LatinIME;

import engine.Engine;

import text.CapsCycler;

import java.lang.ref.WeakReference;
import java.util.Locale;

import keyboard.support.DictionaryConfig;
import keyboard.support.FallbackSubtype;
import keyboard.support.InputRequest;

import keyboard.support.DeviceUtil;
import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;
import engine.LockHolder;
import text.suggest.SuggestionCandidates;

public final class InputController {
    public static final InputController DEFAULT;
    public LatinIME ime;
    public InputLogic sessionState;
    public DictionaryFacilitator dictionaryFacilitator;
    public DictionaryInputEngine suggestionEngine;
    public TextInputState inputState;
    /**
     * Value 4 counts as word mode. In that mode commitTypedText calls autoAddSpace before
     * committing, and computeCapsMode passes word mode to the caps check. commitTypedText resets
     * the value to 0.
     */
    public int inputMode;
    public SuggestionCandidates currentSuggestion;
    public InputRequest settings;
    public boolean needsRebuild;
    /**
     * candidateX and candidateY are compared with a case-cycle selection in getCurrentIndex, and
     * clearInputState restarts the session at candidateX. Both start at -1 in DEFAULT.
     */
    public int candidateX;
    public int candidateY;
    /**
     * When this is false at commit time, the session's isCurrentWordSame is set to true. Both
     * commit methods clear it afterwards.
     */
    public boolean commitPending;
    public int defaultCapsMode;

    static {
        InputController controller = new InputController();
        controller.candidateX = -1;
        controller.candidateY = -1;
        controller.defaultCapsMode = 1;
        DEFAULT = controller;
    }

    /**
     * The listener is wrapped in a WeakReference, so the message does not keep it reachable. Even
     * with a delay of 0, registration happens later on the handler's looper, not inside this call.
     */
    public final void registerListener(InputEventListener listener) {
        final Handler handler = sessionState.listenerHandler;
        final Message message = handler.obtainMessage(2016);
        message.arg1 = 0;
        message.arg2 = 0;
        message.obj = new WeakReference<>(listener);
        handler.sendMessageDelayed(message, 0);
    }

    /**
     * Commits text inside one batch edit. If settings is not empty, the session commits the text
     * as a correction and requests an update; otherwise settings and the last suggestion state are
     * reset. useZalleRio is passed on to TextInputState.commitText. Afterwards inputMode returns
     * to 0, the session's pendingText becomes the text and an update is posted.
     */
    public final void commitTypedText(final String text, final boolean useZalleRio) {
        System.currentTimeMillis();
        final String committedText = text.toString();
        inputState.beginBatch();
        if (settings.isNotEmpty()) {
            sessionState.commitCorrection(committedText);
            sessionState.requestUpdate(0);
        } else {
            settings.reset();
            sessionState.lastSuggestionState = DictionaryConfig.EMPTY;
        }
        // In word mode, autoAddSpace runs inside the same batch as the commit, before the text
        // goes in.
        if (4 == inputMode) {
            sessionState.autoAddSpace();
        }
        if (!commitPending) {
            sessionState.isCurrentWordSame = true;
        }
        inputState.commitText(1, committedText, useZalleRio);
        // The batch is closed before the mode and pending-text updates, so the editor receives the
        // whole commit as one edit.
        inputState.endBatch();
        inputMode = 0;
        sessionState.pendingText = committedText;
        sessionState.postUpdate(0);
        commitPending = false;
    }

    /**
     * Sends typing to connection under editorInfo: an in-app editor takes input this way, and the
     * host editor gets it back by the same call with its own connection, since the override
     * connection toggles.
     */
    public final void startInput(InputConnection connection, EditorInfo editorInfo) {
        inputState.setOverrideConnection(connection);
        ime.onStartInput(editorInfo, false);
        ime.onStartInputView(editorInfo, false);
    }

    /**
     * Loads the dictionaries of the new locale and points the suggestion engine at it.
     */
    public final void onLocaleChanged(Locale locale) {
        if (dictionaryFacilitator != null) {
            dictionaryFacilitator.initDictionary(locale);
        }
        if (suggestionEngine != null) {
            suggestionEngine.onLocaleUpdated(locale);
        }
    }

    /**
     * Commits without a batch and never through ZalleRio, and it leaves correction and suggestion
     * state alone. Only isCurrentWordSame and commitPending are updated.
     */
    public final void commitPlainText(final String text) {
        if (!commitPending) {
            sessionState.isCurrentWordSame = true;
        }
        inputState.commitText(1, text, false);
        commitPending = false;
    }

    /**
     * Finishes composing and deletes up to 1024 characters on each side of the cursor in one
     * batch, then restarts the session at candidateX. Text more than 1024 characters from the
     * cursor stays in the editor.
     */
    public final void clearInputState() {
        inputState.beginBatch();
        inputState.finishComposing();
        inputState.deleteSurrounding(1024, 1024);
        inputState.endBatch();
        sessionState.restartInput(candidateX);
    }

    /**
     * Composing is finished in the editor only when settings is not empty. settings and the last
     * suggestion state are reset either way.
     */
    public final void finishInputEdit() {
        if (settings.isNotEmpty()) {
            inputState.finishComposing();
        }
        settings.reset();
        sessionState.lastSuggestionState = DictionaryConfig.EMPTY;
    }

    /**
     * The recapitalize mode of the selection for the shift state: -1, none, since this input
     * logic never cycles the case of a selection.
     */
    public final int getPendingMode() {
        return -1;
    }

    /**
     * Returns the caps-mode flags for the current editor. It returns 0 when the locale starts with
     * "zh", auto caps is off, or there is no editor info or connection. The auto_cap preference
     * (default true) is read only while autoCapCache is -1, and is then cached there as 1 or 0.
     */
    public final int computeCapsMode() {
        final DeviceUtil setting = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);
        if (!FallbackSubtype.INSTANCE.getCurrentLocale().toString().startsWith("zh")) {
            int cachedAutoCap = setting.autoCapCache;
            int autoCaps;
            if (cachedAutoCap == -1) {
                autoCaps = setting.preferences.getBoolean("auto_cap", true) ? 1 : 0;
                setting.autoCapCache = autoCaps;
            } else if (cachedAutoCap > 0) {
                autoCaps = 1;
            } else {
                autoCaps = 0;
            }
            if (autoCaps != 0) {
                final EditorInfo ei = ime.getCurrentInputEditorInfo();
                if (ei != null) {
                    final TextInputState state = inputState;
                    final int inputType = ei.inputType;
                    final boolean wordMode = 4 == inputMode;
                    state.connection = state.currentConnection();
                    if (state.connection != null) {
                        // While a word is composing, only the input type is used. 0x3000 keeps
                        // TYPE_TEXT_FLAG_CAP_CHARACTERS and CAP_WORDS in word mode, and 0x1000
                        // keeps CAP_CHARACTERS otherwise. Example: inputType 0x2001 gives 0x2000
                        // in word mode and 0 outside it.
                        if (!TextUtils.isEmpty(state.composingBuffer)) {
                            if (wordMode) {
                                return inputType & 0x3000;
                            }
                            return inputType & 0x1000;
                        }
                        // With no composing word, the committed mirror is scanned under its own
                        // lock so it cannot change during the check.
                        synchronized (state.committedBuffer) {
                            return CapsModeUtils.getCapsMode(inputType, state.committedBuffer, wordMode);
                        }
                    }
                }
            }
        }
        return 0;
    }


    /**
     * While the LockHolder state is enabled, the editor info held by InputConnectionHolder
     * replaces the IME's current one.
     */
    public final EditorInfo getEditorInfo() {
        if (LockHolder.get().state.enabled) {
            return InputConnectionHolder.instance.editorInfo;
        }
        return ime.getCurrentInputEditorInfo();
    }

    /**
     * Returns -1 unless a case cycle is active and its selection is the current candidate range;
     * else the form of the cycle now on screen.
     */
    public final int getCurrentIndex() {
        CapsCycler session = sessionState.sessionCache;
        if (session.active && candidateX == session.selStart && candidateY == session.selEnd) {
            return CapsCycler.cycle[session.index];
        }
        return -1;
    }

    /**
     * Joins the text before the cursor, the selected text and the text after the cursor, skipping
     * any empty part. The before part comes from the mirror, or from the editor when the mirror is
     * too short. The selection is read live through inputState.connection. The after part is the
     * snapshot saved by the last refreshTextSnapshot.
     */
    public final String getSurroundingText() {
        synchronized (this) {
            final StringBuffer surroundingText = new StringBuffer();
            String textBeforeCursor = getPrecedingText();
            if (!TextUtils.isEmpty(textBeforeCursor)) {
                surroundingText.append(textBeforeCursor);
            }
            CharSequence selectedText = null;
            if (inputState.connection != null) {
                // An IndexOutOfBoundsException from the editor while reading the selection counts
                // as no selection.
                try {
                    selectedText = inputState.connection.getSelectedText(0);
                } catch (IndexOutOfBoundsException e) {
                    selectedText = null;
                }
            }
            if (!TextUtils.isEmpty(selectedText)) {
                surroundingText.append(selectedText);
            }
            final String textAfterCursor;
            synchronized (this) {
                CharSequence text = inputState.snapshotAfterCursor;
                textAfterCursor = text != null ? text.toString() : "";
            }
            if (!TextUtils.isEmpty(textAfterCursor)) {
                surroundingText.append(textAfterCursor);
            }

            String result = surroundingText.toString();
            try {
                return result;
            } catch (Throwable e) {
                throw new IllegalMonitorStateException();
            }
        }
    }

    /**
     * Returns up to 1024 characters before the cursor, or "" when nothing can be read.
     */
    public final synchronized String getPrecedingText() {
        CharSequence text = inputState.getTextBeforeCursor2(1024);
        return text != null ? text.toString() : "";
    }


    /**
     * The message carries the listener itself, not the WeakReference that registerListener sends.
     */
    public final void unregisterListener(InputEventListener listener) {
        final Handler handler = sessionState.listenerHandler;
        final Message message = handler.obtainMessage(2017);
        message.arg1 = 0;
        message.arg2 = 0;
        message.obj = listener;
        handler.sendMessageDelayed(message, 0);
    }

    /**
     * Sends a down event and then an up event through inputState, so the mirror changes on the
     * down event. Both events share the down time, and the up event gets a fresh event time.
     * Device id -1 is KeyCharacterMap.VIRTUAL_KEYBOARD.
     */
    public final void sendKeyPress(int keyCode) {
        long eventTime = SystemClock.uptimeMillis();
        KeyEvent down = new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, keyCode, 0, 0, -1, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
        inputState.handleKeyEvent(down);
        KeyEvent up = new KeyEvent(SystemClock.uptimeMillis(), eventTime, KeyEvent.ACTION_UP, keyCode, 0, 0, -1, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
        inputState.handleKeyEvent(up);
    }

    /**
     * Does nothing without a dictionary facilitator. Otherwise the old engine is destroyed first.
     * An RnnDictionary is built when Engine.dictLoadState is 2, and a DictionaryInputEngine
     * otherwise. The new engine gets the facilitator's current locale and becomes the session's
     * suggester.
     */
    public final void rebuildSuggestionEngine() {
        if (null != dictionaryFacilitator) {
            if (null != suggestionEngine) {
                suggestionEngine.onDestroy();
            }
            suggestionEngine = (Engine.dictLoadState == 2)
                    ? new RnnDictionary(ime, dictionaryFacilitator)
                    : new DictionaryInputEngine(ime, dictionaryFacilitator);
            suggestionEngine.onLocaleUpdated(dictionaryFacilitator.dictionaryGroup.locale);
            sessionState.suggester = suggestionEngine;
        }
    }
    
}
