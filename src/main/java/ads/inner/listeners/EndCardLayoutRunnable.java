/*
 * Applies one of two arrangements of an end card's two views when run, chosen by the stored mode.
 * Mode 1 shows the first view and passes both views to InnerSecondEndCardView.a; any other mode
 * hides the first view and passes only the second.
 */
package ads.inner.listeners;

import android.view.View;

import com.tp.adx.sdk.ui.views.InnerSecondEndCardView;

/**
 * 二级结束卡布局运行对象
*/
public final class EndCardLayoutRunnable implements Runnable {
    public final InnerSecondEndCardView endCardView;
    public final int mode;
    public final View firstView;
    public final int margin;
    public final View secondView;
    public final int percent;

    public EndCardLayoutRunnable(InnerSecondEndCardView innerSecondEndCardView, int mode, View firstView, int margin,
            View secondView, int percent) {
        this.endCardView = innerSecondEndCardView;
        this.mode = mode;
        this.firstView = firstView;
        this.margin = margin;
        this.secondView = secondView;
        this.percent = percent;
    }

    @Override
    public final void run() {
        if (this.mode == 1) {
            if (this.firstView.getVisibility() == View.GONE) {
                this.firstView.setVisibility(View.VISIBLE);
            }
            InnerSecondEndCardView.a(this.firstView, this.margin, 49.0f, -1, -1);
            InnerSecondEndCardView.a(this.secondView, this.margin, 49.0f, 14, 11);
            return;
        }
        if (this.firstView.getVisibility() == View.VISIBLE) {
            this.firstView.setVisibility(View.GONE);
        }
        // Percent is capped at 100, so 150 becomes 100 and 40 stays 40; the mode 1 path never uses
        // it.
        InnerSecondEndCardView.a(this.secondView, this.margin, Math.min(this.percent, 100), 11, 14);
    }
}
