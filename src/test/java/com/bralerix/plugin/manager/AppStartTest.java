package com.bralerix.plugin.manager;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The manifest's Application starts the program in the main process. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void mainProcessRunsTheStart() {
        Context context = ApplicationProvider.getApplicationContext();
        assertTrue(context instanceof App);
        App app = (App) context;
        assertSame(app, App.getInstance());
        // Only onAppCreate, which the main process reaches, sets the main handler.
        assertNotNull(app.getMainHandler());
    }
}
