package app.theme.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.ui.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.listener.MineItemHolder;

/** On Me > Theme, the wallpaper tile (its picture img_mine_discover_wallpaper) opens the main screen's wallpaper tab. */
@RunWith(RobolectricTestRunner.class)
public class ThemeDiscoverTilesTest {

    @Test
    public void wallpaperTileOpensTheWallpaperTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.selectTab(3, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        FeedFragment page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            Fragment child = f.isAdded() ? f.getChildFragmentManager().findFragmentByTag("f0") : null;
            if (child instanceof FeedFragment) page = (FeedFragment) child;
        }
        assertNotNull(page);
        RecyclerView list = page.requireBinding().recyclerView;
        list.measure(720, 1280);
        list.layout(0, 0, 720, 1280);
        MineItemHolder tiles = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof MineItemHolder) tiles = (MineItemHolder) holder;
        }
        assertNotNull(tiles);

        tiles.getBinding().thirdIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getCurrentTab());
    }
}
