// Stand-in for io.bidmachine.media3.ui.PlayerControlView of BidMachine's repackaged media3 UI (not served): the
// SDK's video controls, with only the members that the merged click dispatcher reaches (ai.velvovo.
// MultiClickListener kind 4, the "auto" row of the audio track list, a_2; app.ui.callbacks.WallpaperClickListener
// action 2, the "off" row of the text track list, i_2): the player (j0), the settings list's
// texts (f.j) and the settings window (k). The stand-in SDK never makes one.
package io.bidmachine.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import io.bidmachine.media3.common.Player;

public class PlayerControlView extends FrameLayout {
    /** The player the controls drive; null while none is set. */
    public Player j0;
    /** The settings list (speed, audio track). */
    public final SettingsAdapter f = new SettingsAdapter();
    /** The window the settings lists show in. */
    public final PopupWindow k;

    public PlayerControlView(Context context) {
        super(context);
        k = new PopupWindow(context);
    }

    /** The settings list: j holds each row's text under its title (row 1: the audio track). */
    public static final class SettingsAdapter {
        public final String[] j = new String[2];
    }

    /** The audio track list, whose "auto" row the dispatcher runs. */
    public final class a_2 {
        public final PlayerControlView this$0$ = PlayerControlView.this;
    }

    /** The text track list, whose "off" row app.ui.callbacks.WallpaperClickListener (action 2) runs. */
    public final class i_2 {
        public final PlayerControlView this$0$ = PlayerControlView.this;
    }
}
