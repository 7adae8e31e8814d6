package ads.reporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import ad.scene.AdScenes;
import android.os.Bundle;
import android.os.Looper;
import app.valtara.ValtaRaSdk;
import com.bralerix.ui.main.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import remoteconfig.RemoteConfigStore;

/** The ad events of the started program reach Firebase through the reporter, with the SDK's info. */
@RunWith(RobolectricTestRunner.class)
public class ValtaRaReporterTest {

    private static final String OID = "reporter_test_unknown";

    @Test
    public void blockedLoadIsReportedWithTheSdkInfo() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RemoteConfigStore.INSTANCE.getCache().remove("valtara_tracker_mode");
        RemoteConfigStore.INSTANCE.setValues(Collections.singletonMap("valtara_tracker_mode", "{\"key\":\"1\"}"));
        shadowOf(Looper.getMainLooper()).idle();

        // No position of the ad config has this oid, so the load is blocked and reported.
        assertFalse(AdScenes.INSTANCE.loadAd(activity, OID, null, null));

        Bundle params = null;
        synchronized (FirebaseAnalytics.loggedEvents) {
            for (FirebaseAnalytics.LoggedEvent event : FirebaseAnalytics.loggedEvents) {
                if (event.name.equals("ad_load_block") && OID.equals(event.params.getString("oid"))) {
                    params = event.params;
                }
            }
        }
        assertNotNull(params);
        assertEquals("15.2.1", params.getString("valtara_bom_version"));
        assertEquals(String.valueOf(ValtaRaSdk.INSTANCE.getStatusCode()), params.getString("config_version"));
    }
}
