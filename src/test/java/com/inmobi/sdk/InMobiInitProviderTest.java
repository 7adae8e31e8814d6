package com.inmobi.sdk;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The manifest's InMobi init provider starts the SDK with the application context when it is
 * created (here, as Robolectric does, on the first call to its authority); as a data source it
 * answers nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class InMobiInitProviderTest {
    private static final String AUTHORITY = "com.ikeyboard.theme.thunder.neon.wolf.inmobiinitprovider";

    @Test
    public void processStartHandsTheSdkTheApplication() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        Uri uri = Uri.parse("content://" + AUTHORITY + "/any");
        assertNull(app.getContentResolver().query(uri, null, null, null, null));
        assertNull(app.getContentResolver().getType(uri));

        Field field = InMobiSdk.class.getDeclaredField("appContext"); // the stand-in keeps what the SDK is given
        field.setAccessible(true);
        assertSame(app, field.get(null));
    }
}
