// Stand-in for io.bidmachine.media3.ui.LegacyPlayerControlView of BidMachine's repackaged media3 UI (not served):
// the SDK's older video controls, whose posted hide step (g) the merged ai.art.ActivityRunnable kind 3 runs.
// The stand-in SDK never makes one.
package io.bidmachine.media3.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class LegacyPlayerControlView extends FrameLayout {
    public LegacyPlayerControlView(Context context) {
        super(context);
    }

    /** hide: the controls leave the screen when they are showing. */
    public void g() {
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
        }
    }
}
