package com.bralerix.plugin.ad;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An ad's distances from the keyboard are clamped (height 0..50 dp, bottom 0..30 dp) before they become pixels. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class AdDistanceItemTest {

    @Test
    public void distancesAreClampedThenConverted() {
        float density = Resources.getSystem().getDisplayMetrics().density;

        AdDistanceItem tooFar = new AdDistanceItem(true, "oid", 80f, 45f);
        assertEquals((int) (50f * density), tooFar.getHPx());
        assertEquals((int) (30f * density), tooFar.getBPx());

        AdDistanceItem negative = new AdDistanceItem(true, "oid", -5f, -1f);
        assertEquals(0, negative.getHPx());
        assertEquals(0, negative.getBPx());

        AdDistanceItem inRange = new AdDistanceItem(true, "oid", 10f, 12.5f);
        assertEquals((int) (10f * density), inRange.getHPx());
        assertEquals((int) (12.5f * density), inRange.getBPx());
    }
}
