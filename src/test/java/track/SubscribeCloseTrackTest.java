package track;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.kk.subscribe.ui.SubscribeActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Closing the subscription page is reported to analytics as "subscription_page_close". */
@RunWith(RobolectricTestRunner.class)
public class SubscribeCloseTrackTest {

    @Test
    public void closeClickIsTracked() {
        FirebaseAnalytics.loggedEvents.clear();
        SubscribeActivity activity = Robolectric.buildActivity(SubscribeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        boolean found = false;
        for (FirebaseAnalytics.LoggedEvent e : new ArrayList<>(FirebaseAnalytics.loggedEvents)) {
            found |= "subscription_page_close".equals(e.name);
        }
        assertTrue(found);
    }
}
