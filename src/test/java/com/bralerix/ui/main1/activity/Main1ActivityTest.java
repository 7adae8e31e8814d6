package com.bralerix.ui.main1.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** The second main screen opens on its keyboard home page, and its tab bar switches pages. */
@RunWith(RobolectricTestRunner.class)
public class Main1ActivityTest {

    @Test
    public void tabBarSwitchesPages() {
        // Frames wait for the clock: the AI art entry restarts its animation whenever it ends.
        ShadowChoreographer.setPaused(true);
        Main1Activity activity = Robolectric.buildActivity(Main1Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("KeyboardHomeNewFragment");
        assertTrue(home != null && home.isAdded() && !home.isHidden());

        activity.findViewById(R.id.sydaTiaIV).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment superTheme = activity.getSupportFragmentManager().findFragmentByTag("SydaTiaGroupFragment");
        assertTrue(superTheme != null && superTheme.isAdded() && !superTheme.isHidden());
        assertTrue(home.isHidden());
        assertTrue(activity.findViewById(R.id.sydaTiaIV).isSelected());
    }
}
