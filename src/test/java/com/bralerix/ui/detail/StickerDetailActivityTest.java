package com.bralerix.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import app.keyboard.util.StickerGroupCache;

import androidx.recyclerview.widget.RecyclerView;
import com.bralerix.data.model.ResStickerContent;
import com.bralerix.data.model.ResStickerElement;
import com.bralerix.data.model.ResStickerItem;
import com.bralerix.model.Sticker2;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.zalrara.kikaguide.moduleBussiness.Lock;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A free sticker pack's page: download turns the button into apply, and apply opens the try-out keyboard. */
@RunWith(RobolectricTestRunner.class)
public class StickerDetailActivityTest {

    private final AtomicInteger added = new AtomicInteger();

    /** Opens the page on a free pack and downloads it; returns the page once its apply button shows. */
    private StickerDetailActivity download() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                added.incrementAndGet();
            }
        }, new IntentFilter("com.ikeyboard.theme.thunder.neon.wolf.sticker_added"));
        ResStickerItem item = new ResStickerItem("wolf_pack", "Wolves", "", Lock.DEFAULT, new ResStickerContent(
                Arrays.asList(new ResStickerElement("https://example.invalid/wolf/1.png"),
                        new ResStickerElement("https://example.invalid/wolf/2.png"))));
        StickerDetailActivity activity = Robolectric.buildActivity(StickerDetailActivity.class,
                StickerDetailActivity.Companion.newIntent(app, item, "test")).setup().get();
        View download = activity.findViewById(R.id.tvDownload);
        View apply = activity.findViewById(R.id.tvApply);
        for (int i = 0; i < 50 && download.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(View.VISIBLE, download.getVisibility());

        download.performClick();
        for (int i = 0; i < 50 && apply.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(View.VISIBLE, apply.getVisibility());
        return activity;
    }

    @Test
    public void downloadThenApplyOpensTheKeyboard() throws Exception {
        StickerDetailActivity activity = download();
        activity.findViewById(R.id.tvApply).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith("TryoutKeyboardActivity"));
    }

    @Test
    public void packShowsItsStickersAndTheSheetsApplyOpensTheKeyboard() throws Exception {
        StickerDetailActivity activity = download();
        RecyclerView stickers = activity.findViewById(R.id.recyclerView);
        assertEquals(2, stickers.getAdapter().getItemCount());
        // the unlock sheet's Apply hands back to the page
        activity.detach();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith("TryoutKeyboardActivity"));
    }

    @Test
    public void downloadedPackIsKeptForTheKeyboard() throws Exception {
        download();
        assertEquals(1, added.get());
        boolean saved = false;
        for (Sticker2.StickerGroup group : StickerGroupCache.getInstance()
                .loadGroupsFromDisk(ApplicationProvider.getApplicationContext())) {
            saved |= "wolf_pack".equals(group.key);
        }
        assertTrue(saved);
    }
}
