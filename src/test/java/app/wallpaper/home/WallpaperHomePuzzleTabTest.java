package app.wallpaper.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bralerix.ui.main.MainActivity;
import com.bralerix.ui.maker.data.InsStoryTemplate;
import com.bralerix.ui.puzzle.create.PuzzleWallpaperActivity;
import com.google.android.material.tabs.TabLayout;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import contentserver.ContentServerRule;
import remoteconfig.RemoteConfigStore;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wallpaper tab's DIY page lists the puzzle templates of the remote config's puzzle_wp_list; a tap opens the puzzle editor on one. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperHomePuzzleTabTest {

    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @After
    public void dropConfig() {
        RemoteConfigStore.INSTANCE.getConfigValues().clear();
    }

    @Test
    public void diyTabListsTheConfiguredTemplatesAndOpensTheEditor() throws Exception {
        RemoteConfigStore.INSTANCE.getConfigValues().put("puzzle_wp_list",
                "[{\"key\":\"p1\",\"title\":\"One\",\"thumbUrl\":\"file:///one.png\",\"imgUrl\":\"file:///one.png\"},"
                        + "{\"key\":\"p2\",\"title\":\"Two\",\"thumbUrl\":\"file:///two.png\",\"imgUrl\":\"file:///two.png\"}]");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.wallpaperIV).performClick();
        WallpaperHomeFragment home = (WallpaperHomeFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("WallpaperFragment");
        TabLayout tabs = home.requireView().findViewById(R.id.tabLayout);
        WallpaperListFragment page = null;
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < 300 && keys.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (tabs.getTabCount() > 2 && tabs.getSelectedTabPosition() != 2) {
                tabs.getTabAt(2).select();
            }
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f instanceof WallpaperListFragment && "f2".equals(f.getTag())) {
                    page = (WallpaperListFragment) f;
                    for (Object item : page.getAdapter().getItems()) {
                        if (item instanceof InsStoryTemplate) {
                            keys.add(((InsStoryTemplate) item).getKey());
                        }
                    }
                }
            }
        }
        assertEquals(List.of("p1", "p2"), keys);

        ((android.view.View) page.requireView().findViewById(R.id.previewIV).getParent()).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PuzzleWallpaperActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("p1", ((InsStoryTemplate) started.getParcelableExtra("extra_from_story_template")).getKey());
    }
}
