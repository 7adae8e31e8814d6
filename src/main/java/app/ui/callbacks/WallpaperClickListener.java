/*
 * Dispatches clicks by an action code fixed at construction, casting the target to the type that
 * action expects. Action 0 closes a wallpaper preview, 1 forwards to a Giphy dialog helper, 2
 * resets track selection on a media player control, 3 expands a keyboard home tab, and any other
 * value hides result cards. A target of the wrong type for its action throws ClassCastException on
 * click.
 */
package app.ui.callbacks;

import android.view.View;

import com.giphy.sdk.ui.views.dialogview.GiphyDialogView;
import com.giphy.sdk.ui.views.dialogview.GiphyDialogViewExtConfirmationKt;
import com.bralerix.ui.wallpaper.preview.WallpaperPreviewActivity;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.TrackSelectionParameters;
import io.bidmachine.media3.ui.PlayerControlView;

import tortetro.BackSolreRaModule;
import app.home.KeyboardHomeFragment;

public final class WallpaperClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public WallpaperClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.action;
        Object obj = this.target;
        switch (i2) {
            case 0:
                {
                    WallpaperPreviewActivity.Companion companion2 = WallpaperPreviewActivity.Companion;
                    ((WallpaperPreviewActivity) obj).handleClose();
                    return;
                }
            case 1:
                GiphyDialogViewExtConfirmationKt.a((GiphyDialogView) obj, view);
                return;
            case 2:
                {
                    PlayerControlView controlView = ((PlayerControlView.i_2) obj).this$0$;
                    Player player = controlView.j0;
                    // Nothing happens, and the popup stays open, when no player is attached or
                    // c(29) returns false.
                    if (player != null && player.c(29)) {
                        TrackSelectionParameters parameters = controlView.j0.d();
                        // Rebuilds the parameters through a builder. It drops type-3 (text)
                        // overrides; the stand-in's parameters keep no text language, role or flag.
                        controlView.j0.u(parameters.a().b(3).a());
                        // The popup k is dismissed only after the new parameters have been
                        // applied.
                        controlView.k.dismiss();
                    }
                    return;
                }
            case 3:
                // Clicking an already expanded tab does nothing; otherwise enterType is set to
                // "organic" before unfoldTabExpand runs.
                if (!((KeyboardHomeFragment) obj).getViewModel().isTabExpanded()) {
                    ((KeyboardHomeFragment) obj).enterType = "organic";
                    ((KeyboardHomeFragment) obj).unfoldTabExpand();
                    return;
                }
                return;
            default:
                ((BackSolreRaModule) obj).hideResultCards();
                return;
        }
    }
}
