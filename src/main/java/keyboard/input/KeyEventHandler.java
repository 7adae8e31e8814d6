/*
 * Turns key presses, key releases and posted bus messages into edits through the shared
 * InputController.DEFAULT and its InputLogic. Keys enter through dispatchEvent. On a Korean layout
 * it first runs them through the Hangul composer, then shifts coordinates into keyboard space and
 * splits each code into a code point or a negative function key code before the static
 * processKeyEvent does the work inside one edit batch. processKeyEvent handles case cycling of a
 * selection, arrow and editor-action keys, and a staged delete that can undo an auto-correction,
 * remove a selection or a whole emoji, and reopen the word before the cursor for composing.
 * handleKeyCode and handleSpecialKey are the press and release halves of a shift and symbol key
 * state machine kept in ImeStatus, and handleCursorAction finishes transitions they record. onData
 * registers the holder on the default EventBus so onMessageEvent can replay the same calls for
 * posted messages, and onRecycle undoes that registration.
 */
package keyboard.input;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import helpers.AppendHelper;
import helpers.AppendTailHelper;
import app.ads.SettingsRatingParser;

import app.sticker.FeatureFlags;
import app.sticker.Key;
import app.sticker.KeyDetector;
import app.sticker.KeyboardActionListener;
import app.sticker.KeyboardFactory;
import app.sticker.KeyboardLayout;
import app.sticker.PointerTracker;

import app.emojipopup.EmojiDataItem;
import app.emojipopup.EmojiPopupManager;

import app.event.MessageEvent;

import app.input.InputController;
import app.input.InputLogic;
import app.input.TextInputState;
import app.input.TypedInputEvent;

import app.keyboard.ui.KeyboardLayoutHelper;
import panel.key.ModuleKey;
import app.keyboard.util.ClipboardHistory;

import app.view.BindableHolder;

import hangul.HangulComposer;

import debug.DebugLogger;

import text.CapsCycler;
import input.InputTypes;
import text.WordRange;

import input.gesture.Gesture;
import input.gesture.IntList;

import util.EventLogger;

import keyboard.support.DictionaryConfig;
import keyboard.support.FallbackSubtype;
import keyboard.support.InputRequest;
import keyboard.support.SettingsHolder;

import keyboard.support.DeviceUtil;
import service.EmojiService;

import session.InputSession;

import layout.keys.EmojiTones;
import layout.keys.ImeStatus;
import state.KeyLabels;
import state.PendingActions;
import state.ShiftState;
import state.SwitchState;

import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;

import text.suggest.SuggestionCandidates;

import com.android.inputmethod.latin.LatinIME;
import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bindable holder whose item view is a KeyboardView; it receives KeyboardActionListener callbacks
 * and EventBus messages and forwards them to the shared controller. Its two instance fields are
 * filled in onData, so instance callbacks that read keyboardView or inputState need the holder to
 * be bound first, while processKeyEvent is static and works only on InputController.DEFAULT.
 */
public class KeyEventHandler extends BindableHolder implements KeyboardActionListener {
    /**
     * Set to InputController.DEFAULT on binding; read for the caps mode passed along with events
     * sent to the board input helper.
     */
    public InputController inputState;
    /**
     * The bound item view, read for gesture state, padding, key detector offsets and the current
     * keyboard.
     */
    public KeyboardView keyboardView;

    /**
     * Runs one normalized key event against InputController.DEFAULT. The event must carry either a
     * code point with keyCode 0, or codePoint -1 with a negative function code in keyCode, which
     * is the split dispatchEvent produces. All editing happens between beginBatch and endBatch,
     * and the labeled block lets any branch leave early with break process and still reach
     * endBatch. Afterwards the method may clear the revertible flag of the last suggestion and
     * forwards the event to the board input helper.
     */
    public static void processKeyEvent(TypedInputEvent event) {
        InputController controller = InputController.DEFAULT;
        SystemClock.elapsedRealtime();

        InputLogic logic = controller.sessionState;
        logic.getClass();
        long now = SystemClock.uptimeMillis();
        int keyCode = event.keyCode;
        // Tracks runs of rapid deletes: the counter survives only while each delete follows the
        // previous event by at most 200 ms. Deletes at 0, 150 and 320 ms keep counting, but a
        // delete at 600 ms or any other key resets it to 0. The delete branch increments it and
        // compares it with 10 before reopening a word.
        if (keyCode != -5 || now - logic.lastEventTime > 200L) {
            InputLogic.instanceCount = 0;
        }
        logic.lastEventTime = now;
        // Any code point other than 32 (space) clears the stored time of the last space.
        if (event.codePoint != 32) {
            logic.lastSpaceTime = 0L;
        }
        // Text held in pendingText can only be removed by a delete that comes straight after it;
        // any other key code drops it.
        if (-5 != keyCode) {
            logic.pendingText = null;
        }
        logic.inputState.settings.getClass();
        // Set before dispatch. If it is still set once the batch has ended, the last suggestion
        // loses its revertible flag unless the key code was -1, -2 or -3.
        logic.skipNextCommit = true;

        controller.inputState.beginBatch();
        process: {
            // Function keys arrive with codePoint -1 and their code in keyCode; every other event
            // goes to the else branch.
            if (-1 == event.codePoint) {
                InputLogic c = controller.sessionState;
                c.getClass();
                int keyCode2 = event.keyCode;
                // Codes -19 and -18 only post message 2010 to the UI handler, with 1 and -1 as the
                // argument.
                if (keyCode2 == -19) {
                    EventLogger.send(c.uiHandler, 2010, 1, null, 0);
                } else if (keyCode2 == -18) {
                    EventLogger.send(c.uiHandler, 2010, -1, null, 0);
                } else if (keyCode2 == -12) {
                    // For -12, a new event carrying this event's x and y is built, with flag value
                    // 2 when the incoming flags have the 2 bit set, and handed to
                    // InputLogic.onKeyEvent.
                    int pointCount = event.x;
                    int maxLength = event.y;
                    boolean skipCommit = (event.flags & 2) != 0;
                    int typeCode = 0;

                    if (skipCommit) {
                        typeCode = 2;
                    }

                    TypedInputEvent wordEvent = new TypedInputEvent(1, null, null, typeCode, 10, keyCode2, pointCount, maxLength);
                    c.onKeyEvent(wordEvent);
                } else if (keyCode2 == -1) {
                    // Shift key. A collapsed cursor at a non-zero position only refreshes the
                    // input type from the shift mode and posts an update. A non-empty selection is
                    // cycled through case forms instead. A collapsed cursor at position 0 does
                    // neither.
                    DeviceUtil prefs = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);
                    InputController inner = c.inputState;
                    int selectionStart = inner.candidateX;
                    if (selectionStart == inner.candidateY && selectionStart != 0) {
                        inner.settings.inputType = c.getShiftMode();
                        c.postUpdate(0);
                    }

                    // The separators read from settings above become the cycler's delimiters for
                    // title casing.
                    int capsPos = inner.candidateX;
                    int capsEnd = inner.candidateY;
                    if (capsPos != capsEnd) {
                        CapsCycler cycler = c.sessionCache;
                        // The cycler is reloaded only when it is idle or the selection differs
                        // from the range it last produced. A repeat press on that same range skips
                        // this block, so the index keeps advancing from where it stopped.
                        if (!cycler.active || capsPos != cycler.selStart || capsEnd != cycler.selEnd) {
                            TextInputState tis = inner.inputState;
                            CharSequence selectedText;
                            // An IndexOutOfBoundsException from the connection, or having no
                            // connection at all, counts as an empty selection.
                            if (tis.connection != null) {
                                try {
                                    selectedText = tis.connection.getSelectedText(0);
                                } catch (IndexOutOfBoundsException e) {
                                    selectedText = null;
                                }
                            } else {
                                selectedText = null;
                            }

                            // An empty selection leaves the text untouched; break process still
                            // ends the batch.
                            if (TextUtils.isEmpty(selectedText)) {
                                break process;
                            }

                            int start = inner.candidateX;
                            int end = inner.candidateY;
                            String selection = selectedText.toString();
                            Locale locale = FallbackSubtype.INSTANCE.getCurrentLocale();
                            String separators = prefs.getSeparators();
                            // begin loads the range, selected text, locale and separators into the
                            // cycler. The trimming loops read cycler.text, so begin has to run
                            // first.
                            c.sessionCache.begin(start, end, selection, locale, separators);
                            int length = cycler.text.length();

                            // Trim surrounding whitespace from the selection
                            int trimStart = 0;
                            // Both scans step by code point, so a surrogate pair at either edge is
                            // never split.
                            while (trimStart < length && Character.isWhitespace(cycler.text.codePointAt(trimStart))) {
                                trimStart = cycler.text.offsetByCodePoints(trimStart, 1);
                            }

                            int trimEnd = length;
                            while (trimEnd > 0 && Character.isWhitespace(cycler.text.codePointBefore(trimEnd))) {
                                trimEnd = cycler.text.offsetByCodePoints(trimEnd, -1);
                            }

                            // The range shrinks only when there is whitespace to drop and
                            // something remains. For "  foo " starting at offset 10, trimStart is
                            // 2 and trimEnd 5, giving selStart 12, selEnd 15 and text "foo". An
                            // all-whitespace selection has trimStart at or past trimEnd and stays
                            // as it was.
                            if ((trimStart != 0 || length != trimEnd) && trimStart < trimEnd) {
                                int offset = cycler.start;
                                cycler.selEnd = offset + trimEnd;
                                cycler.start = cycler.selStart = offset + trimStart;
                                cycler.current = cycler.text = cycler.text.substring(trimStart, trimEnd);
                            }

                            int currentStart = inner.candidateX;
                            int currentEnd = inner.candidateY;
                            int newStart = cycler.selStart;
                            // The editor selection is moved to the trimmed range so the later
                            // delete and commit replace only the trimmed text.
                            if (currentStart != newStart || currentEnd != cycler.selEnd) {
                                inner.candidateX = newStart;
                                int newEnd = inner.candidateY = cycler.selEnd;
                                inner.inputState.setSelection(newStart, newEnd);
                            }
                        }

                        // Remembers the form currently on screen so the loop can skip forms equal
                        // to it.
                        String prev = cycler.current;
                        int count = 0;

                        // Steps through the four entries of CapsCycler.cycle, skipping an entry of
                        // 0 when wrapping is set, until the form differs from the previous one or
                        // five forms have been tried. The cap of five ends the loop for text with
                        // no case, such as "123", where every form is equal.
                        do {
                            int next = (cycler.index + 1) % 4;
                            cycler.index = next;
                            int[] cycle = CapsCycler.cycle;
                            if (cycle[next] == 0 && cycler.wrapping) {
                                cycler.index = (next + 1) % 4;
                            }

                            count++;
                            // Entry 0 restores the original text, 1 lowercases it, 2 title-cases
                            // it and 3 uppercases it, all using the cycler's locale.
                            switch (cycle[cycler.index]) {
                                case 0:
                                    cycler.current = cycler.text;
                                    break;
                                case 1:
                                    cycler.current = cycler.text.toLowerCase(cycler.locale);
                                    break;
                                case 2:
                                    String original = cycler.text;
                                    String delimiters = cycler.delimiters;
                                    Locale locale = cycler.locale;

                                    StringBuilder sb = new StringBuilder();
                                    int textLength = original.length();
                                    boolean capitalizeNext = true;

                                    // Title casing walks code points, and each one is capitalized
                                    // only if the one before it is a delimiter, with the first
                                    // capitalized. With a space among the delimiters, "hello
                                    // world" becomes "Hello World" and "hELLO" becomes "Hello".
                                    for (int i = 0; i < textLength; i = original.offsetByCodePoints(i, 1)) {
                                        String ch = original.substring(i, original.offsetByCodePoints(i, 1));
                                        if (capitalizeNext) {
                                            sb.append(ch.toUpperCase(locale));
                                        } else {
                                            sb.append(ch.toLowerCase(locale));
                                        }

                                        capitalizeNext = -1 != delimiters.indexOf(ch.codePointAt(0));
                                    }

                                    cycler.current = sb.toString();
                                    break;
                                case 3:
                                    cycler.current = cycler.text.toUpperCase(cycler.locale);
                                    break;
                                default:
                                    cycler.current = cycler.text;
                            }
                        } while (cycler.current.equals(prev) && count < 5);

                        // selEnd is recomputed from the new form because Java case mapping can
                        // change length. For example "ß" uppercases to "SS", so the old end would
                        // be one short.
                        int cycledStart = cycler.selStart;
                        cycler.selEnd = cycler.current.length() + cycledStart;
                        // candidateX and candidateY still hold the old range here, so diff is its
                        // length. The cursor moves to the old end, diff characters are deleted
                        // backwards, and the new form is committed in their place.
                        int newEnd = inner.candidateY;
                        int diff = newEnd - inner.candidateX;
                        inner.inputState.setSelection(newEnd, newEnd);
                        inner.inputState.deleteSurrounding(diff, 0);
                        inner.inputState.commitText(0, cycler.current, true);
                        // The new range is selected again and mirrored in candidateX and
                        // candidateY, so the next shift press finds bounds that match the cycler's
                        // selStart and selEnd.
                        int finalStart = inner.candidateX = cycler.selStart;
                        int finalEnd = inner.candidateY = cycler.selEnd;
                        inner.inputState.setSelection(finalStart, finalEnd);
                        c.applyCaps();
                    }
                } else {
                    switch (keyCode2) {
                        case -24:
                        case -23:
                        case -22:
                        // Codes -21 to -24. For -23 and -24 while a word is being composed,
                        // commitCorrection runs with an empty string, an update is requested and
                        // the cursor is placed at the length of the preceding text. Only then is
                        // the key press sent.
                        case -21: {
                            InputController h = c.inputState;
                            if ((keyCode2 == -23 || keyCode2 == -24) && h.settings.isNotEmpty()) {
                                String precedingText = h.getPrecedingText();
                                String text;
                                if (precedingText != null) {
                                    text = precedingText.toString();
                                } else {
                                    text = "";
                                }

                                c.commitCorrection("");
                                c.requestUpdate(0);
                                h.inputState.setSelection(text.length(), text.length());
                            }

                            // Each code maps to one key press: -23 to 21, -24 to 22, -21 to 19 and
                            // -22 to 20.
                            int ff = event.keyCode;
                            if (ff == -23) {
                                h.sendKeyPress(21);
                                break;
                            }
                            if (ff == -24) {
                                h.sendKeyPress(22);
                                break;
                            }
                            if (ff == -21) {
                                h.sendKeyPress(19);
                                break;
                            }
                            if (ff == -22) {
                                h.sendKeyPress(20);
                            }
                            break;
                        }
                        default:
                            switch (keyCode2) {
                                // -9 and -8 perform editor actions 7 and 5 on the text state, -7
                                // applies the fallback input method subtype, and -6 posts message
                                // 2012 to the UI handler.
                                case -9:
                                    c.inputState.inputState.performEditorAction(7);
                                    break;
                                case -8:
                                    c.inputState.inputState.performEditorAction(5);
                                    break;
                                case -7:
                                    FallbackSubtype.INSTANCE.applyInputMethodSubtype(c.inputState.ime);
                                    break;
                                case -6:
                                    EventLogger.send(c.uiHandler, 2012, 0, null, 0);
                                    break;
                                // Delete, in stages. First the input mode is reset and the delete
                                // is counted. Then a composing word is shortened or committed;
                                // with no composing word, the code tries in turn to undo the last
                                // auto-correction, remove pending text, remove a selection, or
                                // delete one character or one whole emoji, and may then reopen the
                                // word before the cursor. The three early breaks leave the whole
                                // case and skip the final requestUpdate(300).
                                case -5: {
                                    DeviceUtil prefs = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);
                                    // With no composing word and recognition enabled, the current
                                    // suggestions are dropped.
                                    if (!c.inputState.settings.isNotEmpty() && prefs.isRecognitionEnabled()) {
                                        InputController g = c.inputState;
                                        SuggestionCandidates e = g.currentSuggestion;
                                        SuggestionCandidates empty = SuggestionCandidates.EMPTY;
                                        if (e != empty) {
                                            g.currentSuggestion = empty;
                                        }
                                    }

                                    // learnWord receives the typed text before any deletion
                                    // changes it.
                                    InputController g = c.inputState;
                                    g.inputMode = 0;
                                    InputLogic.instanceCount++;
                                    c.hasPendingUpdate = true;
                                    c.learnWord(1, g.settings.typedText.toString());
                                    // When the composing count has changed, input restarts at
                                    // candidateX before anything is deleted.
                                    if (c.inputState.settings.isCountChanged()) {
                                        c.restartInput(c.inputState.candidateX);
                                    }

                                    if (c.pendingClose) {
                                        c.pendingClose = false;
                                    }

                                    if (c.inputState.settings.isNotEmpty()) {
                                        InputRequest request = c.inputState.settings;
                                        // With skipPositionData set, the composition is reset and
                                        // its full text is kept as committedWord. That text is
                                        // passed to learnWord with 2 when it is not empty.
                                        if (request.skipPositionData) {
                                            String commonPrefix = request.typedText.toString();
                                            c.inputState.settings.reset();
                                            c.inputState.settings.committedWord = commonPrefix;
                                            if (!TextUtils.isEmpty(commonPrefix)) {
                                                c.learnWord(2, commonPrefix);
                                            }
                                        } else {
                                            // Otherwise one code point is removed from the
                                            // composing word. The FeatureFlags update turns
                                            // enabled into loading: a set enabled makes loading
                                            // true, a set loading without enabled is cleared, and
                                            // enabled ends false either way.
                                            request.deleteLastCodePoint();
                                            if (FeatureFlags.enabled) {
                                                FeatureFlags.loading = true;
                                            } else if (FeatureFlags.loading) {
                                                FeatureFlags.loading = false;
                                            }
                                            FeatureFlags.enabled = false;
                                        }

                                        // The word is pushed back as composing text and an update
                                        // is posted after 300 ms; a composing "hello" now shows as
                                        // "hell".
                                        c.postUpdate(300);
                                        InputController composing = c.inputState;
                                        composing.inputState.setComposingText(composing.settings.typedText.toString());
                                    } else {
                                        DictionaryConfig lastState = c.lastSuggestionState;
                                        if (lastState != null && lastState.revertible) {
                                            TextUtils.equals(lastState.separator, " ");
                                        }

                                        // Undoes an auto-correction only when the state is
                                        // revertible, the committed word is non-empty and differs
                                        // from what was typed, and InputLogic.isDeleting is set.
                                        // The separator plus the committed word are deleted, and
                                        // the typed word becomes composing again. Typed "teh",
                                        // committed "the" and separator " " delete 4 characters
                                        // and show "teh" composing.
                                        lastState = c.lastSuggestionState;
                                        if (lastState.revertible) {
                                            String committed = lastState.committedWord;
                                            if (!TextUtils.isEmpty(committed) && !TextUtils.equals(lastState.typedWord, committed)
                                                    && c.isDeleting) {
                                                DictionaryConfig revert = c.lastSuggestionState;
                                                String prevWord = revert.prevWord;
                                                String typedWord = revert.typedWord;
                                                String committedWord = revert.committedWord;
                                                // Expands "<unit>x<count>" into the unit repeated count times
                                                if (committedWord.length() > 2) {
                                                    String[] parts = committedWord.split("x");
                                                    // Only a word that splits into exactly two parts is
                                                    // expanded: "hax3" gives "hahaha", so six characters
                                                    // plus the separator are deleted. A non-numeric or
                                                    // negative count, or a product not below
                                                    // Integer.MAX_VALUE - 8, leaves the word unchanged.
                                                    // The product is computed as a long so it cannot
                                                    // wrap around before the check.
                                                    if (parts.length == 2) {
                                                        try {
                                                            int repeat = Integer.parseInt(parts[1]);
                                                            long expandedLength = (long) parts[0].length() * repeat;
                                                            if (repeat >= 0 && expandedLength < Integer.MAX_VALUE - 8) {
                                                                StringBuilder builder = new StringBuilder((int) expandedLength);
                                                                for (int i = 0; i < repeat; i++) {
                                                                    builder.append(parts[0]);
                                                                }
                                                                committedWord = builder.toString();
                                                            }
                                                        } catch (NumberFormatException e) {
                                                        }
                                                    }
                                                }

                                                int committedLength = committedWord.length();
                                                int deleteLength = c.lastSuggestionState.separator.length() + committedLength;
                                                // Appends "[prev,typed,committed]" to the logger,
                                                // with nulls shown as empty text. An entry goes to
                                                // primaryLog while usePrimary is set, which is
                                                // cleared after every revert, and to secondaryLog
                                                // otherwise. Entries are written only while count is
                                                // at most 100, but count grows on every revert.
                                                DebugLogger logger = DebugLogger.INSTANCE;
                                                String typedText = "";
                                                String prevText = prevWord == null ? "" : prevWord;
                                                if (typedWord != null) {
                                                    typedText = typedWord;
                                                }
                                                StringBuilder log;
                                                if (logger.usePrimary) {
                                                    if (logger.count <= 100) {
                                                        log = logger.primaryLog;
                                                        AppendHelper.append4(log, "[", prevText, ",", typedText);
                                                        AppendTailHelper.append3(",", committedWord, "]", log);
                                                    }
                                                } else if (logger.count <= 100) {
                                                    log = logger.secondaryLog;
                                                    AppendHelper.append4(log, "[", prevText, ",", typedText);
                                                    AppendTailHelper.append3(",", committedWord, "]", log);
                                                }
                                                logger.count++;
                                                logger.usePrimary = false;

                                                InputController target = c.inputState;
                                                // The deletion comes before the typed word is set as
                                                // composing, so the composing text takes the place
                                                // of the removed correction.
                                                target.inputState.deleteSurrounding(deleteLength, 0);
                                                // learnWord with 3 runs only when both the previous
                                                // word and the committed word are non-empty.
                                                if (!TextUtils.isEmpty(prevWord) && !TextUtils.isEmpty(committedWord)) {
                                                    c.learnWord(3, committedWord);
                                                }
                                                InputRequest targetRequest = target.settings;
                                                KeyboardView view = KeyboardLayoutHelper.getKeyboardView();
                                                // setWord gets the current keyboard when a
                                                // KeyboardView exists, and null otherwise.
                                                targetRequest.setWord(typedWord, view != null ? view.getKeyboard() : null);
                                                target.inputState.setComposingText(typedWord);
                                                // Replacing the state with DictionaryConfig.EMPTY
                                                // ends the revert. The break leaves the whole delete
                                                // case, including the final update request.
                                                c.lastSuggestionState = DictionaryConfig.EMPTY;
                                                c.postUpdate(0);
                                                break;
                                            }
                                        }

                                        // pendingText is removed whole only if the text right
                                        // before the cursor still equals it; for "abc" the last
                                        // three characters must read "abc".
                                        String pendingText = c.pendingText;
                                        if (pendingText != null) {
                                            TextInputState textInputState = c.inputState.inputState;
                                            textInputState.getClass();
                                            if (TextUtils.equals(pendingText, textInputState.getTextBeforeCursor2(pendingText.length()))) {
                                                c.inputState.inputState.deleteSurrounding(c.pendingText.length(), 0);
                                                c.pendingText = null;
                                                break;
                                            }
                                        }

                                        // A non-empty selection is deleted by moving the cursor to
                                        // its end, collapsing the tracked range and deleting its
                                        // length backwards; a selection from 5 to 9 deletes 4
                                        // characters.
                                        InputController selection = c.inputState;
                                        int selStart = selection.candidateX;
                                        int selEnd = selection.candidateY;
                                        if (selStart != selEnd) {
                                            selection.inputState.setSelection(selEnd, selEnd);
                                            InputController collapsed = c.inputState;
                                            collapsed.candidateY = collapsed.candidateX;
                                            collapsed.inputState.deleteSurrounding(selEnd - selStart, 0);
                                        } else {
                                            // With a collapsed cursor, the last code point and one
                                            // character before the cursor decide whether there is
                                            // anything to delete.
                                            int codePoint = selection.inputState.getLastCodePoint();
                                            TextInputState textInputState = c.inputState.inputState;
                                            CharSequence textBeforeCursor;
                                            lookup: {
                                                // Under the committedBuffer lock, the cached
                                                // committed plus composing text is used when the
                                                // length test passes, cut down to its last
                                                // character. Otherwise the editor itself is asked.
                                                synchronized (textInputState.committedBuffer) {
                                                    int bufferLength = textInputState.committedBuffer.length() + textInputState.composingBuffer.length();
                                                    if (bufferLength >= 1 || bufferLength >= textInputState.cursorOffset) {
                                                        StringBuilder sb = new StringBuilder(textInputState.committedBuffer);
                                                        sb.append(textInputState.composingBuffer);
                                                        if (sb.length() > 1) {
                                                            sb.delete(0, sb.length() - 1);
                                                        }
                                                        textBeforeCursor = sb;
                                                        break lookup;
                                                    }
                                                }

                                                // For one particular editor package the connection
                                                // is fetched again and read directly; every other
                                                // editor goes through fetchTextBeforeCursor.
                                                EditorInfo editorInfo = LatinIME.k.getCurrentInputEditorInfo();
                                                if (editorInfo != null && "com.ikeyboard.theme.thunder.neon.wolf".equals(editorInfo.packageName)) {
                                                    textInputState.connection = textInputState.currentConnection();
                                                    textBeforeCursor = textInputState.connection != null
                                                            ? textInputState.connection.getTextBeforeCursor(1, 0) : "";
                                                } else {
                                                    textBeforeCursor = textInputState.fetchTextBeforeCursor(1);
                                                }
                                            }

                                            // Nothing precedes the cursor, so the counting done
                                            // earlier is rolled back and the rest of the case,
                                            // including the update request, is skipped.
                                            if (codePoint == -1 && TextUtils.isEmpty(textBeforeCursor)) {
                                                InputLogic.instanceCount--;
                                                c.hasPendingUpdate = false;
                                                break;
                                            }

                                            // Mode value 0 sends key press 67 through the
                                            // controller instead of editing the text. Other modes
                                            // delete in place: 2 units for a supplementary code
                                            // point, 1 otherwise, or a whole emoji as found below.
                                            if (prefs.getMode().value == 0) {
                                                c.inputState.sendKeyPress(67);
                                            } else {
                                                int lengthToDelete = 1;
                                                boolean supplementary = Character.isSupplementaryCodePoint(c.inputState.inputState.getLastCodePoint());
                                                if (supplementary) {
                                                    lengthToDelete = 2;
                                                }

                                                textInputState = c.inputState.inputState;
                                                CharSequence recentText;
                                                // Up to the last 14 UTF-16 units of cached text are
                                                // taken for the emoji check. When the buffers hold
                                                // fewer than 14 units and also fewer than
                                                // cursorOffset, the check is skipped by using empty
                                                // text.
                                                synchronized (textInputState.committedBuffer) {
                                                    int bufferLength = textInputState.committedBuffer.length() + textInputState.composingBuffer.length();
                                                    if (bufferLength < 14 && bufferLength < textInputState.cursorOffset) {
                                                        recentText = "";
                                                    } else {
                                                        StringBuilder sb = new StringBuilder(textInputState.committedBuffer);
                                                        sb.append(textInputState.composingBuffer);
                                                        if (sb.length() > 14) {
                                                            sb.delete(0, sb.length() - 14);
                                                        }
                                                        recentText = sb;
                                                    }
                                                }

                                                // Delete a whole emoji sequence if the text ends with one
                                                if (!TextUtils.isEmpty(recentText) && recentText.length() > 1) {
                                                    EmojiService emojiService = (EmojiService) ServiceLocator.get(ServiceType.SERVICE_EMOJI);
                                                    int textLength = recentText.length();

                                                    // Suffixes are tried from longest to shortest, down
                                                    // to two units, and the first one found in the cache
                                                    // sets the delete length. For 14 units ending in a
                                                    // 4-unit emoji the match comes at start 10, so 4
                                                    // units are deleted. A text of one unit is never
                                                    // scanned and keeps the default length.
                                                    for (int start = 0; start < textLength - 1; start++) {
                                                        CharSequence suffix = recentText.subSequence(start, textLength);
                                                        Map cache = emojiService.cache;
                                                        // The cache is built lazily on first use. While
                                                        // there are no categories it stays empty, and the
                                                        // build is attempted again for each suffix.
                                                        if (cache == null || cache.size() <= 0) {
                                                            if (emojiService.cache == null) {
                                                                emojiService.cache = new LinkedHashMap<>();
                                                            }
                                                            ArrayList categories = emojiService.categories;
                                                            if (categories != null && categories.size() != 0) {
                                                                // Keys whose code is -4 are stored under their code
                                                                // string. Every item is cast to EmojiDataItem, so
                                                                // the category lists must hold only that type.
                                                                for (int category = 0; category < categories.size(); category++) {
                                                                    for (int item = 0; item < ((List) categories.get(category)).size(); item++) {
                                                                        Key key = (EmojiDataItem) ((List) categories.get(category)).get(item);
                                                                        if (key.code == -4) {
                                                                            emojiService.cache.put(key.getCodeString(), 0);
                                                                        }
                                                                    }
                                                                }

                                                                // For tone indexes 0 to 5, two passes add toned
                                                                // forms. One applies the tone to each cached emoji
                                                                // label; the other appends the tone code point to
                                                                // each cached code point. An exception for one entry
                                                                // is swallowed, and the loop moves on to the next.
                                                                for (int tone = 0; tone < 6; tone++) {
                                                                    int index = 0;
                                                                    int[] skinTones;
                                                                    while (true) {
                                                                        EmojiPopupManager.getInstance().getClass();
                                                                        int emojiCount = EmojiPopupManager.getCachedEmojis().length;
                                                                        skinTones = EmojiPopupManager.skinToneCodePoints;
                                                                        if (index >= emojiCount) {
                                                                            break;
                                                                        }
                                                                        StringBuilder builder = new StringBuilder();
                                                                        try {
                                                                            EmojiPopupManager.getInstance().getClass();
                                                                            String label = KeyLabels.toEmojiString(EmojiPopupManager.getCachedEmojis()[index]);
                                                                            StringBuilder toned = builder.append(EmojiTones.applyTone(skinTones[tone], label));
                                                                            emojiService.cache.put(toned.toString(), 0);
                                                                        } catch (Exception e) {
                                                                        }
                                                                        index++;
                                                                    }

                                                                    int pointIndex = 0;
                                                                    while (true) {
                                                                        EmojiPopupManager.getInstance().getClass();
                                                                        if (pointIndex >= EmojiPopupManager.getCachedCodePoints().length) {
                                                                            break;
                                                                        }
                                                                        try {
                                                                            StringBuilder builder = new StringBuilder();
                                                                            EmojiPopupManager.getInstance().getClass();
                                                                            builder.appendCodePoint(EmojiPopupManager.getCachedCodePoints()[pointIndex]);
                                                                            builder.appendCodePoint(skinTones[tone]);
                                                                            emojiService.cache.put(builder.toString(), 0);
                                                                        } catch (Exception e) {
                                                                        }
                                                                        pointIndex++;
                                                                    }
                                                                }
                                                            }
                                                        }

                                                        // Lookups use the suffix as a String, matching how
                                                        // the cache keys were built.
                                                        if (emojiService.cache.containsKey(suffix.toString())) {
                                                            lengthToDelete = textLength - start;
                                                            break;
                                                        }
                                                    }
                                                }

                                                c.inputState.inputState.deleteSurrounding(lengthToDelete, 0);
                                            }

                                            // Reopens the word before the cursor for composing
                                            // after a delete. This happens only while the
                                            // rapid-delete counter is below 10, which means the
                                            // first nine deletes of a run, and only with
                                            // suggestions and auto space enabled. The
                                            // one-character snapshot from getSnapshotPrefix must
                                            // be empty or a separator before the word range is
                                            // looked up.
                                            if (InputLogic.instanceCount < 10 && prefs.isSuggestionEnabled() && prefs.isAutoSpaceEnabled()) {
                                                textInputState = c.inputState.inputState;
                                                textInputState.getClass();
                                                DeviceUtil prefs2 = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);
                                                CharSequence lastPrediction = textInputState.getSnapshotPrefix(1);
                                                CharSequence word;
                                                if (TextUtils.isEmpty(lastPrediction) || prefs2.isSeparator(lastPrediction.charAt(0))) {
                                                    WordRange range = textInputState.getWordRange(prefs2.getSeparators(), false);
                                                    if (range == null) {
                                                        word = null;
                                                    } else {
                                                        word = range.word;
                                                    }

                                                    // Leading apostrophes are stripped, so "'tis"
                                                    // becomes "tis"; a word made only of apostrophes
                                                    // ends up empty and is dropped.
                                                    while (!TextUtils.isEmpty(word) && '\'' == word.charAt(0)) {
                                                        word = word.subSequence(1, word.length());
                                                    }

                                                    // The word is kept only if its last code point is
                                                    // defined and is not a separator, and its first
                                                    // character is a letter; "2nd" and "-ok" are
                                                    // dropped.
                                                    if (!TextUtils.isEmpty(word)) {
                                                        int lastCodePoint = Character.codePointBefore(word, word.length());
                                                        if (Character.isDefined(lastCodePoint) && !prefs2.isSeparator(lastCodePoint)) {
                                                            char first = word.charAt(0);
                                                            if (word.length() == 1 && !Character.isLetter(first) || !Character.isLetter(first)) {
                                                                word = null;
                                                            }
                                                        } else {
                                                            word = null;
                                                        }
                                                    } else {
                                                        word = null;
                                                    }
                                                } else {
                                                    word = null;
                                                }

                                                // setWord loads the word into the composing state.
                                                // The same number of characters is then deleted and
                                                // put back as composing text, so the visible text
                                                // does not change.
                                                if (word != null) {
                                                    InputRequest requests = c.inputState.settings;
                                                    KeyboardView views = KeyboardLayoutHelper.getKeyboardView();
                                                    requests.setWord(word, views != null ? views.getKeyboard() : null);
                                                    int lengths = word.length();
                                                    c.inputState.inputState.deleteSurrounding(lengths, 0);
                                                    c.inputState.inputState.setComposingText(String.valueOf(word));
                                                }
                                            }
                                        }
                                    }

                                    InputRequest request = c.inputState.settings;
                                    DeviceUtil prefs3 = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);
                                    if (!request.isNotEmpty() && prefs3.isRecognitionEnabled()) {
                                        SuggestionCandidates empty = SuggestionCandidates.EMPTY;
                                    }
                                    // Every delete that did not leave the case early asks for a
                                    // suggestion update after 300 ms.
                                    c.requestUpdate(300);
                                    break;
                                }
                                case -11:
                                    // The emoji key opens the emoji board.
                                    KeyboardLayoutHelper.dispatchIntent(ModuleKey.BOARD_EMOJI, null);
                                    break;
                                default:
                                    break;
                            }
                            break;
                    }
                }
            } else {
                InputLogic c = controller.sessionState;
                c.getClass();
                // Enter (code point 10) checks the editor's IME action. 256 performs the editor's
                // own actionId, 1 passes the event on as a normal key, and any other value is
                // performed as the action and reported with message 2011.
                if (event.codePoint == 10) {
                    InputController g = c.inputState;
                    EditorInfo editorInfo = g.getEditorInfo();
                    int actionType = InputTypes.getImeAction(editorInfo);
                    if (256 == actionType) {
                        g.inputState.performEditorAction(editorInfo.actionId);
                    } else if (1 != actionType) {
                        g.inputState.performEditorAction(actionType);
                        EventLogger.send(c.uiHandler, 2011, 0, null, 0);
                    } else {
                        c.onKeyEvent(event);
                    }
                } else {
                    // Every other code point goes to InputLogic.onKeyEvent unchanged.
                    c.onKeyEvent(event);
                }
            }
        }

        // Reached on every path out of the labeled block, including the early breaks, so each
        // beginBatch has its endBatch.
        controller.inputState.endBatch();

        InputLogic current = controller.sessionState;
        DictionaryConfig lastSuggestion = current.lastSuggestionState;
        // If skipNextCommit is still set, any key code other than -1, -2 or -3 clears revertible,
        // so a later delete no longer undoes the correction.
        if (lastSuggestion != null && current.skipNextCommit) {
            int keyCode3 = event.keyCode;
            if (keyCode3 != -1 && keyCode3 != -2 && keyCode3 != -3) {
                lastSuggestion.revertible = false;
            }
        }

        // The board input helper sees every processed event, with the caps mode computed after the
        // edit.
        ImeStatus status = KeyboardLayoutHelper.getBoardInputHelper();
        if (status != null) {
            status.dispatch(event, InputController.DEFAULT.computeCapsMode());
        }
    }

    @Override
    public final void onData(Object data) {
        // The bound item view must be a KeyboardView. Registering here must be paired with
        // onRecycle, because EventBus throws when the same subscriber registers twice.
        this.keyboardView = (KeyboardView) this.itemView;
        this.inputState = InputController.DEFAULT;
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onRecycle() {
        // Balances the register call in onData; after this the holder receives no more
        // MessageEvents.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends key feedback through SettingsHolder unless a gesture is in progress or any pending
     * pointer action is active. Feedback fires for a repeat count of 0 or less and for odd counts,
     * so repeats 1, 3 and 5 give feedback while 2 and 4 do not. Only count 0 first attaches the
     * keyboard view to the holder.
     */
    public final void sendKeyFeedback(int code, Key key, int repeatCount) {
        if (!this.keyboardView.gestureState.isGestureActive()) {
            PendingActions pending = PointerTracker.activePointers;
            // The first count entries are checked under the list's lock, and one active entry
            // suppresses the feedback entirely.
            synchronized (pending.actions) {
                ArrayList<PendingActions.Entry> actions = pending.actions;
                int count = pending.count;
                for (int index = 0; index < count; index++) {
                    if (actions.get(index).isActive()) {
                        return;
                    }
                }
            }

            if (repeatCount <= 0 || repeatCount % 2 != 0) {
                SettingsHolder holder = SettingsHolder.getInstance();
                if (repeatCount == 0) {
                    holder.attachKeyboard(this.keyboardView);
                }

                holder.sendFeedback(code, key);
                return;
            }
        }
    }

    /**
     * Commits text through the controller, then reports it to the board input helper as an event
     * with codePoint -1, keyCode -4 and the text attached. Null text does nothing.
     */
    public final void commitText(String text, boolean commit) {
        if (text != null) {
            InputController.DEFAULT.commitTypedText(text, commit);
            ImeStatus status = KeyboardLayoutHelper.getBoardInputHelper();
            if (status != null) {
                status.dispatch(new TypedInputEvent(6, text, null, 0, -1, -4, -1, -1), this.inputState.computeCapsMode());
            }
        }
    }

    /**
     * Plays a full delete keystroke: the press through handleKeyCode with repeat count 1 and the
     * repeat flag, the key through sendKeyWithText with x -1, then the release. Because x is -1,
     * on a Korean layout the delete takes the composer's buffer path rather than the jamo state
     * machine.
     */
    @Override
    public final void onDelete() {
        this.handleKeyCode(-5, null, 1, true);
        this.sendKeyWithText(-5, -1, null, -1, false);
        this.handleSpecialKey(-5, false);
    }

    /**
     * When auto commit is on, the top candidate is committed in the middle of a gesture. It must
     * have kind 1 and flags other than -1, typedWordPos must have reached defaultCapsMode, and the
     * candidate's dictionary must agree. Its flags value is the number of leading points removed
     * from all four gesture lists together, which keeps them index-aligned. Only the text before
     * the first space is committed: "good morning" commits "good". Then defaultCapsMode is bumped.
     */
    @Override
    public final void onAutoCorrect(Gesture gesture) {
        InputController controller = InputController.DEFAULT;
        if (((DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING)).isAutoCommitEnabled()) {
            ArrayList<SuggestionCandidates.SuggestionCandidate> words = controller.currentSuggestion.words;
            int size = words.size();
            SuggestionCandidates.SuggestionCandidate candidate = null;
            if (size > 0) {
                SuggestionCandidates.SuggestionCandidate first = words.get(0);
                if (first != null && first.hasKind(1) && -1 != first.flags) {
                    candidate = first;
                }
            }

            if (candidate != null && controller.currentSuggestion.typedWordPos >= controller.defaultCapsMode
                    && candidate.dictionary.shouldAutoCommit(candidate)) {
                String[] parts = candidate.word.split(" ", 2);
                IntList xs = gesture.xs;
                int count = candidate.flags;
                xs.removeFirst(count);
                gesture.ys.removeFirst(count);
                gesture.ids.removeFirst(count);
                gesture.times.removeFirst(count);
                controller.sessionState.autoAddSpace();
                controller.inputState.commitText(0, parts[0], true);
                controller.inputMode = 4;
                controller.sessionState.applyCaps();
                controller.settings.inputType = controller.sessionState.getShiftMode();
                controller.defaultCapsMode++;
            }
        }

        // With needsRebuild set, message 1005 goes to the work handler carrying defaultCapsMode
        // and the gesture, whether or not a word was committed.
        if (controller.needsRebuild) {
            InputLogic logic = controller.sessionState;
            int count = controller.defaultCapsMode;
            EventLogger.send(logic.workHandler, 1005, count, gesture, 20);
        }
    }

    /**
     * Release half of the key state machine, paired with handleKeyCode for the press. A shift
     * release settles the mode and clears switchState, -2 toggles against the current lock, and -3
     * handles the symbols switch.
     */
    @Override
    public final void handleSpecialKey(int code, boolean withSliding) {
        ImeStatus status = KeyboardLayoutHelper.getBoardInputHelper();
        if (status != null) {
            ShiftState shiftState = status.shiftState;
            if (code == -1) {
                // A pending mode overrides normal shift handling: 2 and 3 are applied as they are,
                // and any other value applies mode 0.
                int pendingMode = status.pendingMode;
                SwitchState switchState = status.switchState;
                if (-1 != pendingMode) {
                    if (pendingMode != 2) {
                        if (pendingMode != 3) {
                            status.setMode(0);
                        } else {
                            status.setMode(3);
                        }
                    } else {
                        status.setMode(2);
                    }
                } else if (status.active) {
                    // skipNext is set by a press that already toggled, and it makes the matching
                    // release do nothing more.
                    boolean shiftLocked = shiftState.isShiftLocked();
                    status.waiting = false;
                    if (status.skipNext) {
                        status.skipNext = false;
                    } else {
                        // State 2 means a key was typed while shift was held. The mode goes back
                        // (toggle when mode is 5, mode 0 otherwise), the layout is reapplied with
                        // a fresh caps mode and pending mode, and the state is reset before the
                        // early return.
                        if (switchState.state == 2) {
                            if (shiftState.mode == 5) {
                                status.toggle(true);
                            } else {
                                status.setMode(0);
                            }
                            switchState.state = 0;
                            InputController controller = InputController.DEFAULT;
                            status.applyLayout(controller.computeCapsMode(), status.pendingMode = controller.getPendingMode());
                            return;
                        }
                        // A release with sliding toggles mode 5, or for a manual shift records
                        // transition 5, which handleCursorAction turns into restoreShift.
                        if (shiftState.mode == 5 && withSliding) {
                            status.toggle(true);
                        } else if (shiftState.isManualShifted() && withSliding) {
                            status.transition = 5;
                        } else {
                            // A locked shift released without sliding in state 1 or 3 only clears
                            // the state. Otherwise a locked shift not in state 4 is toggled with
                            // false.
                            if (shiftLocked && shiftState.mode != 5) {
                                int state = switchState.state;
                                if ((state == 1 || state == 3) && !withSliding) {
                                    switchState.state = 0;
                                    return;
                                }
                            }
                            if (shiftLocked && switchState.state != 4 && !withSliding) {
                                status.toggle(false);
                            } else {
                                // A release after a deferred press (state 3 with any non-zero
                                // mode, or mode 2 after a plain press), without sliding, returns
                                // to mode 0 unless the status is locked. It also sets waiting, so
                                // the next shift press toggles at once.
                                int mode = shiftState.mode;
                                if (mode != 0 && switchState.state == 3 && !withSliding
                                        || mode == 2 && switchState.state == 1 && !withSliding) {
                                    if (!status.locked) {
                                        status.setMode(0);
                                    }
                                    status.waiting = true;
                                }
                            }
                        }
                    }
                } else if (switchState.state == 2) {
                    // While inactive, a release after typing with shift held shows or hides
                    // depending on reverse.
                    if (status.reverse) {
                        status.show();
                    } else {
                        status.hide();
                    }
                }
                // Every shift release that does not return early ends with the shift switch state
                // at 0.
                switchState.state = 0;
                return;
            }
            // -2 toggles with true when shift is not locked and with false when it is.
            if (code == -2) {
                status.toggle(!shiftState.isShiftLocked());
                return;
            }
            if (code == -3) {
                SwitchState secondary = status.secondary;
                // For -3, state 2 means a key was typed while it was held, and that dismisses. A
                // plain release without sliding forgets the shifted symbols, so the next switch
                // shows the plain ones.
                if (secondary.state == 2) {
                    status.dismiss();
                } else if (!withSliding) {
                    status.symbolsShifted = false;
                }
                secondary.state = 0;
            }
        }
    }

    /**
     * Press half of the key state machine; every press, whatever its code, ends with
     * sendKeyFeedback when a board input helper exists. The caps mode is computed before any state
     * changes.
     */
    @Override
    public final void handleKeyCode(int code, Key key, int repeatCount, boolean isRepeat) {
        ImeStatus status = KeyboardLayoutHelper.getBoardInputHelper();
        if (status != null) {
            int shiftMode = this.inputState.computeCapsMode();
            ImeStatus.SwitchListener listener = status.listener;
            if (code != -1) {
                listener.getClass();
            }
            ShiftState shiftState = status.shiftState;
            SwitchState switchState = status.switchState;
            if (code == -1) {
                // A shift press does nothing while a pending mode is set; the release applies that
                // mode.
                if (-1 == status.pendingMode) {
                    if (status.active) {
                        // A locked shift, mode 3 or mode 0 picks a mode right away (3, 1 and 1)
                        // and records state 1. Other modes defer to the release with state 3
                        // unless the shift was tapped or waiting is set.
                        if (shiftState.isShiftLocked()) {
                            status.setMode(3);
                            switchState.state = 1;
                        } else {
                            int mode = shiftState.mode;
                            if (mode == 3) {
                                status.setMode(1);
                                switchState.state = 1;
                            } else if (mode != 0) {
                                // With shift tapped or waiting set, the press toggles at once and
                                // tells the release to do nothing.
                                if (!shiftState.isManualShifted() && !status.waiting) {
                                    switchState.state = 3;
                                } else {
                                    status.skipNext = true;
                                    status.toggle(true);
                                }
                            } else {
                                status.setMode(1);
                                switchState.state = 1;
                            }
                        }
                    } else {
                        // While inactive, the press shows or hides and records transition 4, which
                        // handleCursorAction acts on.
                        if (status.reverse) {
                            status.show();
                        } else {
                            status.hide();
                        }
                        status.transition = 4;
                        switchState.state = 1;
                    }
                }
            } else if (code != -2) {
                SwitchState secondary = status.secondary;
                // A -3 press dismisses, marks its own state as pressed and records transition 3.
                if (code == -3) {
                    status.dismiss();
                    secondary.state = 1;
                    status.transition = 3;
                } else {
                    // Any other key marks a held shift or -3 key as used, so 1 becomes 2 and 3
                    // becomes 4. This changes what their release does.
                    int state = switchState.state;
                    if (state == 1) {
                        switchState.state = 2;
                    } else if (state == 3) {
                        switchState.state = 4;
                    }
                    if (secondary.state == 1) {
                        secondary.state = 2;
                    }
                    // Switches to the language keyboard on a key press that is not a repeat. This
                    // requires status to be active, shift mode not 4096, and either shift mode 3
                    // or shift tapped with no pending press.
                    if (!isRepeat && status.active && shiftMode != 4096
                            && (shiftState.mode == 3 || shiftState.isManualShifted() && switchState.state == 0)) {
                        ((LanguageSwitchPresenter) listener).switchToLanguageKeyboard();
                    }
                }
            }
            this.sendKeyFeedback(code, key, repeatCount);
        }
    }

    /**
     * Completes a transition recorded by a press or release: 3 dismisses, 4 shows or hides by
     * reverse, and 5 restores shift. transition is not reset here, so a second call repeats the
     * action.
     */
    @Override
    public final void handleCursorAction() {
        ImeStatus status = KeyboardLayoutHelper.getBoardInputHelper();
        if (status != null) {
            int transition = status.transition;
            if (transition != 3) {
                if (transition == 4) {
                    if (status.reverse) {
                        status.show();
                        return;
                    }
                    status.hide();
                    return;
                }
                if (transition == 5) {
                    status.restoreShift();
                    return;
                }
            } else {
                status.dismiss();
            }
        }
    }

    @Override
    public final void onFinish() {
    }

    /**
     * Forwards to sendKeyWithText with no text.
     */
    @Override
    public final void sendKeyCode(int code, int x, int y, boolean isRepeat) {
        this.sendKeyWithText(code, x, null, y, isRepeat);
    }

    /**
     * Wraps the code as a code point with keyCode 0 and flag value 2 for repeats; dispatchEvent
     * later moves non-positive codes into keyCode.
     */
    @Override
    public final void sendKeyWithText(int code, int x, String text, int y, boolean isRepeat) {
        this.dispatchEvent(new TypedInputEvent(1, null, text, isRepeat ? 2 : 0, code, 0, x, y));
    }

    /**
     * Runs on the main thread and replays listener calls: 14 is a press, 15 a key, 16 a release,
     * 17 and 52 commit text with and without the commit flag, and 18 is feedback. Payloads are
     * cast without checks, so each message type must carry its expected payload class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        int type = event.type;
        Object data = event.payload;
        if (type == 14) {
            MessageEvent.KeyPayload payload = (MessageEvent.KeyPayload) data;
            this.handleKeyCode(payload.code, null, 0, payload.repeat);
            return;
        }
        if (type == 15) {
            MessageEvent.KeyPayload payload = (MessageEvent.KeyPayload) data;
            int code = payload.code;
            int y = payload.y;
            this.sendKeyWithText(code, payload.x, null, y, false);
            return;
        }
        if (type == 16) {
            this.handleSpecialKey(((MessageEvent.KeyPayload) data).code, false);
            return;
        }
        if (type == 17) {
            this.commitText((String) data, true);
            return;
        }
        if (type == 52) {
            this.commitText((String) data, false);
            return;
        }
        if (type == 18) {
            this.sendKeyFeedback(((MessageEvent.KeyPayload) data).code, null, 0);
        }
    }

    /**
     * Ends the current composition inside one batch. A changed count learns the word and restarts
     * input, a word of at most one code point goes through commitCorrection with an empty string,
     * and a longer word only refreshes suggestions for its text. needsRebuild is set so that
     * onSuggestionsFinished or onAutoCorrect will later post message 1005.
     */
    @Override
    public final void onFinishComposing() {
        InputController c = InputController.DEFAULT;
        c.needsRebuild = true;
        c.commitPending = true;
        c.inputState.beginBatch();
        if (c.settings.isNotEmpty()) {
            InputRequest request = c.settings;
            int composingLength = request.codePointCount;
            if (request.isCountChanged()) {
                c.sessionState.learnWord(1, c.settings.typedText.toString());
                c.sessionState.restartInput(c.candidateX);
            } else if (composingLength <= 1) {
                c.sessionState.commitCorrection("");
            } else {
                InputLogic logic = c.sessionState;
                InputController owner = logic.inputState;
                if (owner.settings.isNotEmpty()) {
                    String prefix = owner.settings.typedText.toString();
                    if (prefix.length() > 0) {
                        logic.updateSuggestions(0, prefix, "");
                    }
                }
            }
            c.sessionState.hasPendingUpdate = true;
        }
        // Text ending in a letter, digit or word punctuation sets inputMode 4. The input type is
        // refreshed after endBatch, so it reflects the finished batch.
        int cp = c.inputState.getLastCodePoint();
        DeviceUtil s = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);
        if (Character.isLetterOrDigit(cp) || s.isWordPunctuation(cp)) {
            c.inputMode = 4;
        }
        c.inputState.endBatch();
        c.settings.inputType = c.sessionState.getShiftMode();
    }

    @Override
    public final void onTextCommitted(String text) {
        this.commitText(text, true);
    }

    /**
     * Entry point for keys from the view. On a Korean layout, positioned keys go through
     * HangulComposer first and most of them stop there. The rest have their coordinates shifted
     * into keyboard space and their code split before processKeyEvent.
     */
    @Override
    public final void dispatchEvent(TypedInputEvent event) {
        // Any key clears the clipboard's last add time.
        ClipboardHistory.getInstance().lastAddTime = 0L;

        int codePoint = event.codePoint;
        int x = event.x;
        int y = event.y;
        // Codes -6, -8, -9 and -21 to -24 skip all Korean handling.
        if (codePoint != -6 && codePoint != -21 && codePoint != -22 && codePoint != -23 && codePoint != -24 && codePoint != -8 && codePoint != -9) {
            // True when the code point's Java general category is OTHER_SYMBOL (28). Such code
            // points bypass the composer and go on to processKeyEvent.
            boolean isSeparator = Character.getType(codePoint) == 28;
            if (KeyboardLayoutHelper.isLanguagePrefix(Locale.KOREAN.getLanguage()) && codePoint != 10) {
                // Only events with real positions enter the composer, and a delete only while the
                // composer buffer holds text. Otherwise the buffer is flushed; if it is already
                // empty and an InputSession is pending, one character is deleted and the event
                // ends.
                if (x != -1 && y != -1 && (codePoint != -5 || HangulComposer.getInstance().buffer.length() > 0)) {
                    if (!isSeparator) {
                        HangulComposer composer = HangulComposer.getInstance();
                        composer.getClass();
                        composing: {
                            // Negative codes other than delete: -26 hides or shows depending on
                            // reverse, -25 sets a language keyboard built by the factory, and -11
                            // and -17 to -14 go to the board input helper. -7, -1 and any other
                            // negative code leave the block without action.
                            if (codePoint < 0 && codePoint != -5) {
                                if (codePoint != -26) {
                                    if (codePoint != -25) {
                                        if (codePoint != -11) {
                                            if (codePoint == -7 || codePoint == -1) {
                                                break composing;
                                            }
                                            switch (codePoint) {
                                                case -17:
                                                case -16:
                                                case -15:
                                                case -14:
                                                    break;
                                                default:
                                                    break composing;
                                            }
                                        }
                                        KeyboardLayoutHelper.getBoardInputHelper().dispatch(
                                                new TypedInputEvent(1, null, null, 0, codePoint, 0, -1, -1),
                                                InputController.DEFAULT.computeCapsMode());
                                    } else {
                                        ImeStatus status = KeyboardLayoutHelper.getBoardInputHelper();
                                        if (status != null) {
                                            LanguageSwitchPresenter presenter = (LanguageSwitchPresenter) status.listener;
                                            KeyboardFactory factory = presenter.keyboardSwitcher.keyboardSet;
                                            if (factory != null) {
                                                presenter.setKeyboardForLanguage(factory.createKeyboard(49, null, false));
                                            }
                                        }
                                    }
                                } else {
                                    ImeStatus status = KeyboardLayoutHelper.getBoardInputHelper();
                                    if (status != null) {
                                        if (status.reverse) {
                                            status.hide();
                                        } else {
                                            status.show();
                                        }
                                    }
                                }
                            } else {
                                // Delete and non-negative codes act on the current
                                // InputConnection.
                                InputConnection connection = InputController.DEFAULT.inputState.currentConnection();
                                // Delete inside a composition is passed to the composer as -2 with
                                // mode 0.
                                if (codePoint == -5) {
                                    composer.output(-2, 0, connection);
                                } else if (codePoint != -1 && codePoint != -3) {
                                    // 12592 to 12687 is the Unicode Hangul Compatibility Jamo
                                    // block. Only 12593 to 12643 map to jamo indexes 0 to 50;
                                    // indexes below 30 are consonants and 30 or more are vowels,
                                    // so 12623 gives 30, the first vowel. Other codes in the block
                                    // reset the composer and are sent as keys.
                                    if (codePoint >= 12592 && codePoint <= 12687) {
                                        if (connection != null) {
                                            int[] keyToJamo = HangulComposer.keyToJamo;
                                            int jamoIndex;
                                            boolean mapped;
                                            if (codePoint >= 97 && codePoint <= 122) {
                                                jamoIndex = keyToJamo[codePoint - 97];
                                                mapped = true;
                                            } else if (codePoint >= 65 && codePoint <= 90) {
                                                jamoIndex = keyToJamo[codePoint - 39];
                                                mapped = true;
                                            } else if (codePoint < 12593 || codePoint > 12643) {
                                                mapped = false;
                                                jamoIndex = -1;
                                            } else {
                                                jamoIndex = codePoint - 12593;
                                                mapped = true;
                                            }
                                            if (mapped) {
                                                // Syllable = 44032 + choseong * 588 + jungseong * 28 + jongseong
                                                int state = composer.state;
                                                char[] jongseong = HangulComposer.jongseongIndex;
                                                char[] choseong = HangulComposer.choseongIndex;
                                                int[] inputJamo = HangulComposer.inputJamo;
                                                int[] composedJamo = HangulComposer.composedJamo;
                                                // States: 0 is empty, 1 one initial consonant, 2 a
                                                // combined initial pair, 3 a lone vowel, 4 an
                                                // initial plus vowel, 5 a syllable with a final
                                                // consonant, and 6 one with a combined final. Most
                                                // steps output the updated unit with mode 3 and any
                                                // newly started unit with mode 2. inputJamo keeps
                                                // the typed jamo, and composedJamo keeps the
                                                // combined initial, vowel and final.
                                                switch (state) {
                                                    case 0:
                                                        // A consonant starts a syllable; a vowel with
                                                        // nothing before it becomes a lone vowel in state 3.
                                                        if (jamoIndex < 30) {
                                                            composer.output(12593 + jamoIndex, 1, connection);
                                                            inputJamo[0] = jamoIndex;
                                                            composedJamo[0] = jamoIndex;
                                                            composer.state = 1;
                                                            break;
                                                        }
                                                        composer.output(jamoIndex + 12593, 1, connection);
                                                        inputJamo[2] = jamoIndex;
                                                        composedJamo[1] = jamoIndex;
                                                        composer.state = 3;
                                                        break;
                                                    case 1:
                                                        // A second consonant either combines with the first
                                                        // into state 2, or the first is output on its own
                                                        // and the new one starts a fresh syllable.
                                                        if (jamoIndex < 30) {
                                                            int combined = HangulComposer.combineJamo(0, jamoIndex);
                                                            if (combined > 0) {
                                                                inputJamo[1] = jamoIndex;
                                                                composedJamo[0] = combined;
                                                                composer.output(12593 + combined, 3, connection);
                                                                composer.state = 2;
                                                                break;
                                                            }
                                                            composer.output(composedJamo[0] + 12593, 3, connection);
                                                            composer.output(12593 + jamoIndex, 2, connection);
                                                            inputJamo[0] = jamoIndex;
                                                            composedJamo[0] = jamoIndex;
                                                            composer.state = 1;
                                                            break;
                                                        }
                                                        // A vowel joins the initial with vowel offset index
                                                        // - 30; for 12623 the offset is 0, so only the
                                                        // initial and final terms add to the base.
                                                        inputJamo[2] = jamoIndex;
                                                        composedJamo[1] = jamoIndex;
                                                        composer.output((jamoIndex - 30) * 28 + choseong[composedJamo[0]] * 588 + jongseong[composedJamo[2]] + 44032, 3,
                                                                connection);
                                                        composer.state = 4;
                                                        break;
                                                    case 2: {
                                                        // A consonant after a combined pair outputs the pair
                                                        // and restarts from the new one. A vowel splits the
                                                        // pair: the first typed consonant is output alone,
                                                        // and the second becomes the initial of a new
                                                        // syllable with the vowel.
                                                        if (jamoIndex < 30) {
                                                            composer.output(composedJamo[0] + 12593, 3, connection);
                                                            inputJamo[0] = jamoIndex;
                                                            composedJamo[0] = jamoIndex;
                                                            composedJamo[1] = 0;
                                                            composer.output(jamoIndex + 12593, 2, connection);
                                                            composer.state = 1;
                                                            break;
                                                        }
                                                        int firstJamo = inputJamo[0] + 12593;
                                                        composedJamo[0] = inputJamo[0] = inputJamo[1];
                                                        inputJamo[1] = 0;
                                                        composer.output(firstJamo, 3, connection);
                                                        inputJamo[2] = jamoIndex;
                                                        composedJamo[1] = jamoIndex;
                                                        composer.output(SettingsRatingParser.multiplyAdd(jamoIndex - 30, 28, choseong[composedJamo[0]] * 588, 44032), 2,
                                                                connection);
                                                        composer.state = 4;
                                                        break;
                                                    }
                                                    // After a lone vowel, a consonant starts a new
                                                    // syllable. Another vowel combines with it once if
                                                    // combineJamo allows, and otherwise starts a new
                                                    // lone vowel.
                                                    case 3:
                                                        if (jamoIndex < 30) {
                                                            composer.output(composedJamo[1] + 12593, 3, connection);
                                                            composer.output(12593 + jamoIndex, 2, connection);
                                                            inputJamo[0] = jamoIndex;
                                                            composedJamo[0] = jamoIndex;
                                                            composedJamo[1] = 0;
                                                            composer.state = 1;
                                                            break;
                                                        }
                                                        if (inputJamo[3] == 0) {
                                                            int combined = HangulComposer.combineJamo(2, jamoIndex);
                                                            if (combined > 0) {
                                                                composer.output(combined + 12593, 3, connection);
                                                                inputJamo[3] = jamoIndex;
                                                                composedJamo[1] = combined;
                                                            } else {
                                                                composer.output(composedJamo[1] + 12593, 3, connection);
                                                                composer.output(jamoIndex + 12593, 2, connection);
                                                                inputJamo[2] = jamoIndex;
                                                                composedJamo[1] = jamoIndex;
                                                            }
                                                        } else {
                                                            composer.output(composedJamo[1] + 12593, 3, connection);
                                                            composer.output(jamoIndex + 12593, 2, connection);
                                                            inputJamo[2] = jamoIndex;
                                                            composedJamo[1] = jamoIndex;
                                                            inputJamo[3] = 0;
                                                        }
                                                        composer.state = 3;
                                                        break;
                                                    case 4: {
                                                        // A consonant becomes the final when jongseong[index
                                                        // + 1] is non-zero, giving state 5. When that entry
                                                        // is zero, the syllable is output without a final
                                                        // and the consonant starts a new syllable.
                                                        if (jamoIndex < 30) {
                                                            inputJamo[4] = jamoIndex;
                                                            composedJamo[2] = jamoIndex;
                                                            char initial = choseong[composedJamo[0]];
                                                            int medial = composedJamo[1] - 30;
                                                            char finalJamo = jongseong[jamoIndex + 1];
                                                            composer.output(medial * 28 + initial * 588 + finalJamo + 44032, 3, connection);
                                                            if (finalJamo == '\0') {
                                                                inputJamo[0] = jamoIndex;
                                                                inputJamo[1] = 0;
                                                                inputJamo[2] = 0;
                                                                inputJamo[3] = 0;
                                                                inputJamo[4] = 0;
                                                                composedJamo[0] = jamoIndex;
                                                                composedJamo[1] = 0;
                                                                composedJamo[2] = 0;
                                                                composer.output(jamoIndex + 12593, 2, connection);
                                                                composer.state = 1;
                                                                break;
                                                            }
                                                            composer.state = 5;
                                                            break;
                                                        }
                                                        // A vowel combines with the syllable's vowel once if
                                                        // combineJamo allows. Otherwise the syllable is
                                                        // closed and the vowel becomes a lone vowel in state
                                                        // 3.
                                                        if (inputJamo[3] == 0) {
                                                            int combined = HangulComposer.combineJamo(2, jamoIndex);
                                                            if (combined > 0) {
                                                                inputJamo[3] = jamoIndex;
                                                                composedJamo[1] = combined;
                                                                composer.output(SettingsRatingParser.multiplyAdd(combined - 30, 28, choseong[composedJamo[0]] * 588, 44032), 3,
                                                                        connection);
                                                                composer.state = 4;
                                                                break;
                                                            }
                                                            char initial = choseong[composedJamo[0]];
                                                            composer.output(SettingsRatingParser.multiplyAdd(composedJamo[1] - 30, 28, initial * 588, 44032), 3,
                                                                    connection);
                                                            composer.output(jamoIndex + 12593, 2, connection);
                                                            inputJamo[0] = 0;
                                                            inputJamo[1] = 0;
                                                            composedJamo[0] = 0;
                                                            inputJamo[2] = jamoIndex;
                                                            composedJamo[1] = jamoIndex;
                                                            composer.state = 3;
                                                            break;
                                                        }
                                                        char initial = choseong[composedJamo[0]];
                                                        composer.output(SettingsRatingParser.multiplyAdd(composedJamo[1] - 30, 28, initial * 588, 44032), 3, connection);
                                                        composer.output(jamoIndex + 12593, 2, connection);
                                                        inputJamo[0] = 0;
                                                        inputJamo[1] = 0;
                                                        composedJamo[0] = 0;
                                                        inputJamo[2] = jamoIndex;
                                                        composedJamo[1] = jamoIndex;
                                                        inputJamo[3] = 0;
                                                        composer.state = 3;
                                                        break;
                                                    }
                                                    case 5: {
                                                        // A consonant either combines with the final into a
                                                        // compound final (state 6) or closes the syllable
                                                        // and starts a new one.
                                                        if (jamoIndex < 30) {
                                                            int combined = HangulComposer.combineJamo(4, jamoIndex);
                                                            if (combined > 0) {
                                                                inputJamo[5] = jamoIndex;
                                                                composedJamo[2] = combined;
                                                                char initial = choseong[composedJamo[0]];
                                                                int medial = composedJamo[1] - 30;
                                                                // combined is incremented because jongseong is
                                                                // indexed one past the jamo index, like the other
                                                                // final lookups.
                                                                combined++;
                                                                composer.output(medial * 28 + initial * 588 + jongseong[combined] + 44032, 3,
                                                                        connection);
                                                                composer.state = 6;
                                                                break;
                                                            }
                                                            char initial = choseong[composedJamo[0]];
                                                            composer.output((composedJamo[1] - 30) * 28 + initial * 588 + jongseong[composedJamo[2] + 1]
                                                                    + 44032, 3, connection);
                                                            inputJamo[0] = jamoIndex;
                                                            inputJamo[1] = 0;
                                                            inputJamo[2] = 0;
                                                            inputJamo[3] = 0;
                                                            inputJamo[4] = 0;
                                                            composedJamo[0] = jamoIndex;
                                                            composedJamo[1] = 0;
                                                            composedJamo[2] = 0;
                                                            composer.output(jamoIndex + 12593, 2, connection);
                                                            composer.state = 1;
                                                            break;
                                                        }
                                                        // A vowel takes the final away: the syllable is
                                                        // output without a final, and the final consonant
                                                        // becomes the initial of a new syllable with the
                                                        // vowel.
                                                        char initial = choseong[composedJamo[0]];
                                                        composer.output(SettingsRatingParser.multiplyAdd(composedJamo[1] - 30, 28, initial * 588, 44032), 3, connection);
                                                        int carried = inputJamo[4];
                                                        inputJamo[0] = carried;
                                                        inputJamo[1] = 0;
                                                        inputJamo[2] = jamoIndex;
                                                        inputJamo[3] = 0;
                                                        inputJamo[4] = 0;
                                                        composedJamo[0] = carried;
                                                        composedJamo[1] = jamoIndex;
                                                        composedJamo[2] = 0;
                                                        composer.output(SettingsRatingParser.multiplyAdd(jamoIndex - 30, 28, choseong[carried] * 588, 44032), 2, connection);
                                                        composer.state = 4;
                                                        break;
                                                    }
                                                    case 6: {
                                                        // A consonant after a compound final closes the
                                                        // syllable and starts a new one.
                                                        if (jamoIndex < 30) {
                                                            char initial = choseong[composedJamo[0]];
                                                            composer.output((composedJamo[1] - 30) * 28 + initial * 588 + jongseong[composedJamo[2] + 1]
                                                                    + 44032, 3, connection);
                                                            inputJamo[0] = jamoIndex;
                                                            inputJamo[1] = 0;
                                                            inputJamo[2] = 0;
                                                            inputJamo[3] = 0;
                                                            inputJamo[4] = 0;
                                                            composedJamo[0] = jamoIndex;
                                                            composedJamo[1] = 0;
                                                            composedJamo[2] = 0;
                                                            composer.output(jamoIndex + 12593, 2, connection);
                                                            composer.state = 1;
                                                            break;
                                                        }
                                                        // A vowel splits the compound final: its first part
                                                        // stays as the final, and its second part becomes
                                                        // the initial of a new syllable with the vowel.
                                                        int finalIndex = composedJamo[2] = inputJamo[4];
                                                        char initial = choseong[composedJamo[0]];
                                                        composer.output((composedJamo[1] - 30) * 28 + initial * 588 + jongseong[finalIndex + 1] + 44032, 3,
                                                                connection);
                                                        int carried = inputJamo[5];
                                                        inputJamo[0] = carried;
                                                        inputJamo[1] = 0;
                                                        inputJamo[2] = jamoIndex;
                                                        inputJamo[3] = 0;
                                                        inputJamo[4] = 0;
                                                        inputJamo[5] = 0;
                                                        composedJamo[0] = carried;
                                                        composedJamo[1] = jamoIndex;
                                                        composedJamo[2] = 0;
                                                        composer.output(SettingsRatingParser.multiplyAdd(jamoIndex - 30, 28, choseong[carried] * 588, 44032), 2, connection);
                                                        composer.state = 4;
                                                        break;
                                                    }
                                                    default:
                                                        break;
                                                }
                                            } else {
                                                // Codes in the block that do not map to a jamo reset
                                                // the composer and are sent as plain keys.
                                                composer.reset();
                                                HangulComposer.sendKey(codePoint, connection);
                                            }
                                        }
                                    } else {
                                        // Code points outside the block flush the buffered
                                        // composition as committed text before the key is sent.
                                        if (composer.buffer.length() > 0) {
                                            StringBuilder buffer = composer.buffer;
                                            if (buffer.length() > 0) {
                                                connection.commitText(buffer, buffer.length());
                                                buffer.setLength(0);
                                            }
                                        }
                                        composer.reset();
                                        HangulComposer.sendKey(codePoint, connection);
                                    }
                                }
                            }
                        }
                        // After the composer, only -18 and -19 continue to processKeyEvent; every
                        // other non-symbol code handled here ends.
                        if (codePoint != -18 && codePoint != -19) {
                            return;
                        }
                    }
                } else {
                    HangulComposer composer = HangulComposer.getInstance();
                    InputConnection connection = InputController.DEFAULT.inputState.currentConnection();
                    if (composer.buffer.length() > 0) {
                        StringBuilder buffer = composer.buffer;
                        if (buffer.length() > 0) {
                            connection.commitText(buffer, buffer.length());
                            buffer.setLength(0);
                        }
                        composer.reset();
                    } else {
                        // With nothing buffered but an InputSession pending, one character before
                        // the cursor is deleted directly and the event ends.
                        if (InputSession.INSTANCE.pending != null) {
                            connection.deleteSurroundingText(1, 0);
                            composer.reset();
                            return;
                        }
                    }
                }
            }
        }

        // Non-negative coordinates are moved into keyboard space by adding the view padding, and
        // then the key detector offsets once both are non-negative. Negative values mean no
        // position and pass through unchanged. For x 10, left padding 4 and offsetX 2, the event
        // gets x 16.
        KeyboardView view = this.keyboardView;
        int touchX = event.x;
        if (touchX >= 0) {
            touchX += view.padding.left;
        } else {
            view.getClass();
        }
        KeyboardView view2 = this.keyboardView;
        int touchY = event.y;
        if (touchY >= 0) {
            touchY += view2.padding.top;
        } else {
            view2.getClass();
        }
        if (touchX >= 0 && touchY >= 0) {
            KeyDetector keyDetector = this.keyboardView.getKeyDetector();
            touchX += keyDetector.offsetX;
            touchY += keyDetector.offsetY;
        }
        int code = event.codePoint;
        // A shift code on a missing keyboard, or on one whose keyboardId.mode is 16 or more, is
        // treated as -3.
        if (-1 == code) {
            KeyboardLayout keyboard = this.keyboardView.getKeyboard();
            if (keyboard == null || keyboard.keyboardId.mode >= 16) {
                code = -3;
            }
        }
        int newCodePoint;
        int newKeyCode;
        // Splits the code for processKeyEvent. A non-positive code without text becomes codePoint
        // -1 with the code in keyCode, so delete -5 becomes -1 and -5. Anything else keeps its
        // code point with keyCode 0, so 'a' (97) becomes 97 and 0.
        if (code <= 0 && TextUtils.isEmpty(event.text)) {
            newCodePoint = -1;
            newKeyCode = code;
        } else {
            newKeyCode = 0;
            newCodePoint = code;
        }
        event.x = touchX;
        event.y = touchY;
        event.codePoint = newCodePoint;
        event.keyCode = newKeyCode;
        processKeyEvent(event);
    }

    /**
     * Answers a rebuild request from onFinishComposing: posts message 1005 with -1 and the
     * gesture, bumps defaultCapsMode and clears needsRebuild, so the message goes out once per
     * request.
     */
    @Override
    public final void onSuggestionsFinished(Gesture gesture) {
        InputController controller = InputController.DEFAULT;
        if (controller.needsRebuild) {
            EventLogger.send(controller.sessionState.workHandler, 1005, -1, gesture, 20);
            controller.defaultCapsMode++;
            controller.needsRebuild = false;
        }
    }
}
