/*
 * Dispatches a click to one of five actions chosen by a construction-time integer, casting target
 * to the class each action expects. Most cases forward to a method of the target. Case 3 instead
 * picks one of three branches from the clicked row's adapter position.
 */
package ai.velvovo;

import android.view.View;

import app.torrazo.DiyTrackHelper;
import app.torrazo.ReportEvent;
import tortetro.BackSolreRaModule;

import com.giphy.sdk.ui.views.dialogview.GiphyDialogView;
import com.giphy.sdk.ui.views.dialogview.GiphyDialogViewExtConfirmationKt;
import com.google.android.material.search.SearchView;
import com.quaberia.diy.theme.ai.data.DiyBgAiItem;

import io.bidmachine.media3.ui.PlayerControlView;

import java.util.HashMap;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DialogClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                AiVelvoVoDialogFragment aiVelvoVoDialogFragment = (AiVelvoVoDialogFragment) obj;
                // The flag is cleared before dismissal so the dismissal already sees it false; the
                // apply click is tracked with the result item last.
                aiVelvoVoDialogFragment.shouldClearOnDismiss = false;
                aiVelvoVoDialogFragment.dismissAllowingStateLoss();
                HashMap<String, ReportEvent> map = DiyTrackHelper.pages;
                DiyTrackHelper.trackAiApplyClick((DiyBgAiItem) aiVelvoVoDialogFragment.getUnlockViewModel().resultItem.getValue());
                return;
            case 1:
                GiphyDialogViewExtConfirmationKt.c((GiphyDialogView) obj, view);
                return;
            case 2:
                int i = SearchView.E;
                ((SearchView) obj).c();
                return;
            case 3:
                PlayerControlView.f_2 viewHolder = (PlayerControlView.f_2) obj;
                // Positions 0 and 1 each call d with their own field of the player view, anchored
                // at z; any other position, including RecyclerView's NO_POSITION of -1 for an
                // unbound holder, dismisses k.
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                PlayerControlView playerControlView = viewHolder.this$0;
                View anchorView = playerControlView.z;
                if (bindingAdapterPosition == 0) {
                    // getClass here only forces a NullPointerException when the anchor is null,
                    // before d is reached.
                    anchorView.getClass();
                    playerControlView.d(playerControlView.g, anchorView);
                    return;
                } else if (bindingAdapterPosition == 1) {
                    anchorView.getClass();
                    playerControlView.d(playerControlView.i, anchorView);
                    return;
                } else {
                    playerControlView.k.dismiss();
                    return;
                }
            // Types 4 and above cast target to BackSolreRaModule.
            default:
                ((BackSolreRaModule) obj).hideResultCards();
                return;
        }
    }
}
