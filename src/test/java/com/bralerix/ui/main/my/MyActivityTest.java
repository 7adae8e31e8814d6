package com.bralerix.ui.main.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.emoji.EmojiLocalFragment;
import app.theme.group.FeedFragment;
import app.theme.item.KeyboardThemeItem;
import app.theme.item.ThemeDownloadedGroupItem;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import java.time.Duration;

import androidx.recyclerview.widget.RecyclerView;
import sound.setting.SoundSettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import theme.KeyboardTheme;

/** The mine screen opens on its themes page, whose downloaded group holds the app's own keyboard theme. */
@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {

    @Test
    public void themesPageListsTheAppsOwnTheme() {
        Context context = ApplicationProvider.getApplicationContext();
        MyActivity activity = Robolectric.buildActivity(MyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        MyFragment my = (MyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertNotNull(my);
        assertEquals("mine_page_theme", my.getPageKey());
        Fragment page = my.getChildFragmentManager().findFragmentByTag("f0");
        assertTrue(page instanceof FeedFragment);

        ThemeDownloadedGroupItem downloaded =
                (ThemeDownloadedGroupItem) ((FeedFragment) page).getViewModel().getSections().getValue().get(0);
        KeyboardTheme own = null;
        for (Object item : downloaded.getThemeList()) {
            if (item instanceof KeyboardThemeItem
                    && context.getPackageName().equals(((KeyboardThemeItem) item).getTheme().getThemeId())) {
                own = ((KeyboardThemeItem) item).getTheme();
            }
        }
        assertNotNull(own);
        // Read from the app's own resources.
        assertEquals(context.getString(R.string.app_name), own.getName());
    }

    /** A Me page shown is not in edit mode: only the Edit button switches it, and Done switches it back. */
    @Test
    public void diyPageEditsOnlyThroughEditButton() {
        MyActivity activity = Robolectric.buildActivity(MyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MyFragment my = (MyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        my.binding.viewPager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        EmojiLocalFragment diy = (EmojiLocalFragment) my.getChildFragmentManager().findFragmentByTag("f2");
        assertNotNull(diy);
        assertFalse(diy.getThemeAdapter().editMode);
        my.setEditMode(true);
        assertTrue(diy.getThemeAdapter().editMode);
        my.setEditMode(false);
        assertFalse(diy.getThemeAdapter().editMode);
    }

    /** The sound page shown marks the chosen sound (Sound Off at first); only the Edit button puts it in edit mode. */
    @Test
    public void soundPageMarksTheChosenSound() {
        MyActivity activity = Robolectric.buildActivity(MyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MyFragment my = (MyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        my.binding.viewPager.setCurrentItem(6, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        SoundSettingFragment sounds = (SoundSettingFragment) my.getChildFragmentManager().findFragmentByTag("f6");
        assertNotNull(sounds);
        assertFalse(sounds.getSoundAdapter().editMode);
        RecyclerView list = sounds.getView().findViewById(R.id.recycler_view);
        // the Pre-installed group's title, then Sound Off and Default
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.selectedIndicator).getVisibility());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.selectedIndicator).getVisibility());
    }
}
