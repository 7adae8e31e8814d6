// Stand-in for com.google.android.exoplayer2.ui.v_2, the obfuscated StyledPlayerControlViewLayoutManager of
// ExoPlayer's UI (package-private in the served library, so not reachable by that name): the fields and the
// minimal-mode test that the merged runnable app.keyboard.support.TaskRunnable (kind 2) reads when it redoes
// the layout after a size change. The stand-in is never created by the project.
package com.google.android.exoplayer2.ui;

import android.view.View;

import java.util.List;

public final class v_2 {
    /** The player control view. */
    public View a;
    /** The minimal-mode controls. */
    public View e;
    /** The time bar. */
    public View j;
    /** Whether the view is in minimal mode. */
    public boolean A;
    /** The UX state (1 only progress shown, 3 hiding animation running). */
    public int z;
    /** The buttons currently shown. */
    public List<View> y;

    private v_2() {}

    /** Whether the button is one of those hidden in minimal mode. */
    public static boolean j(View button) {
        int id = button.getId();
        return id == R.id.exo_bottom_bar || id == R.id.exo_prev || id == R.id.exo_next || id == R.id.exo_rew
                || id == R.id.exo_rew_with_amount || id == R.id.exo_ffwd || id == R.id.exo_ffwd_with_amount;
    }
}
