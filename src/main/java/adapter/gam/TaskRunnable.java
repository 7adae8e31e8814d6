/*
 * Runs one of four unrelated tasks, chosen by the type given with the target object. The target is
 * cast on every run, so the type and the target's class must match or run throws
 * ClassCastException. Only type 0 catches failures.
 */
package adapter.gam;

import androidx.lifecycle.w0_2;

import com.inmobi.ads.InMobiAudio;

import coroutines.CoroutineLauncher;
import common.Dispatcher;
import app.mix.list.LoadMoreContinuation;
import app.mix.list.MixResourceAdapter;
import app.mix.list.MixResourceListFragment;
import app.mix.list.MixResourceListViewModel;
import coroutine.scope.ContextHolder;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunnable(Object value, int type) {
        this.type = type;
        this.target = value;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                InternalAd ad = (InternalAd) target;
                // Throwables from process go to Dispatcher.report and do not propagate out of run.
                try {
                    ad.process();
                } catch (Throwable t) {
                    Dispatcher.report(t);
                }
                break;
            }
            // Type 1 hands the target to InMobiAudio.a.
            case 1:
                InMobiAudio.a((InMobiAudio) this.target);
                break;
            // Type 2 loads more items for a list fragment, and only when its view model reports
            // that more can be loaded.
            case 2: {
                MixResourceListFragment.Companion companion = MixResourceListFragment.Companion;
                MixResourceListFragment self = (MixResourceListFragment) this.target;
                if (self.getViewModel().canLoadMore()) {
                    // A missing adapter is skipped; the load still starts.
                    MixResourceAdapter adapter = self.adapter;
                    if (adapter != null) {
                        adapter.markLoading();
                    }
                    MixResourceListViewModel viewModel = self.getViewModel();
                    // canLoadMore is checked again on the view model. loadingMore is set before
                    // the coroutine is launched, so a later check sees a load in progress.
                    if (viewModel.canLoadMore()) {
                        viewModel.loadingMore = true;
                        ContextHolder scope = w0_2.a(viewModel);
                        LoadMoreContinuation loadMoreContinuation = new LoadMoreContinuation(viewModel, null);
                        // Launches LoadMoreContinuation in the view model's scope, with its
                        // exception handler, so failures go to that handler.
                        CoroutineLauncher.launch(scope, viewModel.exceptionHandler, null, loadMoreContinuation, 2);
                    }
                }
                break;
            }
            // Any other type increments field h of the target by one.
            default:
                org.chromium.net.impl.h_2 counter = (org.chromium.net.impl.h_2) this.target;
                counter.h++;
                break;
        }
    }
}
