package com.ironsource.adqualitysdk.sdk.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import ads.bridge.AdQualityManager;
import ads.bridge.DisplayInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Ad Quality manager registers its battery receiver once; a battery broadcast then replaces the
 * device information's battery state. The extras' names are hidden strings (empty here), so the
 * receiver reads the extra stored under that name.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryStateReceiverTest {

    @Test
    public void batteryBroadcastReachesTheManagersReceiver() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AdQualityManager manager = AdQualityManager.getInstance();
        manager.batteryReceiver = null; // the manager is a process singleton; each test has a new application
        AdQualityManager.registerReceiver(manager, app);
        BatteryStateReceiver receiver = manager.batteryReceiver;
        assertNotNull(receiver);
        AdQualityManager.registerReceiver(manager, app);
        assertSame(receiver, manager.batteryReceiver);

        JSONObject before = DisplayInfo.defaultInfo;
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(DisplayInfo.levelKey, 40));
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject after = DisplayInfo.defaultInfo;
        assertNotSame(before, after);
        // level * 100 / scale, both read from the same hidden-named extra
        assertEquals(100, after.getInt(DisplayInfo.levelKey));
    }
}
