/*
 * Forwards an end-card callback to InnerActivity. The extra string goes to activity.b and then to
 * d.sendUnClickable along with d0, e0 and the label "appdetail"; onClose does nothing.
 */
package ad.handlers;

import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.ui.views.InnerSecondEndCardView;

public final class EndCardClickListener implements InnerSecondEndCardView.a_2 {
    public final InnerActivity activity;

    public EndCardClickListener(InnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String extra) {
        activity.b(extra);
        activity.d.sendUnClickable(activity.d0, activity.e0, "appdetail", extra);
    }

    @Override
    public void onClose() {
    }
}
