/*
 * Re-applies the word view's own stored candidates, with false as the second argument. It does so
 * only when a candidate set exists and holds at least one word; otherwise it does nothing.
 */
package app.search.view;

import com.bralerix.inputmethod.keyboard.ui.view.function.FunctionWordView;

public final class FunctionWordRefreshRunnable implements Runnable {
    public final FunctionWordView wordView;

    public FunctionWordRefreshRunnable(FunctionWordView functionWordView) {
        this.wordView = functionWordView;
    }

    @Override
    public final void run() {
        FunctionWordView functionWordView = this.wordView;
        if (functionWordView.candidates != null && functionWordView.candidates.words.size() > 0) {
            functionWordView.updateCandidates(functionWordView.candidates, false);
        }
    }
}
