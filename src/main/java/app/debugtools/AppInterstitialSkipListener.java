/*
 * Debug switch handler that copies the checked state into the static
 * DebugConfigReader.isInitialized flag and confirms the change with a long toast.
 */
package app.debugtools;

import android.widget.CompoundButton;
import android.widget.Toast;

import zero.debug.ad.DebugAdActivity;

import debug.tools.DebugConfigReader;

public final class AppInterstitialSkipListener implements CompoundButton.OnCheckedChangeListener {
    public final DebugAdActivity activity;

    public AppInterstitialSkipListener(DebugAdActivity debugAdActivity) {
        this.activity = debugAdActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = DebugAdActivity.DEFAULT_INDEX;
        // The field is static, so the choice outlasts this activity for the life of the process.
        DebugConfigReader.isInitialized = isChecked;
        if (isChecked) {
            // Duration 1 is Toast.LENGTH_LONG; the two branches differ only in their text.
            Toast.makeText(this.activity.getApplicationContext(), "Set skip AppInterstitialAd success !", 1).show();
        } else {
            Toast.makeText(this.activity.getApplicationContext(), "Cancel skip AppInterstitialAd success !", 1).show();
        }
    }
}
