package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.data.model.Item;
import com.bralerix.data.model.ThemePageItem;
import com.bralerix.data.model.ThemeTopItem;
import com.bralerix.data.model.keyboard.HomeCategory;
import com.bralerix.ui.main.MainActivity;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


import contentserver.ContentServerRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The keyboard home shows the server's theme categories as tabs and the first category's themes. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardHomeServerTabsTest {

    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void homeShowsCategoryTabsAndFirstCategoryThemes() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        KeyboardHomeFragment home = (KeyboardHomeFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("KeyboardHomeNewFragment");
        ThemePageFragment page = null;
        for (int i = 0; i < 300; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                // the first page, tagged "f" + the id of its category
                if (f instanceof ThemePageFragment && f.getTag().equals("f" + home.getPageAdapter().getItemId(0))) page = (ThemePageFragment) f;
            }
            if (page != null && Boolean.FALSE.equals(page.getViewModel().getLoadingState().getValue())) break;
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        TabLayout tabs = home.requireBinding().tabLayout;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
        }
        assertEquals(List.of("Blue neon", "Green neon"), titles);

        // The first tab's page shows the first category's themes: the header's two and then the rest.
        RecyclerView list = page.requireBinding().recyclerList;
        List<String> keys = new ArrayList<>();
        for (Item item : page.getAdapter().items) {
            if (item instanceof ThemeTopItem) {
                for (ThemePageItem theme : ((ThemeTopItem) item).getThemeList()) keys.add(theme.getPageItem().getKey());
            } else if (item instanceof ThemePageItem) {
                keys.add(((ThemePageItem) item).getPageItem().getKey());
            }
        }
        assertEquals(List.of("blue_wolf", "blue_moon", "ice_wolf"), keys);
        assertEquals(2, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            assertTrue(child.getHeight() + "", child.isShown() && child.getHeight() > 100);
        }
    }

    @Test
    public void newCategoriesReplaceThePages() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        KeyboardHomeFragment home = (KeyboardHomeFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("KeyboardHomeNewFragment");
        for (int i = 0; i < 300 && home.getPageAdapter().getCategories().size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // one category in place of the served two: its page takes the first one's place
        home.getPageAdapter().setCategories(List.of(new HomeCategory("other_neon", "Other neon", "keyboard")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<String> shown = new ArrayList<>();
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof ThemePageFragment) shown.add(f.requireArguments().getString("request_api_key"));
        }
        assertEquals(List.of("other_neon"), shown);
    }
}
