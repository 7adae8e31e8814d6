package com.bralerix.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** The main screen opens on the keyboard home tab, and its tab bar switches pages. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabBarSwitchesPages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, activity.getCurrentTab());
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("KeyboardHomeNewFragment");
        assertTrue(home != null && home.isAdded() && !home.isHidden());

        activity.findViewById(R.id.wallpaperIV).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getCurrentTab());
        Fragment wallpaper = activity.getSupportFragmentManager().findFragmentByTag("WallpaperFragment");
        assertTrue(wallpaper != null && wallpaper.isAdded() && !wallpaper.isHidden());
        assertTrue(home.isHidden());
    }
}
