/*
 * When the conduct view's b field is set, a click sends an unclickable event tagged "icon" with
 * the owning InnerActivity's d0, e0 and R values; otherwise the click does nothing.
 */
package ads.inner.listeners;

import android.view.View;

import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.ui.views.InnerConductView;

/**
 * 引导图标点击监听器
*/
public final class InnerConductIconClickListener implements View.OnClickListener {
    public final InnerConductView conductView;

    public InnerConductIconClickListener(InnerConductView innerConductView) {
        this.conductView = innerConductView;
    }

    @Override
    public final void onClick(View view) {
        if (this.conductView.b != null) {
            InnerActivity activity = this.conductView.b.this$1.this$0.a;
            activity.d.sendUnClickable(activity.d0, activity.e0, activity.R, "icon");
        }
    }
}
