/*
 * Switches keyboard input between the host app's editor and an in-keyboard search field.
 * attachEditText ends the current input view, routes input through the search field's connection
 * and restarts input with the field's EditorInfo. restartInput reverses this and sets
 * needsRestart. While editorInfo is non-null, getEditorInfo and getPackageName describe the search
 * field, not the host editor.
 */
package app.keyboard.input;

import android.view.inputmethod.EditorInfo;

import app.input.InputController;
import app.input.TextInputState;

import com.android.inputmethod.latin.LatinIME;
import com.bralerix.widget.SuggestedWordSearchEditText;

public final class InputConnectionHolder {
    /**
     * Single shared instance, created in the static block.
     */
    public static volatile InputConnectionHolder instance;
    public EditorInfo editorInfo;
    public LatinIME ime;
    /**
     * False at creation and set to true by restartInput.
     */
    public boolean needsRestart;

    static {
        final InputConnectionHolder inputConnectionHolder = new InputConnectionHolder();
        inputConnectionHolder.needsRestart = false;
        instance = inputConnectionHolder;
    }

    public final void restartInput() {
        final EditorInfo editorInfo = this.editorInfo;
        // With no search field attached there is nothing to undo, so a repeated call does nothing.
        if (editorInfo == null) {
            return;
        }
        // Cleared before the restart so getEditorInfo falls back to the IME's current editor
        // during and after onStartInputView.
        this.editorInfo = null;
        final TextInputState inputState = InputController.DEFAULT.inputState;
        if (inputState != null) {
            inputState.setOverrideConnection(null);
        }
        final LatinIME ime = this.ime;
        ime.onStartInputView(ime.getCurrentInputEditorInfo(), false);
        this.needsRestart = true;
    }

    /** Ends the word being composed, leaving its text in the editor (the search bar clears). */
    public final void finishComposingText() {
        final TextInputState inputState = InputController.DEFAULT.inputState;
        if (inputState != null) {
            inputState.finishComposing();
        }
    }

    public final EditorInfo getEditorInfo() {
        final EditorInfo editorInfo = this.editorInfo;
        if (editorInfo != null) {
            return editorInfo;
        }
        // ime is used without a null check, so it must be assigned before this method or
        // attachEditText is called.
        return this.ime.getCurrentInputEditorInfo();
    }

    public final String getPackageName() {
        final EditorInfo editorInfo = this.getEditorInfo();
        if (editorInfo != null) {
            return editorInfo.packageName;
        }
        // Returns an empty string when neither the search field nor the IME supplies editor info.
        return "";
    }

    public final void attachEditText(final SuggestedWordSearchEditText suggestedWordSearchEditText) {
        // The current input view is finished before the connection is swapped, so the IME does not
        // keep working against the old editor.
        this.ime.onFinishInputView(true);
        final TextInputState inputState = InputController.DEFAULT.inputState;
        if (inputState != null) {
            inputState.setOverrideConnection(suggestedWordSearchEditText.onCreateInputConnection(null));
        }
        final EditorInfo editInfo = suggestedWordSearchEditText.getEditInfo();
        this.editorInfo = editInfo;
        this.ime.onStartInputView(editInfo, false);
    }
}
