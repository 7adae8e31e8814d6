/*
 * Debug switch handler that stores the checked state in the static DebugConfigReader.isEnabled
 * flag and shows a long toast saying whether close reward was set or cancelled.
 */
package app.debugtools;

import android.widget.CompoundButton;
import android.widget.Toast;

import zero.debug.ad.DebugAdActivity;

import debug.tools.DebugConfigReader;

public final class RewardCloseListener implements CompoundButton.OnCheckedChangeListener {
    public final DebugAdActivity activity;

    public RewardCloseListener(DebugAdActivity debugAdActivity) {
        this.activity = debugAdActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = DebugAdActivity.DEFAULT_INDEX;
        // Static, so the value stays in effect after the activity closes.
        DebugConfigReader.isEnabled = isChecked;
        if (isChecked) {
            Toast.makeText(this.activity.getApplicationContext(), "Set close reward success !", 1).show();
        } else {
            Toast.makeText(this.activity.getApplicationContext(), "Cancel close reward success !", 1).show();
        }
    }
}
