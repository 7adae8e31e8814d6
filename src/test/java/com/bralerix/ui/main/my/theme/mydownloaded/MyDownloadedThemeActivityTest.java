package com.bralerix.ui.main.my.theme.mydownloaded;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.theme.group.FeedFragment;
import app.theme.item.KeyboardThemeItem;
import app.theme.item.ListItem;

import com.bralerix.ui.main.my.MyActivity;
import com.bralerix.ui.main.my.MyFragment;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import theme.ThemeManager;
import theme.mydownloaded.ui.ThemeViewHolder;
import ui.listener.ThemeGroupHolder;

/** The Me tab's downloaded-themes icon opens the list of the themes on the device, whose edit mode deletes a theme pack. */
@RunWith(RobolectricTestRunner.class)
public class MyDownloadedThemeActivityTest {

    private final File pack = new File(ThemeManager.getInstance().getThemeDir(), "com.example.wolfpack");

    @After
    public void dropPack() {
        pack.delete();
        ThemeManager.getInstance().reloadPackThemes();
    }

    @Test
    public void listsTheThemesAndDeletesAPack() {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(pack.mkdirs());
        ThemeManager.getInstance().reloadPackThemes();

        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MyFragment mine = (MyFragment) my.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        FeedFragment page = (FeedFragment) mine.getChildFragmentManager().findFragmentByTag("f0");
        ThemeGroupHolder group = (ThemeGroupHolder) page.requireBinding().recyclerView.findViewHolderForAdapterPosition(0);
        group.getBinding().iconImage.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MyDownloadedThemeActivity.class.getName(), started.getComponent().getClassName());

        MyDownloadedThemeActivity activity = Robolectric.buildActivity(MyDownloadedThemeActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> ids = new ArrayList<>();
        for (ListItem item : activity.getAdapter().getItems()) {
            ids.add(((KeyboardThemeItem) item).getTheme().getThemeId());
        }
        assertEquals("com.example.wolfpack", ids.get(0));
        assertTrue(ids.contains(app.getPackageName()));

        activity.binding.titleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ThemeViewHolder row = (ThemeViewHolder) activity.binding.recyclerView.findViewHolderForAdapterPosition(0);
        row.getBinding().ivDelete.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(pack.exists());
        assertEquals(ids.size() - 1, activity.getAdapter().getItems().size());
        assertFalse(ThemeManager.getInstance().isPreviewTheme("com.example.wolfpack"));
    }
}
