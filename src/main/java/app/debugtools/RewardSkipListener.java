/*
 * Debug switch handler that stores the checked state in the static DebugConfigReader.isDebugBuild
 * flag and shows a long toast saying whether skip reward was set or cancelled.
 */
package app.debugtools;

import android.widget.CompoundButton;
import android.widget.Toast;

import zero.debug.ad.DebugAdActivity;

import debug.tools.DebugConfigReader;

public final class RewardSkipListener implements CompoundButton.OnCheckedChangeListener {
    public final DebugAdActivity activity;

    public RewardSkipListener(DebugAdActivity debugAdActivity) {
        this.activity = debugAdActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = DebugAdActivity.DEFAULT_INDEX;
        // Static, so the value stays in effect after the activity closes.
        DebugConfigReader.isDebugBuild = isChecked;
        if (isChecked) {
            Toast.makeText(this.activity.getApplicationContext(), "Set skip reward success !", 1).show();
        } else {
            Toast.makeText(this.activity.getApplicationContext(), "Cancel skip reward success !", 1).show();
        }
    }
}
