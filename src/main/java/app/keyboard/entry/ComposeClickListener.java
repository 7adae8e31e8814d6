/*
 * Commits the word being composed when the compose entry is tapped, but only if the input board
 * module is available. The composing text is read first. Any edit session is flushed before and
 * after the commit, and the board's function strip is then reset.
 */
package app.keyboard.entry;

import android.view.View;

import app.input.InputController;
import app.keyboard.board.KeyboardBoardModule;
import panel.key.ModuleKey;
import app.keyboard.ui.KeyboardLayoutHelper;

import keyboard.support.DictionaryConfig;
import keyboard.support.EditSession;

public final class ComposeClickListener implements View.OnClickListener {
	@Override
	public void onClick(final View view) {
		final KeyboardBoardModule keyboardBoardModule = (KeyboardBoardModule)KeyboardLayoutHelper.getController(ModuleKey.BOARD_INPUT);
		if (keyboardBoardModule != null) {
			final InputController default1 = InputController.DEFAULT;
			final String composingText = default1.inputState.composingBuffer.toString();
			final EditSession editSession = default1.editSession;
			if (editSession != null) {
				editSession.flush();
			}
			// The suggestion state is set to EMPTY for the commit. The value written back
			// afterwards is that same EMPTY, so the state ends up empty.
			final DictionaryConfig dictionaryConfig = default1.sessionState.lastSuggestionState = DictionaryConfig.EMPTY;
			default1.commitPlainText(composingText);
			final EditSession editSession2 = default1.editSession;
			if (editSession2 != null) {
				editSession2.flush();
			}
			default1.sessionState.lastSuggestionState = dictionaryConfig;
			keyboardBoardModule.functionStrip.reset();
		}
	}
}
