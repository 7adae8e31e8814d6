/*
 * A Runnable that, when run, moves the result screen's banner to a stored page, and does nothing
 * if the binding or the banner view is absent at that moment.
 */
package app.ui.callbacks2;

import com.bralerix.ai.art.activity.AlleDorResultActivity;
import com.bralerix.ui.banner.BannerView;
import databinding.ActivityAiArtResultBinding;

public final class BannerRefreshTask implements Runnable
{

    public final AlleDorResultActivity activity;
    public final int                 position;

    public BannerRefreshTask(AlleDorResultActivity $this$safeRefreshAd, int $position)
    {
        activity = $this$safeRefreshAd;
        position = $position;
    }

    @Override
    public final void run()
    {
        AlleDorResultActivity.Companion companion = AlleDorResultActivity.Companion;

        // The binding is read when the task runs, not when it is created, so a task posted before
        // the layout is bound, or after it is cleared, just returns.
        ActivityAiArtResultBinding binding = (ActivityAiArtResultBinding) activity.binding;
        if (binding != null) {
            BannerView bannerView = binding.bannerView;
            if (bannerView != null) {
                bannerView.showPage(position, true);
            }
        }
    }
}
