/*
 * Sends a view click to one of two actions chosen by an index fixed at construction. On the unlock
 * screen it launches the next screen and records unlock tracking; otherwise it hands the click to
 * an external view helper. The target is stored untyped and cast only inside onClick.
 */
package app.diy.callback;

import android.view.View;

import com.quaberia.diy.theme.complete.DiyUnlockSharedViewModel;
import com.quaberia.diy.theme.complete.TorraZoUnlockActivity;
import com.quaberia.diy.theme.complete.model.DiyUnlockItem;
import com.vungle.ads.internal.o1_2;

import navigation.ActivityLauncher;
import app.torrazo.DiyTrackHelper;

import java.util.List;

// Click listener whose behaviour is selected by the index passed at construction.
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public IndexedClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        Object target = this.target;
        // Index 0 expects a TorraZoUnlockActivity target. Any other index passes an o1_2 target
        // and the clicked view to k_2.a.
        switch (index) {
            case 0:
                TorraZoUnlockActivity torraZoUnlockActivity = (TorraZoUnlockActivity) target;
                DiyUnlockSharedViewModel viewModel = torraZoUnlockActivity.getUnlockViewModel();
                List<DiyUnlockItem> unlockItems = viewModel.getUnlockItems().getValue();
                // Nothing happens while the unlock list is null or empty, so clicks made before
                // the items load are ignored.
                if (unlockItems != null && !unlockItems.isEmpty()) {
                    // The pending flag is cleared before the launch. DiyTrackHelper.pendingCount
                    // is set before trackCntUnlock runs, and both read the view model's pending
                    // count.
                    viewModel.setUnlockPending(false);
                    ActivityLauncher.start(torraZoUnlockActivity, viewModel.getLaunchTarget(torraZoUnlockActivity));
                    DiyTrackHelper.pendingCount = viewModel.getPendingCount();
                    DiyTrackHelper.trackCntUnlock(viewModel.getPendingCount(), viewModel.getUnlockedTypes());
                    return;
                }
                return;
            default:
                com.vungle.ads.internal.ui.view.k_2.a((o1_2) target, view);
                return;
        }
    }
}
