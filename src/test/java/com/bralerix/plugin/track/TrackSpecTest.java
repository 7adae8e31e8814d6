package com.bralerix.plugin.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A tracking spec keeps its fields and extras across a parcel; empty extra keys are dropped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TrackSpecTest {

    @Test
    public void specSurvivesParcelWithItsExtras() {
        TrackSpec spec = new TrackSpec();
        spec.setPageName("theme_detail");
        spec.setKey("neon_wolf");
        spec.setCostCnt(3);
        spec.putExtra("source", "push").putExtra("", "dropped");

        Parcel parcel = Parcel.obtain();
        spec.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        TrackSpec read = TrackSpec.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertNotSame(spec, read);
        assertEquals(spec, read);
        assertEquals(3, read.getCostCnt());
        assertEquals("push", read.getExtra("source"));
        assertEquals(1, read.getExtras().size());
    }

    @Test
    public void resetClearsFieldsAndExtras() {
        TrackSpec spec = new TrackSpec();
        spec.setTitle("Wolf");
        spec.setCostCnt(5);
        spec.putExtra("tab", "home");
        spec.reset();
        assertEquals(new TrackSpec(), spec);
        assertEquals(-1, spec.getCostCnt());
        assertTrue(spec.getExtras().isEmpty());
    }
}
