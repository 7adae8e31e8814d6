package com.bralerix.ui.push.gcm;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The push proxy screen closes at once when the push names nothing it can open. */
@RunWith(RobolectricTestRunner.class)
public class PushGcmProxyActivityTest {

    private static boolean finishes(Intent intent) {
        return Robolectric.buildActivity(PushGcmProxyActivity.class, intent).setup().get().isFinishing();
    }

    @Test
    public void closesWithoutATypeOrResource() {
        Intent base = new Intent(ApplicationProvider.getApplicationContext(), PushGcmProxyActivity.class);
        assertTrue(finishes(new Intent(base).putExtra("resource_key", "pack1")));
        assertTrue(finishes(new Intent(base).putExtra("push_type", 21)));
        // Only type 21 (a theme pack) is fetched; any other type closes.
        assertTrue(finishes(new Intent(base).putExtra("push_type", 5).putExtra("resource_key", "pack1")));
    }
}
