package com.bralerix.selledor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.bralerix.data.model.wallpaper.Author;
import com.bralerix.data.model.wallpaper.State;
import com.bralerix.data.model.wallpaper.Wallpaper;
import com.bralerix.data.model.wallpaper.WallpaperResContent;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.zalrara.kikaguide.moduleBussiness.Lock;

import java.time.Duration;
import java.io.File;
import ad.scene.AdPlacement;
import ad.scene.AdScenes;
import app.callbacks.ActionFunction;
import com.bralerix.data.model.wallpaper.WallpaperKt;
import com.bralerix.selledor.data.SelleDorChildItem;
import contentserver.ContentServer;
import wallpaper.log.UnlockRw;
import static remoteconfig.ServedAdConfigTest.startServedAds;
import static remoteconfig.ServedAdConfigTest.stopServedAds;
import static remoteconfig.ServedAdConfigTest.waitFor;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An auto wallpaper's detail page lists each picture of its set; free pictures start picked. */
@RunWith(RobolectricTestRunner.class)
public class AutoWallpaperDetailActivityTest {

    private static AutoWallpaperDetailActivity open(Lock lock) {
        Context app = ApplicationProvider.getApplicationContext();
        Wallpaper wallpaper = new Wallpaper("neon_cycle", "Neon cycle", 0,
                new WallpaperResContent("file:///blue.png", Arrays.asList("file:///blue.png", "file:///green.png", "file:///red.png"), null, null, null),
                "", new Author(""), lock, new State(0), false);

        AutoWallpaperDetailActivity activity = Robolectric.buildActivity(AutoWallpaperDetailActivity.class,
                AutoWallpaperDetailActivity.AutoWallpaperDetailCompanion.buildIntent(app, wallpaper, "test")).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void listsEachPictureOfTheSet() {
        AutoWallpaperDetailActivity activity = open(Lock.DEFAULT);

        assertTrue(!activity.isFinishing());
        assertEquals(3, activity.detailAdapter.getItemCount());
        assertEquals("file:///green.png", activity.detailAdapter.items.get(1).getUrl());
        assertEquals(Integer.valueOf(3), activity.getViewModel().getSelectCount().getValue());
    }

    /** A locked set's choosing sheet counts each of its pictures, to be unlocked from there. */
    @Test
    public void lockedSetsSheetCountsEachPicture() {
        AutoWallpaperDetailActivity activity = open(new Lock(Lock.LOCK_VIDEO, 0, null, 0));
        activity.showUnlockFragment();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("selledor_unlock");
        TextView count = sheet.requireView().findViewById(R.id.tvSelectCount);
        assertEquals("Selected 0 of 3", count.getText().toString());
    }

    /** A locked picture's tap loads the served reward ad (UnlockRw); that load, then a close with no reward earned, leaves it locked. */
    @Test
    public void loadedRewardAdUnlocksNothing() throws Exception {
        ContentServer ads = new ContentServer(new File("stubs/contentserver/data"));
        try {
            startServedAds(ads, "values");
            AutoWallpaperDetailActivity activity = open(new Lock(Lock.LOCK_VIDEO, 0, null, 0));
            SelleDorChildItem item = activity.detailAdapter.items.get(0);
            new ActionFunction(activity, 2).invoke(item);
            waitFor(UnlockRw.Companion.getEVENT()::isReady);
            ((AdPlacement) AdScenes.INSTANCE.getAdScene("wp_unlock_rw")).notifyLoaded(null);   // the ad layer's close
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(WallpaperKt.isLocked(item));
        } finally {
            ad.listener.AdListenerRegistry.listenersByOid.clear();
            stopServedAds(ads);
        }
    }
}
