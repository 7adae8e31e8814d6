/*
 * An InputEventListener whose callbacks all do nothing and whose two boolean methods return false.
 * Only onTextCommitted and onSuggestionPicked are not final, so a subclass can override just those
 * two.
 */
package app.input;

import text.suggest.SuggestionCandidates;

public class NoOpInputListener implements InputEventListener {

    @Override
    public void onTextCommitted(String committed) {
    }

    @Override
    public void onSuggestionPicked(SuggestionCandidates candidate, boolean autoConfirm) {

    }

    @Override
    public final void onFinishInput() {
    }

    @Override
    public final void onSelectionChanged(int newSelStart, int newSelEnd) {
    }

    @Override
    public final boolean onKeyHandled(int keyCode) {
        return false;
    }

    @Override
    public final boolean shouldBlockText(String text) {
        return false;
    }
}
