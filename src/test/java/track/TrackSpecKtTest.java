package track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.bralerix.plugin.track.TrackSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import analytics.TrackContext;
import install.InstallState;

@RunWith(RobolectricTestRunner.class)
public class TrackSpecKtTest {

    @Test
    public void specTravelsThroughIntentAndIntoBundle() {
        TrackSpec spec = new TrackSpec();
        spec.setPageName("home");
        spec.putExtra("source", "push");
        Intent intent = new Intent();
        TrackSpecKt.putTrackSpec(intent, spec);

        TrackSpec read = TrackSpecKt.getSpecFromIntent(intent);
        Bundle bundle = TrackSpecKt.specToBundle(read);
        assertEquals("home", bundle.getString("page_name"));
        assertEquals("push", bundle.getString("source"));
        // costCnt -1 (no lock cost) is left out
        assertFalse(bundle.containsKey("cost_cnt"));
    }

    @Test
    public void installInfoReportsNotWhenNoKeyboardInstalled() {
        InstallState state = InstallState.Holder.instance;
        state.setPackageInfo(null);
        state.setUpdate(false);
        Context context = ApplicationProvider.getApplicationContext();
        TrackContext info = TrackSpecKt.getInstallInfo(context);
        assertEquals("not", info.getBundle().getString("installed"));
    }

    @Test
    public void pushSources() {
        assertTrue(TrackSpecKt.isPushSource("keyboard_push_theme"));
        assertTrue(TrackSpecKt.isPushSource("push_firebase"));
        assertFalse(TrackSpecKt.isPushSource("home"));
    }
}
