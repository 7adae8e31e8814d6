/*
 * Runs the typing session for one InputController. Key events build or commit the composing word,
 * and commits feed learning, a prediction bias and a context snapshot. Suggestion work moves
 * between threads as numbered messages. requestUpdate and postUpdate bump sequenceNumber and post
 * code 1000 to WorkHandler on its own HandlerThread. The worker computes candidates through
 * DictionaryInputEngine and posts them to UiHandler, which drops a 1000 result if sequenceNumber
 * moved on meanwhile. UiHandler applies results to the editor and the shared InputController and
 * passes them to weakly held InputEventListener objects, which ListenerHandler adds and removes;
 * updateSuggestions commits a word and resets the InputRequest for the next one.
 */
package app.input;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.SuggestionSpan;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;

import app.compat.SuggestionFlagCompat;
import app.dictionary.DictionaryFacilitator;
import app.keyboard.input.InputConnectionHolder;
import app.keyboard.util.AppStateFlags;
import app.rnn.DictionaryInputEngine;
import app.sticker.KeyboardLayout;
import app.keyboard.ui.KeyboardLayoutHelper;
import layout.keys.ImeStatus;

import text.WordRange;
import text.LocaleNameHelper;
import text.CapsCycler;

import correction.CorrectionState;

import engine.SessionHolder;

import input.gesture.Gesture;
import input.gesture.IntList;
import input.gesture.SuggestedWords;

import keyboard.support.DictionaryConfig;
import keyboard.support.FallbackSubtype;
import keyboard.support.InputRequest;

import personalization.UserBlockingDictionary;
import personalization.UserHistoryDictionary;

import keyboard.support.DeviceUtil;

import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;

import text.suggest.SuggestionCandidates;
import text.suggest.SuggestionCandidates.SuggestionCandidate;

import util.EventLogger;

import com.android.inputmethod.core.dictionary.internal.Dictionary;
import com.android.inputmethod.latin.LatinIME;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

public final class InputLogic {

    public static int instanceCount = 0;
    /**
     * postUpdate bumps this under the InputLogic lock, and so does the 1005 path of WorkHandler.
     * The worker reads it before and after computing suggestions and discards the result if it
     * changed, so only the newest request reaches UiHandler. It is volatile so the worker thread
     * sees increments made on the main thread.
     */
    public volatile int sequenceNumber;
    public boolean skipNextCommit;
    /**
     * True when the last updateSuggestions committed exactly the typed text, the request was not
     * rebuilt from a gesture and no commit was pending. It is cleared whenever a key that can
     * belong to a word arrives.
     */
    public boolean isCurrentWordSame;
    /**
     * Written by updateSuggestions: false for mode 1 commits (picked suggestions), true for every
     * other mode.
     */
    public boolean isDeleting;
    /**
     * Set to true after each commit or composing update: key events, gesture words, picks and
     * corrections.
     */
    public boolean hasPendingUpdate;
    /** Cleared when a delete is handled (KeyEventHandler). */
    public boolean pendingClose;
    /**
     * Context from the last committed word, built at the end of updateSuggestions and passed to
     * analyzeInput as the previous-word state. The constructor and restartInput reset it to
     * DictionaryConfig.EMPTY.
     */
    public DictionaryConfig lastSuggestionState;
    /**
     * Layout in use. While it is null, getShiftMode returns 0 and no suggestions are computed,
     * since proximityInfo comes from it.
     */
    public KeyboardLayout currentKeyboard;
    /**
     * Shared session state. settings holds the composing InputRequest, inputState wraps the editor
     * connection, and candidateX/candidateY track the cursor position. Both the worker thread and
     * the handler thread read and write it.
     */
    public InputController inputState;
    public CapsCycler sessionCache;
    public ListenerHandler listenerHandler;
    public WorkHandler workHandler;
    public UiHandler uiHandler;
    public DictionaryInputEngine suggester;
    /**
     * WeakReference entries to InputEventListener objects. Only ListenerHandler adds or removes
     * entries; UiHandler and SuggestionPicker iterate them. Entries whose referent is gone stay in
     * the list and are skipped by null checks.
     */
    public ArrayList listeners;
    /**
     * Timestamp of the last space key, compared against the double-space timeout in onKeyEvent.
     */
    public long lastSpaceTime;
    public long lastEventTime;
    /**
     * Receives picked suggestions and holds this InputLogic to reach its state.
     */
    public SuggestionPicker correctionListener;
    public String pendingText;

    /**
     * The session of one InputController. Suggestions are computed on a worker thread; results,
     * listener changes and UI updates come back on the main thread.
     */
    public InputLogic(InputController controller) {
        inputState = controller;
        listeners = new ArrayList();
        // Both handlers use the no-argument Handler constructor, so they run on the looper of the
        // thread that builds InputLogic. Listener changes and the listener loops in UiHandler
        // therefore happen on that one thread.
        listenerHandler = new ListenerHandler();
        uiHandler = new UiHandler();
        // The thread is started before its looper is handed to WorkHandler, because
        // HandlerThread.getLooper returns null for a thread that is not alive.
        HandlerThread worker = new HandlerThread("InputLogic");
        worker.start();
        workHandler = new WorkHandler(worker.getLooper());
        sessionCache = new CapsCycler();
        correctionListener = new SuggestionPicker(this);
        lastSuggestionState = DictionaryConfig.EMPTY;
    }

    /**
     * Commits the auto-correction target held in cachedText, or the typed text when there is none,
     * with quoteWord as the preserved word. If that replaced what the user typed, a CorrectionInfo
     * goes to the editor at candidateY minus the typed length, read after the commit. Example:
     * candidateY 10, typed "teh", target "the" reports offset 7, "teh" to "the".
     */
    public void commitCorrection(String quoteWord) {
        InputRequest request = inputState.settings;
        String savedWord = request.cachedText;
        // Captured before updateSuggestions, which empties typedText and cachedText.
        String typedText = request.typedText.toString();
        if (savedWord == null) {
            savedWord = typedText;
        }
        hasPendingUpdate = true;
        // Mode 2 leaves the resulting snapshot revertible.
        updateSuggestions(2, savedWord, quoteWord);
        if (!typedText.equals(savedWord)) {
            // updateSuggestions already set the shared flag the same way for this case, since the
            // committed text is the target and differs from the typed text.
            CorrectionState state = CorrectionState.instance;
            state.active = true;
            TextInputState textService = inputState.inputState;
            int pos = inputState.candidateY - typedText.length();
            CorrectionInfo correction = new CorrectionInfo(pos, typedText, savedWord);
            if (textService.connection != null) {
                InputConnection ic = textService.connection;
                ic.commitCorrection(correction);
            }
        }
    }

    /**
     * Commits committedText for the current word and folds the commit into learning and context.
     * Callers here pass 1 for a picked suggestion, 2 from commitCorrection and 0 from
     * finishComposing; only 1 and 2 leave the new DictionaryConfig revertible. preservedWord is
     * stored in the snapshot next to the committed text. On return the InputRequest is empty and
     * lastSuggestionState describes this commit.
     */
    public void updateSuggestions(int mode, String committedText, String preservedWord) {
        if (mode == 1) {
            isDeleting = false;
        } else {
            isDeleting = true;
        }

        InputController state = inputState;
        InputRequest stateInput = state.settings;
        // cachedText is the auto-correction target set by UiHandler. When it is null, the typed
        // text stands in for it.
        String wordToStore = stateInput.cachedText;
        String typedText = stateInput.typedText.toString();

        InputController cursor = inputState;
        InputRequest containerHolder = cursor.settings;
        // The commit counts as the same word only if it equals what was typed, the request was not
        // gesture-built (skipPositionData) and no commit was pending.
        if (typedText.equals(committedText) && !containerHolder.skipPositionData && !cursor.commitPending) {
            isCurrentWordSame = true;
        } else {
            isCurrentWordSame = false;
        }

        String current = committedText;
        if (wordToStore == null) {
            wordToStore = typedText;
        }

        CorrectionState correctionHolder = CorrectionState.instance;
        // The shared correction flag is on only when a target exists, differs from the typed text
        // and is what is being committed. Example: typed "teh" with cachedText "the" turns it on
        // when "the" is committed and off when "teh" is committed.
        if (!wordToStore.equals(typedText) && wordToStore.equals(committedText)) {
            correctionHolder.active = true;
        } else {
            correctionHolder.active = false;
        }

        // The text goes to the editor first; the context read below expects it to be the last word
        // before the cursor.
        state.inputState.commitText(1, committedText, true);

        // The engine's historyWords and topWords lists are compared case-insensitively with the
        // commit, and null entries are skipped.
        DictionaryInputEngine predictor = suggester;
        String[] learnTexts = predictor.historyWords;
        if (learnTexts != null || predictor.topWords != null) {
            boolean matchesLearned = false;
            if (learnTexts != null) {
                for (String word : learnTexts) {
                    if (word != null && word.equalsIgnoreCase(committedText)) {
                        matchesLearned = true;
                        break;
                    }
                }
            }

            boolean matchesSecondary = false;
            String[] secondaryEntries = predictor.topWords;
            if (secondaryEntries != null) {
                for (String entry : secondaryEntries) {
                    if (entry != null && entry.equalsIgnoreCase(committedText)) {
                        matchesSecondary = true;
                        break;
                    }
                }
            }

            // maxPrefixLength works as a bias held within -20 to 20. Committing a word from
            // historyWords lowers it by one, and a word from topWords raises it by one. A
            // word found in both lists counts as the first. Both lists are cleared afterwards, so
            // each pair of lists is judged by a single commit.
            if (matchesLearned) {
                predictor.maxPrefixLength--;
                if (predictor.maxPrefixLength < -20) {
                    predictor.maxPrefixLength = -20;
                }
            } else if (matchesSecondary) {
                predictor.maxPrefixLength++;
                if (predictor.maxPrefixLength > 20) {
                    predictor.maxPrefixLength = 20;
                }
            }

            predictor.historyWords = null;
            predictor.topWords = null;
        }

        String autoStoreText = null;
        if (!TextUtils.isEmpty(committedText)) {
            DeviceUtil prefs = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);
            if (prefs.isAutoCorrectEnabled()) {
                TextInputState textService = inputState.inputState;
                String separators = prefs.getWordSeparators();
                // The connection is fetched again before reading. With none, autoStoreText becomes
                // the empty string rather than null.
                textService.connection = textService.currentConnection();
                if (textService.connection == null) {
                    autoStoreText = "";
                } else {
                    // The 97 characters before the cursor end with the committed word, so after a
                    // whitespace split the second-to-last token is the word before it: "see you
                    // soon" gives "you". Pattern.split drops trailing empty strings, so a trailing
                    // space adds no empty token. A single token, or a previous token ending in a
                    // configured separator such as "done." when '.' is a separator, leaves null.
                    CharSequence recent = textService.getTextBeforeCursor2(97);
                    if (recent != null) {
                        String[] parts = TextInputState.WHITESPACE_PATTERN.split(recent);
                        if (parts.length >= 2) {
                            String candidate = parts[parts.length - 2];
                            int lastIdx = candidate.length() - 1;
                            if (lastIdx < 0 || separators.contains(String.valueOf(candidate.charAt(lastIdx)))) {
                                autoStoreText = null;
                            } else {
                                autoStoreText = candidate;
                            }
                        } else {
                            autoStoreText = null;
                        }
                    } else {
                        autoStoreText = null;
                    }
                }

                InputRequest inputHolder = inputState.settings;
                boolean lower = false;
                // inputType 5 and 7 come from getShiftMode, recorded at the word's first letter.
                // With at most one upper-case letter the word is learned in lower case: "Hello"
                // typed under mode 5 is stored as "hello", while "NASA" (count 4) keeps its case.
                if ((inputHolder.inputType == 7 || inputHolder.inputType == 5) && inputHolder.upperCaseCount <= 1) {
                    lower = true;
                }

                if (lower) {
                    Locale locale = FallbackSubtype.INSTANCE.getCurrentLocale();
                    current = committedText.toLowerCase(locale);
                }

                DictionaryInputEngine engine = suggester;
                InputController inputBundle = inputState;
                // analyzeInput runs with its last flag true here and in learnWord; the suggestion
                // paths pass false. Its value supplies the SuggestedWords for the history update.
                SessionHolder holder = engine.analyzeInput(inputBundle.settings, lastSuggestionState,
                        inputBundle.inputState, true);
                InputRequest normalizedInput = inputState.settings;

                if (!TextUtils.isEmpty(current)) {
                    // lastPrefix keeps the learned form so learnWord can later remove exactly this
                    // entry from the history dictionary.
                    predictor.lastPrefix = current;
                    DictionaryFacilitator facilitator = predictor.session;
                    int frequency = facilitator.getFrequency(current,
                            ((AbstractMap) facilitator.dictionaryGroup.dictionaries).keySet());
                    // Words already known to any dictionary in the group are learned with
                    // confidence 2, unknown ones with 1.
                    int confidence = frequency > 0 ? 2 : 1;

                    UserHistoryDictionary userHistory = (UserHistoryDictionary)
                            facilitator.dictionaryGroup.getDictionary("history");
                    if (userHistory != null) {
                        SuggestedWords words = holder.value;
                        // Seconds since the epoch, narrowed to int for the dictionary call.
                        long now = System.currentTimeMillis() / 1000L;
                        int timestamp = Long.valueOf(now).intValue();
                        // Words longer than 48 characters are not learned; 48 is also the size of
                        // the codePoints buffer set below.
                        if (current.length() <= 48) {
                            userHistory.updateEntriesForWord(words, current, true, confidence, timestamp);
                        }
                    }

                    UserBlockingDictionary userBlocking = (UserBlockingDictionary)
                            facilitator.dictionaryGroup.getDictionary("blocking");
                    if (userBlocking != null) {
                        // Committing a word takes it off the blocking list, which undoes a mode 3
                        // learnWord.
                        userBlocking.removeUnigramEntryDynamically(current);
                    }
                } else {
                    // An empty lower-cased word also clears the context word.
                    autoStoreText = null;
                }
            }
        }

        InputRequest inputRequest = inputState.settings;
        // A fresh 48-slot code point buffer for the next word.
        inputRequest.codePoints = new int[48];

        DictionaryConfig placeholder = DictionaryConfig.EMPTY;
        // The snapshot is built before the request is reset below, because it reads positionStats,
        // typedText and inputType from it. It becomes lastSuggestionState for the next prediction.
        DictionaryConfig config = new DictionaryConfig(
                inputRequest.positionStats,
                inputRequest.typedText.toString(),
                committedText,
                preservedWord,
                autoStoreText,
                inputRequest.inputType
        );

        // Each gesture list gets a new array sized to the old stats size and a size of 0, so the
        // next word starts with no coordinates.
        Gesture positionStats = inputRequest.positionStats;
        IntList xList = positionStats.xs;
        xList.getClass();
        int statsSize = positionStats.size;
        xList.data = new int[statsSize];
        xList.size = 0;
        IntList yList = positionStats.ys;
        yList.getClass();
        yList.data = new int[statsSize];
        yList.size = 0;
        IntList idList = positionStats.ids;
        idList.getClass();
        idList.data = new int[statsSize];
        idList.size = 0;
        IntList timeList = positionStats.times;
        timeList.getClass();
        timeList.data = new int[statsSize];
        timeList.size = 0;

        // Snapshots from commits other than mode 1 or 2 cannot be reverted.
        if (mode != 2 && mode != 1) {
            config.revertible = false;
        }

        // Every per-word field returns to its empty value. cachedText is cleared so a correction
        // target for this word cannot apply to the next one.
        inputRequest.upperCaseCount = 0;
        inputRequest.digitCount = 0;
        inputRequest.skipPositionData = false;
        inputRequest.typedText.setLength(0);
        inputRequest.codePointCount = 0;
        inputRequest.consecutiveApostrophes = 0;
        inputRequest.isAutoCapitalized = false;
        inputRequest.inputType = 0;
        inputRequest.updateCodePointCount();
        inputRequest.cachedText = null;
        inputRequest.lastCodePointCount = 0;
        inputRequest.isSetFromSequence = false;
        inputRequest.committedWord = null;

        lastSuggestionState = config;
        inputState.commitPending = false;
    }

    /**
     * Commits the composing text as typed in mode 0, so the snapshot is not revertible, with
     * replacement as the preserved word. An empty request commits nothing.
     */
    public void finishComposing(String replacement) {
        if (inputState.settings.isNotEmpty()) {
            String text = inputState.settings.typedText.toString();
            if (text.length() > 0) {
                updateSuggestions(0, text, replacement);
            }
        }

        // Read again after the commit, so the update is requested only if the request still
        // reports text.
        boolean hasFlags = inputState.settings.isNotEmpty();
        String typed = inputState.settings.typedText.toString();
        if (hasFlags && typed.length() > 0) {
            requestUpdate(0);
        }
    }

    /**
     * Brings the shift key up to date with the editor: the auto-caps mode at the cursor and the
     * recapitalize mode of the selection. Nothing happens while no keyboard board is up.
     */
    public final void applyCaps() {
        ImeStatus status = KeyboardLayoutHelper.getBoardInputHelper();
        if (status != null) {
            status.applyLayout(inputState.computeCapsMode(), inputState.getPendingMode());
        }
    }

    /**
     * Maps the layout's keyboard mode to the value stored as InputRequest.inputType: 3 or 4 give
     * 3, 1 gives 1, 2 gives 5, and any other mode or no keyboard gives 0. Only the 5 case consults
     * the editor's caps mode: bit 4096 set gives 7, another non-zero value keeps 5, and 0 gives 0.
     * updateSuggestions and learnWord lower-case words whose inputType is 5 or 7.
     */
    public int getShiftMode() {
        int mode = 0;
        KeyboardLayout layout = currentKeyboard;
        if (layout != null) {
            int rawMode = layout.keyboardId.mode;
            if (rawMode == 3 || rawMode == 4) {
                mode = 3;
            } else if (rawMode == 1) {
                mode = 1;
            } else if (rawMode == 2) {
                mode = 5;
            }
        }

        if (mode != 5) {
            return mode;
        }

        int caps = inputState.computeCapsMode();
        if ((caps & 4096) != 0) {
            mode = 7;
        } else if (caps != 0) {
            mode = 5;
        } else {
            mode = 0;
        }

        return mode;
    }

    /**
     * Computes candidates synchronously on the calling thread; WorkHandler calls it for 1005
     * messages that do not take the gesture-word path. It returns EMPTY with no engine, input
     * disabled, no keyboard, or an empty request when empty prediction is not allowed. mode is
     * passed to getSuggestions unchanged.
     */
    public SuggestionCandidates getSuggestions2(int mode) {
        SuggestionCandidates result;

        if (suggester == null) {
            return SuggestionCandidates.EMPTY;
        }

        DeviceUtil settings = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);
        if (settings.isInputEnabled() && currentKeyboard != null) {
            InputController controller = inputState;
            if (controller.settings.isNotEmpty() || settings.allowsEmptyPrediction()) {
                DictionaryInputEngine engine = suggester;
                InputController holder = inputState;
                SessionHolder sessionResult = engine.analyzeInput(
                        holder.settings,
                        lastSuggestionState,
                        holder.inputState,
                        false
                );

                // No extra proximity codes are supplied.
                int[] coords = new int[0];
                SuggestionCandidates predictions = engine.getSuggestions(
                        holder.settings,
                        holder.inputState,
                        sessionResult,
                        currentKeyboard.proximityInfo,
                        coords,
                        mode
                );
                result = predictions;
                return result;
            }
        }
        return SuggestionCandidates.EMPTY;
    }


    /**
     * Word separators and Character.OTHER_SYMBOL code points (type 28) end the current word and
     * are committed as separators. Every other code point either extends or starts the composing
     * word, or is committed on its own. Both paths end by scheduling an update and setting
     * inputMode back to 0. So inputMode only ever describes the previous action, for the next key.
     */
    public void onKeyEvent(TypedInputEvent event) {
        boolean enableContext = false;

        boolean keepContext = ((DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING))
                .isWordConnector(event.codePoint)
                || Character.getType(event.codePoint) == 28;

        if (keepContext) {
            DeviceUtil settings = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);

            // A space typed while suggestions are off and a word is composing commits the word
            // with an empty payload, and the space itself is skipped at the commitText below.
            boolean spaceOnly = 32 == event.codePoint
                    && !settings.isSuggestionEnabled()
                    && inputState.settings.isNotEmpty();

            // When isCountChanged reports true, the typed word goes through learnWord in mode 1
            // and input restarts at candidateX before the separator is handled.
            if (inputState.settings.isCountChanged()) {
                learnWord(1, inputState.settings.typedText.toString());
                restartInput(inputState.candidateX);
            }

            inputState.settings.getClass();
            inputState.settings.getClass();
            inputState.settings.typedText.getClass();
            inputState.settings.getClass();

            if (inputState.settings.isNotEmpty()) {
                // With auto-correct on, the word is committed through commitCorrection, which may
                // swap in the correction target; otherwise it is committed as typed. Either way
                // the separator string becomes the preserved word.
                if (settings.isAutoCorrectEnabled()) {
                    String payload = spaceOnly
                            ? ""
                            : LocaleNameHelper.fromCodePoint(event.codePoint);

                    TextUtils.equals(payload, " ");
                    commitCorrection(payload);
                    requestUpdate(0);

                    skipNextCommit = false;
                } else {
                    finishComposing(LocaleNameHelper.fromCodePoint(event.codePoint));
                }
            }

            // A punctuation key right after a placed suggestion (inputMode 4) goes through
            // autoAddSpace first.
            if (inputState.inputMode == 4 && settings.isPunctuationKey(event.codePoint)) {
                autoAddSpace();
            }

            if (!spaceOnly) {
                inputState.inputState.commitText(
                        1,
                        LocaleNameHelper.fromCodePoint(event.codePoint),
                        true
                );
            }

            // Only a space goes through the double-space and mode handling; other separators take
            // the else branch.
            if (event.codePoint == 32) {
                if (settings.isInputEnabled()) {
                    DeviceUtil wordSettings = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);
                    boolean autoReplaced = false;

                    if (wordSettings.isAutoCorrectEnabled()) {
                        // doubleSpaceState -1 means the preference has not been read yet; it is
                        // then loaded once and cached as 1 or 0. The timeout below uses the same
                        // -1 sentinel and is loaded once from resources.
                        boolean doubleSpacePref = wordSettings.doubleSpaceState > 0;

                        if (wordSettings.doubleSpaceState == -1) {
                            wordSettings.doubleSpaceState = wordSettings.prefs
                                    .getBoolean("pref_key_use_double_space_period", true)
                                    ? 1
                                    : 0;
                            doubleSpacePref = wordSettings.doubleSpaceState == 1;
                        }

                        // A quick second space after a word turns the two spaces into a period and a space.
                        if (doubleSpacePref) {
                            long timeout = wordSettings.doubleSpaceTimeout;
                            if (timeout == -1L) {
                                timeout = wordSettings.context.getResources()
                                        .getInteger(R.integer.config_double_space_period_timeout);
                                wordSettings.doubleSpaceTimeout = timeout;
                            }

                            // Needs two spaces right before the cursor and a sentence-ending
                            // character before them. Four characters are read so a surrogate-pair
                            // symbol still counts. For U+1F600 followed by two spaces, the
                            // character three from the end is the low surrogate, so the code point
                            // at 0 is used instead; as an OTHER_SYMBOL it ends the sentence.
                            if (event.timestamp - lastSpaceTime <= timeout) {
                                CharSequence prev = inputState.inputState.getTextBeforeCursor2(4);
                                if (prev != null && prev.length() >= 3
                                        && prev.charAt(prev.length() - 1) == ' '
                                        && prev.charAt(prev.length() - 2) == ' ') {
                                    char before = prev.charAt(prev.length() - 3);
                                    int anchorCodePoint = before;
                                    if (Character.isSurrogatePair(prev.charAt(0), prev.charAt(1))) {
                                        anchorCodePoint = Character.codePointAt(prev, 0);
                                    }

                                    boolean endsSentence = Character.isLetterOrDigit(anchorCodePoint)
                                            || anchorCodePoint == '\''
                                            || anchorCodePoint == '\"'
                                            || anchorCodePoint == ')'
                                            || anchorCodePoint == ']'
                                            || anchorCodePoint == '}'
                                            || anchorCodePoint == '>'
                                            || anchorCodePoint == '+'
                                            || Character.getType(anchorCodePoint) == 28;

                                    if (endsSentence) {
                                        lastSpaceTime = 0L;
                                        autoReplaced = true;
                                        // Example: "end" followed by two quick spaces becomes
                                        // "end. ". The two spaces are deleted, the period code and
                                        // one space are committed, and the UI is refreshed.
                                        inputState.inputState.deleteSurrounding(2, 0);
                                        String periodSpace = new String(new int[]{
                                                wordSettings.getPeriodCode(),
                                                32
                                        }, 0, 2);
                                        inputState.inputState.commitText(1, periodSpace, true);
                                        postRefresh();
                                    }
                                }
                            }
                        }
                    }

                    if (autoReplaced) {
                        inputState.inputMode = 1;
                    } else if (inputState.currentSuggestion != null
                            && settings.getLastSuggestions() == inputState.currentSuggestion) {
                        // Keep existing mode.
                    } else {
                        inputState.inputMode = 3;
                    }
                }

                // Recorded for every space, so the next space is timed against this one.
                lastSpaceTime = event.timestamp;
            } else {
                // The second branch below applies only when event.x is -2.
                boolean forceSpaceTrigger = -2 == event.x;

                if (10 == event.codePoint && 2 == inputState.inputMode) {
                    enableContext = false;
                    if (32 == inputState.inputState.getLastCodePoint()) {
                        inputState.inputState.deleteSurrounding(1, 0);
                    }
                } else if ((3 == inputState.inputMode || 2 == inputState.inputMode) && forceSpaceTrigger) {
                    DeviceUtil wordSettings = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);

                    if (!wordSettings.isPunctuationKey(event.codePoint)) {
                        enableContext = wordSettings.isSpaceAutoTrigger(event.codePoint);
                        if (!enableContext && 32 == inputState.inputState.getLastCodePoint()) {
                            inputState.inputState.deleteSurrounding(1, 0);
                        }
                    }
                } else {
                    enableContext = false;
                }

                if (enableContext) {
                    CharSequence pair = inputState.inputState.getTextBeforeCursor2(2);
                    // If the new character follows a space, the two are swapped: "word ," becomes
                    // "word, ".
                    if (pair != null && pair.length() == 2 && pair.charAt(0) == ' ') {
                        inputState.inputState.deleteSurrounding(2, 0);
                        String prefix = pair.charAt(1) + " ";
                        inputState.inputState.commitText(1, prefix, true);
                    }
                    inputState.inputMode = 2;
                } else if (4 == inputState.inputMode
                        && settings.isSpaceAutoTrigger(event.codePoint)) {
                    inputState.inputMode = 4;
                }

                // Any separator other than a space clears the shown suggestions.
                inputState.currentSuggestion = SuggestionCandidates.EMPTY;
            }

            hasPendingUpdate = true;
            requestUpdate(0);
            inputState.inputMode = 0;
            return;
        }

        // After a placed suggestion (inputMode 4), the typed word goes through learnWord in mode
        // 1. Then input either restarts or the composing text is finished with an empty
        // replacement.
        if (4 == inputState.inputMode) {
            learnWord(1, inputState.settings.typedText.toString());
            if (inputState.settings.isCountChanged()) {
                restartInput(inputState.candidateX);
            } else {
                finishComposing("");
            }
        }

        isCurrentWordSame = false;
        // A non-empty request means the key extends the current word.
        enableContext = inputState.settings.isNotEmpty();

        DeviceUtil settings = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);
        if (4 == inputState.inputMode && !settings.isWordCharacter(event.codePoint)) {
            autoAddSpace();
        }

        // A changed count forces a restart, after which the key can only start a new word.
        if (inputState.settings.isCountChanged()) {
            restartInput(inputState.candidateX);
            enableContext = false;
        }

        String contextText = event.outputText;
        if (!enableContext) {
            // A letter, word character or key with outputText starts a new word only when input is
            // enabled and either the cursor is not inside a word or suggestions are off.
            // Apostrophe (39) and hyphen (45) reset the request but are then committed directly,
            // so they never open a word.
            boolean startsNewWordLike = Character.isLetter(event.codePoint)
                    || settings.isWordCharacter(event.codePoint)
                    || !TextUtils.isEmpty(contextText);

            if (startsNewWordLike
                    && settings.isInputEnabled()
                    && (!inputState.inputState.isCursorInWord() || !settings.isSuggestionEnabled())) {
                enableContext = 39 != event.codePoint && 45 != event.codePoint;
                inputState.settings.reset();
            }
        }

        if (enableContext) {
            // Code -4 carries its text in outputText; each UTF-16 char is appended with the
            // event's coordinates.
            if (event.codePoint == -4) {
                if (!TextUtils.isEmpty(contextText)) {
                    for (int offset = 0; offset < contextText.length(); offset++) {
                        inputState.settings.addCodePoint(contextText.charAt(offset), event.x, event.y);
                    }
                }
            } else {
                inputState.settings.addCodePoint(event.codePoint, event.x, event.y);
            }

            // The shift state is captured on the first code point only, so later shift changes do
            // not alter the word's inputType.
            if (inputState.settings.codePointCount == 1) {
                inputState.settings.inputType = getShiftMode();
            }

            // The whole typed text is sent again as composing text after every key.
            inputState.inputState.setComposingText(inputState.settings.typedText.toString());
        } else if (event.codePoint == -4) {
            if (!TextUtils.isEmpty(contextText)) {
                inputState.inputState.commitText(1, contextText, true);
            }
        } else {
            inputState.inputState.commitText(1, LocaleNameHelper.fromCodePoint(event.codePoint), true);
        }

        hasPendingUpdate = true;
        requestUpdate(0);
        inputState.inputMode = 0;
    }

    /**
     * Measures the cursor position from up to 1024 characters before it and stores it in
     * candidateX and candidateY, or -1 in both when the editor returns nothing. Because a read is
     * capped at 1024, a result no longer than the stored value replaces it only while both are
     * below 1024. With 1500 stored, a read of 1024 keeps 1500; with 10 stored, a read of 5 sets 5;
     * with 800 stored, a read of 1024 sets 1024.
     */
    public void updateTextLength() {
        CharSequence fullText = inputState.inputState.getTextBeforeCursor2(1024);
        if (fullText == null) {
            inputState.candidateY = -1;
            inputState.candidateX = -1;
            return;
        }

        int textLength = fullText.length();
        int currentLength = inputState.candidateX;
        if (textLength > currentLength || (textLength < 1024 && currentLength < 1024)) {
            inputState.candidateX = textLength;
            inputState.candidateY = textLength;
        }
    }


    /**
     * Commits one space unless the token before the cursor looks like a URL, domain or path. It
     * does nothing when the settings config is disabled or suggestions are off. Empty preceding
     * text always gets the space.
     */
    public void autoAddSpace() {
        DeviceUtil settings = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);
        if (!settings.getConfig().enabled) {
            return;
        }

        if (!settings.isSuggestionEnabled()) {
            return;
        }

        boolean shouldSkip = false;
        String textBeforeCursor = inputState.getPrecedingText();
        int index = textBeforeCursor.length();

        if (index != 0) {
            boolean containsDot = false;
            int slashRun = 0;
            int lastCodePoint = 0;
            boolean sawAlphaRun = false;
            int wordgroupCount = 0;

            // Walk back over the trailing token to spot URLs, domains and paths.
            while (index > 0) {
                // The scan stops at the first code point outside 46..122 ('.' through 'z'), which
                // covers spaces, and that code point stays in lastCodePoint.
                lastCodePoint = Character.codePointBefore(textBeforeCursor, index);
                if (lastCodePoint < 46 || lastCodePoint > 122) {
                    break;
                }

                if (46 == lastCodePoint) {
                    containsDot = true;
                }

                if (47 == lastCodePoint) {
                    slashRun++;
                    if (2 == slashRun) {
                        shouldSkip = true;
                        break;
                    }
                    sawAlphaRun = true;
                } else {
                    slashRun = 0;
                }

                if (119 == lastCodePoint) {
                    wordgroupCount++;
                } else {
                    wordgroupCount = 0;
                }

                index = Character.offsetByCodePoints(textBeforeCursor, index, -1);
            }

            boolean suspiciousDomain = wordgroupCount >= 3 && containsDot;
            boolean suspiciousPath = 1 == slashRun && (index == 0 || Character.isWhitespace(lastCodePoint));
            boolean suspiciousUrl = containsDot && sawAlphaRun;

            if (suspiciousDomain || suspiciousPath || suspiciousUrl) {
                shouldSkip = true;
            }

            if (!shouldSkip) {
                inputState.inputState.commitText(1, LocaleNameHelper.fromCodePoint(32), true);
            }
            return;
        }

        inputState.inputState.commitText(1, LocaleNameHelper.fromCodePoint(32), true);
    }


    /**
     * Removes or blocks learning for draftText, and does nothing for empty text or with
     * auto-correct off. The word is lower-cased under the same inputType 5/7 rule as
     * updateSuggestions, so it matches the form stored in lastPrefix. Mode 2 stops after
     * analyzeInput.
     */
    public void learnWord(int mode, String draftText) {
        if (TextUtils.isEmpty(draftText) ||
                !((DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING)).isAutoCorrectEnabled()) {
            return;
        }

        int inputType = inputState.settings.inputType;
        String loweredWord;
        if ((inputType == 7 || inputType == 5) && inputState.settings.upperCaseCount <= 1) {
            loweredWord = draftText.toLowerCase(FallbackSubtype.INSTANCE.getCurrentLocale());
        } else {
            loweredWord = draftText;
        }

        DictionaryInputEngine engine = suggester;
        SessionHolder holder = engine.analyzeInput(inputState.settings, lastSuggestionState,
                inputState.inputState, true);

        engine.getClass();
        if (mode != 2 && !TextUtils.isEmpty(loweredWord)) {
            // Only the word most recently learned by updateSuggestions is removed from the history
            // dictionary.
            if (loweredWord.equals(engine.lastPrefix)) {
                UserHistoryDictionary putdict =
                        (UserHistoryDictionary) engine.session.dictionaryGroup.getDictionary("history");
                if (putdict != null) {
                    putdict.removeUnigramEntryDynamically(loweredWord);
                }
            }

            // Mode 3 also adds the word to the blocking dictionary with confidence 1, using the
            // same 48-character limit and seconds timestamp as history learning. A later commit of
            // the word removes it again.
            if (mode == 3) {
                UserBlockingDictionary userbdict =
                        (UserBlockingDictionary) engine.session.dictionaryGroup.getDictionary("blocking");
                if (userbdict != null) {
                    long now = System.currentTimeMillis() / 1000;
                    int timestamp = Long.valueOf(now).intValue();

                    if (loweredWord.length() <= 48) {
                        userbdict.updateEntriesForWord(holder.value, loweredWord, true, 1, timestamp);
                    }
                }
            }
        }
    }


    /**
     * Requests fresh suggestions. The sequence bump makes any worker computation already running
     * discard its result. Clearing cachedText keeps a correction target from older candidates from
     * being committed before new ones arrive. A positive k is forwarded with message 1000;
     * otherwise 20 is sent.
     */
    public final void postUpdate(int k) {
        synchronized (this) {
            sequenceNumber++;
        }
        inputState.settings.cachedText = null;
        if (k > 0) {
            EventLogger.send(workHandler, 1000, 0, null, k);
        } else {
            EventLogger.send(workHandler, 1000, 0, null, 20);
        }
    }

    /**
     * Posts 2009, which sends listeners onSelectionChanged, before asking the worker for
     * suggestions. A k of zero or less ends up as 20 in postUpdate.
     */
    public final void requestUpdate(int k) {
        postRefresh();
        if (k > 0) {
            postUpdate(k);
        } else {
            postUpdate(0);
        }
    }

    public final void postRefresh() {
        EventLogger.send(uiHandler, 2009, 0, null, 20);
    }

    /**
     * Checks whether a word was composing before the reset so the text state can be told. The
     * context snapshot is dropped, so the next prediction starts without a previous word.
     */
    public final void restartInput(int k) {
        boolean hasContent = inputState.settings.isNotEmpty();
        inputState.settings.reset();
        lastSuggestionState = DictionaryConfig.EMPTY;
        inputState.inputState.restartInput(k, hasContent);
    }

    /**
     * Runs on the InputLogic HandlerThread. 1000 computes suggestions for the current request,
     * 1005 applies gesture coordinates, and 1008 and 2018 read editor text. Results go to
     * UiHandler as 2000, 2005, 2007 or 2016.
     */
    public final class WorkHandler extends Handler {
        public WorkHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message message) {
            int what = message.what;

            if (what == 1000) {
                SuggestionCandidates candidates;
                // The sequence is captured before the computation; if postUpdate ran meanwhile,
                // the result is dropped.
                int flag = sequenceNumber;
                SystemClock.elapsedRealtime();
                if (suggester == null) {
                    candidates = SuggestionCandidates.EMPTY;
                } else {
                    DeviceUtil service = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);
                    if (!service.isInputEnabled() || currentKeyboard == null
                            || (!inputState.settings.isNotEmpty() && !service.allowsEmptyPrediction())) {
                        candidates = SuggestionCandidates.EMPTY;
                    } else {
                        DictionaryInputEngine engine = suggester;
                        SessionHolder holder = engine.analyzeInput(inputState.settings,
                                lastSuggestionState, inputState.inputState, false);
                        int[] proximityCodes = new int[0];
                        candidates = engine.getSuggestions(inputState.settings, inputState.inputState,
                                holder, currentKeyboard.proximityInfo, proximityCodes, -1);
                    }
                }
                // A null result is dropped too, but EMPTY is still delivered.
                if (flag != sequenceNumber || candidates == null) {
                    return;
                }
                EventLogger.send(uiHandler, 2000, 0, candidates, 0);
                return;
            }

            // 2018 sends 2005 only when suggestions are on, nothing is selected, the position is
            // known and the cursor sits inside a word. It remeasures the cursor position first.
            if (what != 1005) {
                if (what == 1008) {
                    // 1008 forwards the surrounding text to UiHandler as 2016.
                    String surrounding = inputState.getSurroundingText();
                    EventLogger.send(uiHandler, 2016, 0, surrounding, 0);
                    return;
                }
                if (what != 2018) {
                    return;
                }
                DeviceUtil service = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);
                if (!service.isSuggestionEnabled()) {
                    return;
                }

                InputController holder = inputState;
                if (holder.candidateX != holder.candidateY
                        || holder.candidateX < 0
                        || !holder.inputState.isCursorInWord()) {
                    return;
                }

                updateTextLength();
                String separators = service.getWordSeparators();
                WordRange wordInfo = holder.inputState.getWordRange(separators, true);
                if (wordInfo != null) {
                    EventLogger.send(uiHandler, 2005, 0, wordInfo, 0);
                }
                return;
            }

            // 1005 puts the gesture's coordinate arrays into the request by reference, not by
            // copy. skipPositionData marks the request as gesture-built.
            Gesture gesture = (Gesture) message.obj;
            InputController controller = inputState;
            Gesture stats = controller.settings.positionStats;

            stats.xs.getClass();
            stats.xs.data = gesture.xs.data;
            stats.xs.size = gesture.xs.size;

            stats.ys.data = gesture.ys.data;
            stats.ys.size = gesture.ys.size;

            stats.ids.data = gesture.ids.data;
            stats.ids.size = gesture.ids.size;

            stats.times.data = gesture.times.data;
            stats.times.size = gesture.times.size;

            controller.settings.skipPositionData = true;

            int flag = message.arg1;
            InputController holder = inputState;

            // arg1 -1 asks for the gesture's word. A non-empty top candidate goes to UiHandler as
            // 2007 to be composed; otherwise the list is shown as 2000. This path does not check
            // sequenceNumber.
            if (flag == -1 && currentKeyboard != null) {
                SuggestionCandidates candidates;
                if (suggester == null) {
                    candidates = SuggestionCandidates.EMPTY;
                } else {
                    DictionaryInputEngine engine = suggester;
                    SessionHolder sessionHolder = engine.analyzeInput(holder.settings,
                            lastSuggestionState, holder.inputState, false);
                    int[] proximityCodes = new int[0];
                    candidates = suggester.getSuggestions(holder.settings, holder.inputState,
                            sessionHolder, currentKeyboard.proximityInfo, proximityCodes, message.arg1);
                }

                if (candidates == null) {
                    return;
                }

                if (!TextUtils.isEmpty(
                        candidates.words.isEmpty() ? null : candidates.getWord(0))) {
                    EventLogger.send(uiHandler, 2007, 0, candidates, 0);
                } else {
                    EventLogger.send(uiHandler, 2000, 0, candidates, 0);
                }
                return;
            }

            // Other arg1 values bump the sequence first so pending 1000 results are dropped. They
            // then compute through getSuggestions2 and send 2000 with arg1 1.
            int flag2;
            synchronized (InputLogic.this) {
                flag2 = ++sequenceNumber;
            }
            SystemClock.elapsedRealtime();
            SuggestionCandidates candidates = getSuggestions2(message.arg1);
            if (flag2 == sequenceNumber && candidates != null) {
                EventLogger.send(uiHandler, 2000, 1, candidates, 0);
            }
        }
    }


    /**
     * Runs on the looper of the thread that built InputLogic and applies worker results to the
     * editor and listeners. While AppStateFlags.isActive returns true, codes outside the list
     * below are ignored.
     */
    public final class UiHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            boolean isFacebookInput = false;

            if (AppStateFlags.isActive()) {
                int type = message.what;
                if (type != 2000
                        && type != 2005
                        && type != 2007
                        && type != 2009
                        && type != 2011
                        && type != 2016) {
                    return;
                }
            }

            int eventType = message.what;

            if (eventType == 2000) {
                InputLogic logicHolder = InputLogic.this;
                SuggestionCandidates resultCandidates = (SuggestionCandidates) message.obj;

                InputController controller = logicHolder.inputState;
                controller.currentSuggestion = resultCandidates;

                // For an auto-correcting result, the candidate at index 1 becomes cachedText, the
                // target commitCorrection will commit. The typed text is then composed again with
                // a SuggestionSpan carrying the auto-correction flag, or as plain text when the
                // flag is null or the text is empty.
                if (resultCandidates.willAutoCorrect) {
                    if (resultCandidates.words.size() > 1) {
                        String savedWord = resultCandidates.getWord(1);
                        controller.settings.cachedText = savedWord;
                    }

                    TextInputState textService = controller.inputState;
                    String typedText = controller.settings.typedText.toString();

                    CharSequence suggestion = typedText;
                    LatinIME indeximeContext = controller.ime;
                    Integer flag = SuggestionFlagCompat.autoCorrectionFlag;

                    if (!TextUtils.isEmpty(suggestion) && flag != null) {
                        SpannableString spannable = new SpannableString(suggestion);
                        spannable.setSpan(
                                new SuggestionSpan(indeximeContext, new String[0], flag
                                ), 0, typedText.length(),
                                Spanned.SPAN_COMPOSING | Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        suggestion = spannable;
                    }
                    textService.setComposingText(suggestion);
                }

                DeviceUtil settings = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);
                if (settings.isInputEnabled()) {
                    Iterator iterator = logicHolder.listeners.iterator();

                    while (true) {
                        if (!iterator.hasNext()) {
                            return;
                        }

                        WeakReference ref = (WeakReference) iterator.next();
                        InputEventListener listener = (InputEventListener) ref.get();
                        if (listener != null) {
                            // arg1 1, sent by the worker's 1005 path, is passed as true.
                            listener.onSuggestionPicked(resultCandidates, message.arg1 == 1);
                        }
                    }
                }
                return;
            }

            if (eventType == 2003) {
                InputLogic logicHolder = InputLogic.this;
                Iterator iterator = logicHolder.listeners.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        return;
                    }

                    WeakReference ref = (WeakReference) iterator.next();
                    InputEventListener listener = (InputEventListener) ref.get();
                    if (listener != null) {
                        SuggestionCandidates inputContents = (SuggestionCandidates) message.obj;
                        listener.getClass();
                    }
                }
            }

            // 2005 turns the word around the cursor back into a composing word and offers the
            // editor's own SuggestionSpan alternatives as candidates.
            if (eventType == 2005) {
                InputLogic logicHolder = InputLogic.this;
                DeviceUtil settings = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);
                if (!settings.isSuggestionEnabled()) {
                    return;
                }

                Object payload = message.obj;
                WordRange adHelper = null;
                if (payload != null && payload instanceof WordRange) {
                    adHelper = (WordRange) payload;
                }

                if (adHelper == null || adHelper.word.length() <= 0) {
                    return;
                }

                // endPos is the cursor's offset within the word; the word is skipped if that
                // exceeds candidateX.
                int endPos = adHelper.cursor - adHelper.start;
                if (endPos > logicHolder.inputState.candidateX) {
                    return;
                }

                ArrayList<SuggestionCandidate> candidateList = new ArrayList<>();

                String composingStr = adHelper.word.toString();
                int cp = composingStr.codePointAt(0);

                boolean invalidStart = !Character.isLetter(cp) && !settings.isWordCharacter(cp);

                // The word must start with a letter or word character other than apostrophe or
                // hyphen.
                if (!invalidStart && 39 != cp && 45 != cp) {
                    CharSequence fullText = adHelper.fullText;
                    SuggestionSpan[] spans;

                    if (fullText instanceof Spanned && adHelper.word instanceof Spanned) {
                        Spanned fullSpanned = (Spanned) fullText;
                        int start = adHelper.start;
                        int end = adHelper.end;

                        // Spans reaching one character past either end are fetched. Equal spans
                        // are merged to their widest range, and only spans exactly covering the
                        // word are moved to the front.
                        spans = fullSpanned.getSpans(start - 1, end + 1, SuggestionSpan.class);

                        // Merge duplicate spans and keep only those covering exactly the word.
                        int x = 0;
                        for (int i = 0; i < spans.length; i++) {
                            SuggestionSpan current = spans[i];
                            if (current != null) {
                                int spanStart = fullSpanned.getSpanStart(current);
                                int spanEnd = fullSpanned.getSpanEnd(current);

                                int innerIndex = i + 1;
                                while (innerIndex < spans.length) {
                                    SuggestionSpan inner = spans[innerIndex];
                                    if (current.equals(inner)) {
                                        int startInner = fullSpanned.getSpanStart(inner);
                                        spanStart = Math.min(spanStart, startInner);

                                        int endInner = fullSpanned.getSpanEnd(spans[innerIndex]);
                                        spanEnd = Math.max(spanEnd, endInner);

                                        spans[innerIndex] = null;
                                    }
                                    innerIndex++;
                                }

                                if (spanStart == start && spanEnd == end) {
                                    spans[x] = spans[i];
                                    x++;
                                }
                            }
                        }

                        if (x != spans.length) {
                            spans = Arrays.copyOfRange(spans, 0, x);
                        }
                    } else {
                        spans = new SuggestionSpan[0];
                    }

                    // ctr counts every suggestion, skipped ones included, so scores fall from 17.
                    // For a span offering "form" and "from" on the word "from", "form" scores 17,
                    // and "from" is dropped but still uses up 16.
                    int ctr = 0;

                    for (SuggestionSpan eachSpan : spans) {
                        String[] suggestions = eachSpan.getSuggestions();

                        for (String s : suggestions) {
                            ctr++;
                            if (!TextUtils.equals(s, composingStr)) {

                                SuggestionCandidate candidate = new SuggestionCandidate(
                                        s,
                                        "",
                                        18 - ctr,
                                        9,
                                        Dictionary.DICTIONARY_RESUMED,
                                        -1,
                                        -1
                                );
                                candidateList.add(candidate);
                            }
                        }
                    }

                    InputController controller = logicHolder.inputState;
                    controller.settings.setWord(composingStr, logicHolder.currentKeyboard);
                    // Counts the code points before the cursor, e.g. 3 for a cursor after "hel" in
                    // "hello".
                    logicHolder.inputState.settings.lastCodePointCount =
                            composingStr.codePointCount(0, endPos);

                    TextInputState textService = controller.inputState;
                    InputController realController = logicHolder.inputState;
                    // Word bounds in editor coordinates. With the cursor 3 into a word that ends 2
                    // past it and candidateX = candidateY = 23, the region is 20 to 25.
                    int realStart = realController.candidateX - endPos;
                    int composingStartInCursor = realController.candidateY;
                    int realEnd = adHelper.end - adHelper.cursor + composingStartInCursor;

                    // Without a connection, no extracted text is read. A null extraction becomes
                    // the empty string, and either way the substring step below is skipped.
                    InputConnection conn = textService.connection;
                    CharSequence realBeforeCursor;
                    if (conn == null) {
                        realBeforeCursor = null;
                    } else {
                        conn = textService.connection;
                        ExtractedTextRequest request = new ExtractedTextRequest();
                        ExtractedText extractedText = conn.getExtractedText(request, 0);
                        if (extractedText == null) {
                            realBeforeCursor = "";
                        } else {
                            realBeforeCursor = extractedText.text;
                        }
                    }

                    String real = realBeforeCursor != null ? realBeforeCursor.toString() : "";

                    // The committed and composing text kept by textService are rebuilt from the
                    // extracted text. An exception from a bad range is swallowed.
                    textService.clearCommitted();
                    if (!TextUtils.isEmpty(real)) {
                        try {
                            CharSequence sequence = real.subSequence(realStart, realEnd);
                            textService.composingBuffer.append(sequence);

                            CharSequence seq = real.subSequence(0, realStart);
                            textService.appendCommitted(seq);
                        } catch (Exception ignored) {
                        }
                    }

                    if (textService.connection != null) {
                        InputConnection ic = textService.connection;
                        ic.setComposingRegion(realStart, realEnd);
                    }

                    StringBuilder sbc = logicHolder.inputState.settings.typedText;
                    sbc.getClass();
                    // With no span alternatives, regular suggestions are requested for the new
                    // composing word instead.
                    if (candidateList.isEmpty()) {
                        logicHolder.postUpdate(0);
                        return;
                    }

                    // These candidates go straight to listeners without passing through code 2000.
                    SuggestionCandidates candidates = new SuggestionCandidates(
                            candidateList, true, false, false);
                    logicHolder.inputState.currentSuggestion = candidates;
                    Iterator iterator = logicHolder.listeners.iterator();

                    while (iterator.hasNext()) {
                        WeakReference ref = (WeakReference) iterator.next();
                        InputEventListener listener = (InputEventListener) ref.get();
                        if (listener != null) {
                            listener.onSuggestionPicked(candidates, false);
                        }
                    }
                }
                return;
            }

            if (eventType == 2006) {
                updateTextLength();
                return;
            }

            // 2007 composes the gesture's top word, replacing the request with its code points and
            // no coordinates. The worker sends 2007 only with a non-empty top word.
            if (eventType == 2007) {
                InputLogic logicHolder = InputLogic.this;
                SuggestionCandidates resultCandidates = (SuggestionCandidates) message.obj;

                String word = resultCandidates.words.isEmpty()
                        ? null
                        : resultCandidates.getWord(0);

                InputController controller = logicHolder.inputState;
                TextInputState textService = controller.inputState;
                textService.beginBatch();

                if (4 == controller.inputMode) {
                    logicHolder.autoAddSpace();
                }

                DeviceUtil settings = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);
                // When shouldAppendSpace returns true, everything up to and including the last
                // space is committed and only the rest is composed: "new york" commits "new " and
                // composes "york". A word without spaces is composed whole.
                if (settings.shouldAppendSpace()) {
                    String insert = word;
                    int lastSpaceIdx = insert.lastIndexOf(32);
                    int splitIdx = lastSpaceIdx + 1;

                    if (lastSpaceIdx != -1) {
                        String before = insert.substring(0, splitIdx);
                        controller.inputState.commitText(1, before, true);
                    }

                    insert = insert.substring(splitIdx);

                    InputRequest req = controller.settings;
                    // skipPositionData is set after reset, since the code points are added with -1
                    // coordinates.
                    req.reset();
                    req.skipPositionData = true;

                    int length = insert.length();
                    for (int i = 0; i < length; i = Character.offsetByCodePoints(insert, i, 1)) {
                        int codePoint = Character.codePointAt(insert, i);
                        req.addCodePoint(codePoint, -1, -1);
                    }

                    controller.inputState.setComposingText(insert);
                } else {
                    InputRequest req = controller.settings;
                    req.reset();
                    req.skipPositionData = true;

                    int len = word.length();
                    for (int i = 0; i < len; i = Character.offsetByCodePoints(word, i, 1)) {
                        int cp = Character.codePointAt(word, i);
                        req.addCodePoint(cp, -1, -1);
                    }

                    controller.inputState.setComposingText(word);
                }

                logicHolder.hasPendingUpdate = true;
                controller.inputState.endBatch();
                controller.currentSuggestion = resultCandidates;
                // inputMode 4 tells the next key or pick that a suggestion was just placed.
                controller.inputMode = 4;

                if (settings.isInputEnabled()) {
                    controller.getSurroundingText();
                    Iterator iterator = logicHolder.listeners.iterator();

                    while (iterator.hasNext()) {
                        WeakReference ref = (WeakReference) iterator.next();
                        InputEventListener listener = (InputEventListener) ref.get();
                        if (listener != null) {
                            listener.onSuggestionPicked(resultCandidates, message.arg1 == 1);

                            InputConnectionHolder holder = InputConnectionHolder.instance;
                            String pkg = InputConnectionHolder.instance.getPackageName();

                            if (!"com.facebook.katana".equals(pkg) && !"com.facebook.lite".equals(pkg)) {
                                isFacebookInput = false;
                            } else {
                                int imeOptions = InputConnectionHolder.instance.getEditorInfo().imeOptions;
                                isFacebookInput = (imeOptions & 7) != 3;
                            }

                            if (isFacebookInput) {
                                pkg = InputConnectionHolder.instance.getPackageName();

                                if ("com.facebook.katana".equals(pkg)) {
                                    int imeOptions = InputConnectionHolder.instance.getEditorInfo().imeOptions;
                                    boolean multi = imeOptions == 1073741830;

                                    if (!multi) {
                                        InputEventListener target = (InputEventListener) ref.get();
                                        controller.ime.getCurrentInputEditorInfo();
                                        target.getClass();
                                    }
                                } else {
                                    InputEventListener target = (InputEventListener) ref.get();
                                    controller.ime.getCurrentInputEditorInfo();
                                    target.getClass();
                                }
                            }
                        }
                    }
                }
                return;
            }

            // 2009 passes the caps mode and the current index to each listener's
            // onSelectionChanged.
            if (eventType == 2009) {
                InputLogic logicHolder = InputLogic.this;
                InputController controller = logicHolder.inputState;

                int startPos = controller.computeCapsMode();
                int endPos = controller.getCurrentIndex();

                Iterator iterator = logicHolder.listeners.iterator();

                while (true) {
                    WeakReference root = null;

                    if (iterator.hasNext()) {
                        root = (WeakReference) iterator.next();
                    } else {
                        break;
                    }

                    InputEventListener listener = (InputEventListener) root.get();
                    if (listener != null) {
                        listener.onSelectionChanged(startPos, endPos);
                    }
                }
                return;
            }

            // 2010 finishes composing, then offers the payload string to shouldBlockText, or arg1
            // to onKeyHandled when there is no payload. The first listener returning true stops
            // the loop. Input restarts at candidateX and the UI is refreshed in every case.
            if (eventType == 2010) {
                InputLogic logicHolder = InputLogic.this;
                InputController controller = logicHolder.inputState;
                controller.inputState.finishComposing();

                Iterator iterator = logicHolder.listeners.iterator();

                while (iterator.hasNext()) {
                    WeakReference ref = (WeakReference) iterator.next();
                    InputEventListener listener = (InputEventListener) ref.get();
                    if (listener != null) {
                        Object payload = message.obj;

                        boolean blockResult;
                        if (payload != null) {
                            blockResult = listener.shouldBlockText((String) payload);
                        } else {
                            blockResult = listener.onKeyHandled(message.arg1);
                        }

                        if (blockResult) {
                            break;
                        }
                    }
                }

                logicHolder.restartInput(controller.candidateX);
                logicHolder.postRefresh();
                return;
            }

            if (eventType == 2011) {
                InputLogic logicHolder = InputLogic.this;
                Iterator iterator = logicHolder.listeners.iterator();

                while (iterator.hasNext()) {
                    WeakReference ref = (WeakReference) iterator.next();
                    InputEventListener listener = (InputEventListener) ref.get();
                    if (listener != null) {
                        listener.getClass();
                    }
                }
                return;
            }

            // 2012 tells each listener that input has finished.
            if (eventType == 2012) {
                InputLogic logicHolder = InputLogic.this;
                Iterator iterator = logicHolder.listeners.iterator();

                while (iterator.hasNext()) {
                    WeakReference ref = (WeakReference) iterator.next();
                    InputEventListener listener = (InputEventListener) ref.get();
                    if (listener != null) {
                        listener.onFinishInput();
                    }
                }
                return;
            }

            if (eventType == 2016) {
                InputLogic logicHolder = InputLogic.this;
                String surroundings = null;

                Object payload = message.obj;
                if (payload != null) {
                    surroundings = (String) payload;
                }

                Iterator iterator = logicHolder.listeners.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        return;
                    }

                    WeakReference ref = (WeakReference) iterator.next();
                    InputEventListener listener = (InputEventListener) ref.get();
                    if (listener != null) {
                        logicHolder.inputState.ime.getCurrentInputEditorInfo();
                        listener.getClass();
                    }
                }
            }
        }
    }


    /**
     * Changes the listener list. 2016 adds a WeakReference whose referent is an
     * InputEventListener; 2017 removes the first entry that refers to the given listener. There is
     * no duplicate check, so posting the same listener twice adds two entries. Other codes are
     * ignored.
     */
    public final class ListenerHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            if (message.what != 2016) {
                if (message.what == 2017) {
                    Object obj = message.obj;
                    if (obj != null && obj instanceof InputEventListener) {
                        Iterator iterator = listeners.iterator();
                        while (iterator.hasNext()) {
                            WeakReference weakRef = (WeakReference) iterator.next();
                            if (weakRef.get() == obj) {
                                iterator.remove();
                                return;
                            }
                        }
                    }
                }
                return;
            }
            Object listenerObj = message.obj;
            if (listenerObj != null && listenerObj instanceof WeakReference) {
                WeakReference weakRef = (WeakReference) listenerObj;
                if (weakRef.get() instanceof InputEventListener) {
                    listeners.add(weakRef);
                }
            }
        }
    }
}
