/*
 * Click handler that closes the debug ad screen by finishing the activity it was built with. The
 * clicked view is ignored.
 */
package app.debugtools;

import android.view.View;

import zero.debug.ad.DebugAdActivity;

public final class DebugActivityCloseListener implements View.OnClickListener {
    public final DebugAdActivity activity;

    public DebugActivityCloseListener(DebugAdActivity debugAdActivity) {
        this.activity = debugAdActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = DebugAdActivity.DEFAULT_INDEX;
        this.activity.finish();
    }
}
