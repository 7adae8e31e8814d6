package com.bralerix.ui.banner;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerViewTest {

    private static final class Pages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;

        Pages(int count) {
            this.count = count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    private static void waitOneInterval() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BannerView.AUTO_PLAY_INTERVAL_MS));
    }

    /**
     * The banner is attached to an activity's window, so its posted auto-play task runs on the
     * main looper. At zero size it turns pages without the drag animation.
     */
    private static BannerView banner(boolean loop) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        BannerView banner = new BannerView(activity);
        banner.setAdapter(new Pages(3), loop);
        root.addView(banner, new FrameLayout.LayoutParams(0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return banner;
    }

    @Test
    public void autoPlayTurnsAPageEachIntervalAndWrapsAroundWhenLooping() {
        BannerView banner = banner(true);
        banner.startAutoPlay();

        waitOneInterval();
        assertEquals(1, banner.viewPager.getCurrentItem());
        waitOneInterval();
        assertEquals(2, banner.viewPager.getCurrentItem());
        waitOneInterval();
        assertEquals(0, banner.viewPager.getCurrentItem());
    }

    @Test
    public void autoPlayStopsOnTheLastPageWithoutLoop() {
        BannerView banner = banner(false);
        banner.startAutoPlay();

        for (int i = 0; i < 5; i++) {
            waitOneInterval();
        }
        assertEquals(2, banner.viewPager.getCurrentItem());
    }

    @Test
    public void stopAutoPlayKeepsTheCurrentPage() {
        BannerView banner = banner(true);
        banner.startAutoPlay();
        waitOneInterval();
        banner.stopAutoPlay();

        waitOneInterval();
        waitOneInterval();
        assertEquals(1, banner.viewPager.getCurrentItem());
    }
}
