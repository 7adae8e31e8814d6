/*
 * Handles a suggestion the user picked. It commits the word through InputLogic.updateSuggestions
 * in mode 1, sets inputMode 4 for the next key and requests new suggestions. Candidates of kind 0
 * or 10 that no dictionary knows are also offered to listeners when the user dictionary exists and
 * is enabled.
 */
package app.input;

import app.rnn.DictionaryInputEngine;

import com.android.inputmethod.core.dictionary.internal.UserBinaryDictionary;

import keyboard.support.DeviceUtil;

import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;

import text.suggest.SuggestionCandidates.SuggestionCandidate;

import util.TextMeasure;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class SuggestionPicker implements
        SuggestionPickListener {
    public final InputLogic inputLogic;

    public SuggestionPicker(InputLogic inputlogic) {
        inputLogic = inputlogic;
    }

    // Commits the picked suggestion and offers unknown words to the listeners.
    public final void onSuggestionPicked(SuggestionCandidate candidate) {
        String suggestedWord = candidate.word;
        InputLogic inputlogic = inputLogic;

        // Words longer than two characters that split on "x" into exactly two parts are measured
        // by the first part only; everything else is measured whole.
        if (suggestedWord.length() > 2) {
            String[] parts = suggestedWord.split("x");
            if (parts.length == 2) {
                TextMeasure.measure(parts[0]);
            } else {
                TextMeasure.measure(suggestedWord);
            }
        } else {
            TextMeasure.measure(suggestedWord);
        }

        DeviceUtil service = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);
        inputlogic.inputState.inputState.beginBatch();

        InputController inputState = inputlogic.inputState;
        int inputMode = inputState.inputMode;

        // After a previous pick (inputMode 4), a word starting with a non-connector or a
        // punctuation key gets a space first. The check is skipped for a gesture-built request.
        if (inputMode == 4 && suggestedWord.length() > 0 && !inputState.settings.skipPositionData) {
            int codePoint = Character.codePointAt(suggestedWord, 0);
            if (!service.isWordConnector(codePoint) || service.isPunctuationKey(codePoint)) {
                inputlogic.autoAddSpace();
            }
        }

        inputlogic.hasPendingUpdate = true;
        // Mode 1 keeps the snapshot revertible and clears isDeleting.
        inputlogic.updateSuggestions(1, suggestedWord, "");
        inputState.inputState.endBatch();
        inputState.inputMode = 4;

        if (!candidate.hasKind(0) && !candidate.hasKind(10)) {
            inputlogic.requestUpdate(0);
            return;
        }

        DictionaryInputEngine engine = inputlogic.suggester;
        boolean containsValidWord = engine.session.containsValidWord(suggestedWord, true);

        if (!containsValidWord) {
            UserBinaryDictionary userDict =
                    (UserBinaryDictionary) engine.session.dictionaryGroup.getDictionary("user");
            if (userDict != null && userDict.isEnabled()) {
                Iterator iter = inputlogic.listeners.iterator();
                while (true) {
                    if (!iter.hasNext()) {
                        // This path returns once the listeners are told, without calling
                        // requestUpdate.
                        return;
                    }
                    WeakReference ref = (WeakReference) iter.next();
                    InputEventListener listener = (InputEventListener) ref.get();
                    if (listener != null) {
                        listener.onTextCommitted(suggestedWord);
                    }
                }

            }
        }

        inputlogic.requestUpdate(0);
    }

}
