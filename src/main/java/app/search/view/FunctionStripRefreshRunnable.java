/*
 * Pushes the candidates currently held by the shared LockHolder into the strip's word view, with
 * false as the second argument.
 */
package app.search.view;

import com.bralerix.inputmethod.keyboard.ui.view.function.FunctionStripView;
import engine.LockHolder;

public final class FunctionStripRefreshRunnable implements Runnable {
    public final FunctionStripView strip;

    public FunctionStripRefreshRunnable(FunctionStripView functionStripView) {
        this.strip = functionStripView;
    }

    @Override
    public final void run() {
        FunctionStripView.getWordView(this.strip).updateCandidates(LockHolder.getInstance().getCandidates(), false);
    }
}
