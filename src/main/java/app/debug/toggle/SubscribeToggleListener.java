/*
 * Debug switch listener. Each check change copies the new state into the debug config's remote
 * flag and, only while a debug session exists, also saves it as the subscription state.
 */
package app.debug.toggle;

import android.widget.CompoundButton;

import ads.extract.Subscribe2;
import com.kk.debug.tools.subscribe.DebugSubscribeActivity;
import debug.tools.DebugConfigReader;

public final class SubscribeToggleListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int i = DebugSubscribeActivity.initialValue;
        DebugConfigReader.isRemoteEnabled = isChecked;
        if (DebugConfigReader.debugSession != null) {
            Subscribe2.saveSubscriptionState(isChecked);
        }
    }
}
