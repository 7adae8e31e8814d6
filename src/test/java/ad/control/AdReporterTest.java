package ad.control;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ad.scene.AdScenes;
import app.valtara.ValtaRaSdk;

import com.bralerix.ui.main.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.kk.valtara.tradplus.TradPlusAdHelper;
import com.kk.valtara.tradplus.TradPlusInitOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import remoteconfig.RemoteConfigStore;

/** An ad shown through a network is reported to analytics with its placement and unit. */
@RunWith(RobolectricTestRunner.class)
public class AdReporterTest {

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    static boolean revenueReported(String oid, String unit) {
        for (FirebaseAnalytics.LoggedEvent e : new ArrayList<>(FirebaseAnalytics.loggedEvents)) {
            if (e.name.equals("Ad_Impression_Revenue") && oid.equals(e.params.getString("oid"))
                    && unit.equals(e.params.getString("ad_unit_name"))) return true;
        }
        return false;
    }

    @Test
    public void shownAdReportsItsImpressionRevenue() throws Exception {
        int version = ValtaRaSdk.INSTANCE.getStatusCode() + 1;
        String oid = "report_test_i";
        String json = "{\"version\":" + version + ",\"describe\":\"test\",\"plans\":[{\"id\":\"p\"}],"
                + "\"ids\":[{\"id\":\"i\",\"ads\":[[{\"format\":0,\"value\":\"tp-report\",\"priority\":1,\"source\":\"TradPlus\"}]]}],"
                + "\"adPositions\":[{\"oid\":\"" + oid + "\",\"format\":0,\"planId\":\"p\",\"adId\":\"i\"}]}";
        RemoteConfigStore.INSTANCE.setValues(Collections.singletonMap("ad_config", json));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ValtaRaSdk.INSTANCE.getStatusCode() == version);
        // The main screen starts the ads only while none are registered; as in AdManagerTest the
        // network is started here too, through the program's own initialiser and listener.
        TradPlusAdHelper.initialize(activity, new TradPlusInitOptions.Builder("tp-test-app").build(),
                new TradPlusInitListener());
        waitFor(TradPlusAdHelper::isInitialized);

        AdScenes.INSTANCE.loadAd(activity, oid, null, null);
        waitFor(() -> ValtaRaSdk.INSTANCE.isReady(oid));
        assertFalse(revenueReported(oid, "tp-report"));
        AdScenes.INSTANCE.showNativeAd(activity, oid, null);
        waitFor(() -> revenueReported(oid, "tp-report"));
        assertTrue(revenueReported(oid, "tp-report"));
    }
}
