package app.keyboard.input;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import com.android.inputmethod.latin.LatinIME;

import keyboard.support.DeviceUtil;
import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The running keyboard service hears the settings screens' local refresh broadcast and marks its settings stale. */
@RunWith(RobolectricTestRunner.class)
public class RefreshReceiverTest {

    @Test
    public void refreshBroadcastMarksTheKeyboardForRefresh() {
        Robolectric.buildService(LatinIME.class).create();
        DeviceUtil settings = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);
        settings.needsRefresh = false;

        Context app = ApplicationProvider.getApplicationContext();
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("action_refresh_keyboard"));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(settings.needsRefresh);
    }

    @Test
    public void otherActionsLeaveItAlone() {
        Robolectric.buildService(LatinIME.class).create();
        DeviceUtil settings = (DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING);
        settings.needsRefresh = false;

        Context app = ApplicationProvider.getApplicationContext();
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("action_refresh_keyboard_later"));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(settings.needsRefresh);
    }
}
