/*
 * Routes a click to one of four actions picked by an integer fixed at construction, casting the
 * stored target to the class that action needs. The constructor never checks that type and target
 * match, so a mismatched pair throws ClassCastException only when the view is clicked.
 */
package ai.velvovo;

import android.view.View;

import app.mibetro.MibeTroHelper;
import app.torrazo.DiyTrackHelper;
import app.torrazo.ReportEvent;
import tortetro.BackSolreRaModule;
import app.home.ActivateSuccessDialogFragment;

import com.quaberia.diy.theme.ai.data.DiyBgAiItem;
import com.mbridge.msdk.config.component.style.StyleCpt;

import java.util.HashMap;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                AiVelvoVoDialogFragment aiVelvoVoDialogFragment = (AiVelvoVoDialogFragment) obj;
                // The regenerate request is posted only when a request item exists, yet the click
                // is tracked with the result item in every case.
                DiyBgAiItem item = aiVelvoVoDialogFragment.getUnlockViewModel().requestItem.getValue();
                if (item != null) {
                    MibeTroHelper.postAiRequest(item);
                }
                HashMap<String, ReportEvent> map = DiyTrackHelper.pages;
                DiyTrackHelper.trackAiRegenerateClick((DiyBgAiItem) aiVelvoVoDialogFragment.getUnlockViewModel().resultItem.getValue());
                return;
            case 1:
                StyleCpt.h((StyleCpt) obj, view);
                return;
            // dismissAllowingStateLoss also works after the host has saved its state, where a
            // plain dismiss would throw.
            case 2:
                ((ActivateSuccessDialogFragment) obj).dismissAllowingStateLoss();
                return;
            // Every type other than 0 to 2 falls here, so target must be a BackSolreRaModule.
            default:
                ((BackSolreRaModule) obj).hideResultCards();
                return;
        }
    }
}
