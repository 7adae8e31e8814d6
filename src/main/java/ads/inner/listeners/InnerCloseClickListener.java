/*
 * On a click, sends a close event with zero coordinates through the event message in adView's j
 * field, then calls onAdClosed on the listener in its i field; each step is skipped when that
 * field is null.
 */
package ads.inner.listeners;

import android.view.View;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.adx.sdk.ui.views.o_2;

/**
 * Inner关闭按钮的点击监听器
*/
public final class InnerCloseClickListener implements View.OnClickListener {
    public final o_2 adView;

    public InnerCloseClickListener(o_2 adView) {
        this.adView = adView;
    }

    @Override
    public final void onClick(View view) {
        InnerSendEventMessage eventMessage = this.adView.j;
        if (eventMessage != null) {
            eventMessage.sendCloseAd(0.0f, 0.0f);
        }
        TPInnerAdListener adListener = this.adView.i;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
