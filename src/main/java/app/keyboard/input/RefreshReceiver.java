/*
 * Handles two keyboard broadcasts. One hides the LatinIME window. The other resets the pending
 * count and refreshes the keyboard configuration. Intents with a null action or any other action
 * are ignored.
 */
package app.keyboard.input;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;
import keyboard.support.DeviceUtil;

import com.android.inputmethod.latin.LatinIME;

public final class RefreshReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(final Context context, final Intent intent) {
		final String action;
		if ((action = intent.getAction()) == null) {
            return;
        }
        if ("action_hide_keybaord".equals(action)) {
            LatinIME.instance.hideWindow();
            return;
        }
        // The refresh runs only when LatinIME can supply resources, because its configuration is
        // read from them.
        if ("action_refresh_keyboard".equals(action) && LatinIME.instance.getResources() != null) {
            PendingInput.instance.pendingCount = 0;
            final DeviceUtil deviceUtil = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);
            int sdk_INT = Build.VERSION.SDK_INT;
            if (sdk_INT >= 31) {
                // from Android 12 on, only mark the settings for a refresh
                deviceUtil.needsRefresh = true;
                return;
            }
            // Below SDK 31, the configuration is applied at once and needsRefresh is cleared
            // because the refresh is already done.
            LatinIME instance = LatinIME.instance;
			instance.onConfigurationChanged(instance.getResources().getConfiguration());
            deviceUtil.needsRefresh = false;
        }
    }
}
