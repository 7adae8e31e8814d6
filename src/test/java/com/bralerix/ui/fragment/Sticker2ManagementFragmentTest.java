package com.bralerix.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.keyboard.util.StickerGroupCache;
import app.ui.binding.UltimateListBinding;

import com.bralerix.model.Sticker2;
import com.bralerix.widget.UltimateRecyclerView;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The sticker page of the "My" screen lists the stored packs, and a pack's delete icon removes it from the stored list; empty, its Retry loads again. */
@RunWith(RobolectricTestRunner.class)
public class Sticker2ManagementFragmentTest {

    private static Sticker2.StickerGroup group(String key, String name) {
        Sticker2.StickerGroup group = new Sticker2.StickerGroup();
        group.key = key;
        group.name = name;
        group.icon = "";
        return group;
    }

    /** Runs the main looper until the list holds count rows (the groups load on the IO dispatcher). */
    private static RecyclerView waitForRows(RecyclerView list, int count) throws InterruptedException {
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() != count
                || list.getChildCount() != count); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return list;
    }

    /** Adds the sticker page to an activity, as MyPagerAdapter makes it. */
    private static Sticker2ManagementFragment open(ActivityController<FragmentActivity> controller) {
        Sticker2ManagementFragment fragment = new Sticker2ManagementFragment();
        fragment.setArguments(new Bundle());
        fragment.getArguments().putInt("extra_source_type", 2);
        fragment.setStandalone(false);
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void listsStoredPacksAndDeletesOne() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        StickerGroupCache.getInstance().saveGroups(app, new ArrayList<>(Arrays.asList(
                group("wolves", "Wolves"), group("moons", "Moons"))));

        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        Sticker2ManagementFragment fragment = open(controller);

        RecyclerView list = waitForRows(((UltimateListBinding) fragment.requireBinding()).recycler.getRecyclerView(), 2);
        assertEquals("Wolves", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Moons", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());

        list.getChildAt(0).findViewById(R.id.icon2).performClick();
        waitForRows(list, 1);
        assertEquals("Moons", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        ArrayList<Sticker2.StickerGroup> stored = StickerGroupCache.getInstance().loadGroupsFromDisk(app);
        for (int i = 0; i < 100 && stored.size() != 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            stored = StickerGroupCache.getInstance().loadGroupsFromDisk(app);
        }
        assertEquals(1, stored.size());
        assertEquals("moons", stored.get(0).key);
        // Stopping unregisters the page's sticker_added receiver from the process-wide LocalBroadcastManager.
        controller.pause().stop().destroy();
    }

    /** With nothing stored the page offers Retry, which loads again and lists a pack stored since. */
    @Test
    public void retryFromTheEmptyPageLoadsAgain() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        Sticker2ManagementFragment fragment = open(controller);
        UltimateRecyclerView recycler = ((UltimateListBinding) fragment.requireBinding()).recycler;
        for (int i = 0; i < 100 && !Boolean.TRUE.equals(fragment.getViewModel().getEmptyLive().getValue()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        StickerGroupCache.getInstance().saveGroups(ApplicationProvider.getApplicationContext(),
                new ArrayList<>(Arrays.asList(group("wolves", "Wolves"))));
        recycler.getEmptyView().findViewById(R.id.empty_btn_empty).performClick();
        RecyclerView list = waitForRows(recycler.getRecyclerView(), 1);
        assertEquals("Wolves", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        controller.pause().stop().destroy();
    }
}
