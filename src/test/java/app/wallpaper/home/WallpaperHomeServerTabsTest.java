package app.wallpaper.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bralerix.data.model.WallpaperItem;
import com.bralerix.ui.main.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import contentserver.ContentServerRule;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wallpaper tab shows the server's wallpaper categories, with the DIY tab third, and the first category's wallpapers, its spinner gone. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperHomeServerTabsTest {

    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void homeShowsCategoryTabsAndFirstCategoryWallpapers() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.wallpaperIV).performClick();
        WallpaperHomeFragment home = (WallpaperHomeFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("WallpaperFragment");
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < 300 && keys.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f instanceof WallpaperListFragment && "f0".equals(f.getTag())) {
                    for (Object item : ((WallpaperListFragment) f).getAdapter().getItems()) {
                        // The app's own wallpaper leads the list; the server's follow.
                        if (item instanceof WallpaperItem && !((WallpaperItem) item).getWallpaper().isInternalWallpaper()) {
                            keys.add(((WallpaperItem) item).getWallpaper().getKey());
                        }
                    }
                }
            }
        }

        // Loading is over: the list's status cover (its spinner) is gone from over the first tiles.
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof WallpaperListFragment && "f0".equals(f.getTag())) {
                assertEquals(View.GONE, f.requireView().findViewById(R.id.statusPage).getVisibility());
            }
        }

        TabLayout tabs = home.requireView().findViewById(R.id.tabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        // The auto-wallpaper category needs live wallpapers, which this device does not have.
        assertEquals(List.of("Purple night", "Orange dusk", "DIY"), titles);
        assertEquals(List.of("purple_night", "violet_sky", "blue_dream", "red_haze", "dusk_wolf"), keys);
    }
}
