/*
 * When the conduct view's b field is set, a click reaches the owning InnerActivity, calls its b
 * with "button", then sends an unclickable event tagged "button" with the activity's d0, e0 and R
 * values; otherwise nothing happens.
 */
package ads.inner.listeners;

import android.view.View;

import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.ui.c_2;
import com.tp.adx.sdk.ui.views.InnerConductView;

/**
 * 引导按钮点击监听器
*/
public final class InnerConductButtonClickListener implements View.OnClickListener {
    public final InnerConductView conductView;

    public InnerConductButtonClickListener(InnerConductView innerConductView) {
        this.conductView = innerConductView;
    }

    @Override
    public final void onClick(View view) {
        if (this.conductView.b != null) {
            c_2 owner = this.conductView.b.this$1.this$0;
            InnerActivity activity = owner.a;
            activity.b("button");
            InnerActivity innerActivity = owner.a;
            innerActivity.d.sendUnClickable(innerActivity.d0, innerActivity.e0, innerActivity.R, "button");
        }
    }
}
