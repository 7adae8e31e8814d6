/*
 * Scrolls the result screen's style RecyclerView to a stored position when run, with the same null
 * checks on the binding and the list as RecyclerScrollTask.
 */
package app.ui.callbacks2;

import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.ai.art.activity.AlleDorResultActivity;
import databinding.ActivityAiArtResultBinding;

public final class RecyclerScrollTaskAlt implements Runnable
{

    public final AlleDorResultActivity activity;
    public final int                 position;

    /**
     * The position is copied once here, so later changes to the caller's variable do not affect
     * the task.
     */
    public RecyclerScrollTaskAlt(AlleDorResultActivity $this$safeRefreshAd, int $pos)
    {
        activity = $this$safeRefreshAd;
        position = $pos;
    }

    @Override
    public final void run()
    {
        AlleDorResultActivity.Companion companion = AlleDorResultActivity.Companion;
        // Both the binding and rvStyle are checked, so a missing view skips the scroll instead of
        // throwing.
        ActivityAiArtResultBinding binding = (ActivityAiArtResultBinding) activity.binding;
        if (binding != null) {
            RecyclerView recyclerView = binding.rvStyle;
            if (recyclerView != null) {
                recyclerView.scrollToPosition(position);
            }
        }
    }
}
