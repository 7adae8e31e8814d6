/*
 * A Runnable that, when run, scrolls the result screen's style list to a stored position, and does
 * nothing if the binding or the list is missing at that moment.
 */
package app.ui.callbacks2;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ActivityAiArtResultBinding;
import com.bralerix.ai.art.activity.AlleDorResultActivity;

public final class RecyclerScrollTask implements Runnable
{

    public final AlleDorResultActivity activity;
    public final int                 position;

    public RecyclerScrollTask(AlleDorResultActivity $this_initObserve, int $position)
    {
        activity = $this_initObserve;
        position = $position;
    }

    @Override
    public final void run()
    {
        AlleDorResultActivity.Companion companion = AlleDorResultActivity.Companion;
        // Reading the binding at run time means the task can be posted early or late without
        // throwing when the layout is not bound.
        ActivityAiArtResultBinding binding = (ActivityAiArtResultBinding) activity.binding;
        if (binding != null) {
            RecyclerView recyclerView = binding.rvStyle;
            if (recyclerView != null) {
                // scrollToPosition jumps straight to the item, without a smooth scroll animation.
                recyclerView.scrollToPosition(position);
            }
        }
    }
}
