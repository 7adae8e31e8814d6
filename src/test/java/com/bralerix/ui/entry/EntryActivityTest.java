package com.bralerix.ui.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.bralerix.ui.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher screen hands on to the main screen and closes. */
@RunWith(RobolectricTestRunner.class)
public class EntryActivityTest {

    @Test
    public void entryOpensTheMainScreen() {
        EntryActivity activity = Robolectric.buildActivity(EntryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Application app = ApplicationProvider.getApplicationContext();
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
