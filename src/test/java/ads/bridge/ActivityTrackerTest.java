package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The bridge tracks the app's activities: its ActivityTracker, registered for the application's
 * activity callbacks, keeps the current activity (AdQualityBridge.getCurrentActivity) and hands
 * each resume and pause to a session's ActivityState.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @After
    public void reset() {
        app.unregisterActivityLifecycleCallbacks(ActivityHolder.instance);
        ActivityHolder.instance = null; // a process singleton; each test has a new application
    }

    @Test
    public void resumeAndPauseReachTheSessionsListener() {
        app.registerActivityLifecycleCallbacks((ActivityTracker) ActivityHolder.getInstance());
        List<String> heard = new ArrayList<>();
        new ActivityState(new ActivityListener() {
            @Override
            public void onActivityResumed(Activity activity) {
                heard.add("resumed " + activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityPaused(Activity activity) {
                heard.add("paused " + activity.getClass().getSimpleName());
            }
        });

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertSame(controller.get(), AdQualityBridge.getCurrentActivity());
        controller.pause();

        assertEquals(Arrays.asList("resumed Activity", "paused Activity"), heard);
    }
}
