/*
 * Runs one of two 100 ms bar animations, chosen by message code. 1024 pairs a scale update with a
 * reset listener, and 1025 pairs a shrink update with a restore listener. Other codes do nothing.
 * Each message builds a fresh 0-to-1 ValueAnimator with an accelerating curve on the presenter's
 * current view.
 */
package app.search;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.animation.AccelerateInterpolator;

import app.search.view.ScaleResetAnimatorListener;
import app.search.view.ScaleRestoreAnimatorListener;
import app.search.view.ScaleUpdateListener;
import app.search.view.SearchBarView;
import app.search.view.ShrinkUpdateListener;

public final class SearchAnimationHandler extends Handler {
    public final FunctionSearchPresenter presenter;

    public SearchAnimationHandler(FunctionSearchPresenter functionSearchPresenter) {
        this.presenter = functionSearchPresenter;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        int i = message.what;
        FunctionSearchPresenter functionSearchPresenter;
        SearchBarView searchBarView;
        ValueAnimator ofFloat;
        switch (i) {
            case 1024:
                functionSearchPresenter = this.presenter;
                searchBarView = functionSearchPresenter.view;
                // A new animator is created for each message, and nothing here cancels one that is
                // still running.
                ofFloat = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
                ofFloat.setDuration(100);
                ofFloat.setInterpolator(new AccelerateInterpolator());
                ofFloat.addListener(new ScaleResetAnimatorListener(searchBarView));
                ofFloat.addUpdateListener(new ScaleUpdateListener(searchBarView));
                ofFloat.start();
                return;
            case 1025:
                functionSearchPresenter = this.presenter;
                searchBarView = functionSearchPresenter.view;
                ofFloat = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
                ofFloat.setDuration(100);
                ofFloat.setInterpolator(new AccelerateInterpolator());
                ofFloat.addListener(new ScaleRestoreAnimatorListener(searchBarView));
                ofFloat.addUpdateListener(new ShrinkUpdateListener(searchBarView));
                ofFloat.start();
                return;
            // Unknown codes are ignored.
            default:
                return;
        }
    }
}
