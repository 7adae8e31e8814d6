package tracker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bralerix.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The tracker follows whether the main screen is in front. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    @Test
    public void mainScreenIsInFrontOnlyWhileResumed() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ActivityTracker.INSTANCE.isMainResumed());
        main.pause();   // another screen covers it, or the app goes to the background
        assertFalse(ActivityTracker.INSTANCE.isMainResumed());
        main.resume();
        assertTrue(ActivityTracker.INSTANCE.isMainResumed());
    }
}
