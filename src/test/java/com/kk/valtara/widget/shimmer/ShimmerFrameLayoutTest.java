package com.kk.valtara.widget.shimmer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shimmer.ShimmerDrawable;
import shimmer.ShimmerParams;

@RunWith(RobolectricTestRunner.class)
public class ShimmerFrameLayoutTest {

    @Test
    public void sweepRunsWhileShownPausesWhileHiddenAndStopsWhenDetached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        activity.setContentView(content);
        ShimmerFrameLayout layout = new ShimmerFrameLayout(activity, null);
        ShimmerDrawable drawable = layout.shimmerHelper.getShimmerDrawable();
        assertFalse(drawable.isRunning());

        content.addView(layout);
        assertTrue(drawable.isRunning());

        layout.setVisibility(View.GONE);
        assertFalse(drawable.isRunning());
        layout.setVisibility(View.VISIBLE);
        assertTrue(drawable.isRunning());

        content.removeView(layout);
        assertFalse(drawable.isRunning());
    }

    @Test
    public void newSettingsKeepTheSweepRunningAndNoSettingsStopDrawing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShimmerFrameLayout layout = new ShimmerFrameLayout(activity, null);
        activity.setContentView(layout);
        ShimmerParams params = new ShimmerParams.ShimmerParamsBuilder().setBaseAlpha(0.5f).build();
        params.setDirection(ShimmerParams.DIRECTION_TOP_TO_BOTTOM);

        layout.setShimmer(params);
        assertTrue(layout.shimmerHelper.getShimmerDrawable().isRunning());
        assertTrue(layout.shimmerHelper.getShouldDraw());

        layout.setShimmer(null);
        assertFalse(layout.shimmerHelper.getShouldDraw());
    }
}
