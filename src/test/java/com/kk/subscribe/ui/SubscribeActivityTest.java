package com.kk.subscribe.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ads.extract.Subscribe2;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.kk.subscribe.ui.model.ProductConfig;
import com.kk.subscribe.ui.model.SubscribeHeader;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The subscription page loads its list with the plans, a continue click buys nothing (billing answers unpaid) and says so and close finishes it. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeActivityTest {

    @Test
    public void pageShowsPlansStaysUnpaidAndCloses() {
        SubscribeActivity activity = Robolectric.buildActivity(SubscribeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotNull(activity.requireViewModel().getItems().getValue());
        assertTrue(activity.requireViewModel().getItems().getValue().get(0) instanceof SubscribeHeader);
        // the plans of the subscription config follow the header, the first one chosen
        List<?> items = activity.requireViewModel().getItems().getValue();
        assertEquals(4, items.size());
        assertEquals("subs_weekly", ((ProductConfig) items.get(1)).getSku());
        assertTrue(((ProductConfig) items.get(1)).isSelect());
        // the card strip above the plans scrolls the twelve cards
        assertEquals(12, activity.getBinding().autoScrollList.getAdapter().getItemCount());

        activity.findViewById(R.id.frame).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(Subscribe2.INSTANCE.isSubscribed());
        assertFalse(activity.isFinishing());
        // with no store to sell the plan, the page says so
        assertEquals(activity.getString(R.string.subscribe_unavailable), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
