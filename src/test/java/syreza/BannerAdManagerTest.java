package syreza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.control.AdManager;
import ad.scene.AdScenes;
import ad.scene.AdSlot;
import android.os.Bundle;
import android.os.Looper;
import app.valtara.ValtaRaSdk;
import com.bralerix.ui.main.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import remoteconfig.RemoteConfigStore;

/** Setup-strategy positions: 22 loads level by level, 23 by priority slots. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdManagerTest {

    private static final String OID = "banner_manager_test";

    @Test
    public void failedLevelHandsOnToTheNextLevel() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two levels of one unit each; neither network is available here, so both fail.
        BannerAdManager manager = (BannerAdManager) serve(OID, 22, 1, "[{\"format\":6,\"value\":\"bm-unit-a\",\"priority\":2,\"source\":\"Nowhere\"}],"
                + "[{\"format\":6,\"value\":\"bm-unit-b\",\"priority\":1,\"source\":\"Nowhere\"}]");

        assertTrue(AdScenes.INSTANCE.loadAd(activity, OID, null, null));
        shadowOf(Looper.getMainLooper()).idle();

        // The unit failures are reported with the level each was loaded at.
        assertEquals(Arrays.asList("bm-unit-a@0", "bm-unit-b@1"), failedUnits("bm-unit-"));
        // After the last level the round ends and the next one starts again at the first.
        assertEquals(0, manager.currentIndex);
        assertFalse(manager.isLoading());
    }

    /** Strategy 23 loads through the priority controller: a top unit loads once for each free slot of its priority. */
    @Test
    public void priorityStrategyRepeatsTheTopUnitForEachFreeSlot() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String oid = "priority_controller_test";
        PriorityAdController controller = (PriorityAdController) serve(oid, 23, 2,
                "[{\"format\":6,\"value\":\"pc-unit-a\",\"priority\":2,\"source\":\"Nowhere\"}]");

        assertTrue(AdScenes.INSTANCE.loadAd(activity, oid, null, null));
        shadowOf(Looper.getMainLooper()).idle();

        // Plan count 2 leaves two free slots at the top priority, so the unit is loaded twice.
        assertEquals(Arrays.asList("pc-unit-a@0", "pc-unit-a@0"), failedUnits("pc-unit-"));
        assertFalse(controller.isLoading());
    }

    private static AdSlot serve(String oid, int strategy, int count, String levels) throws InterruptedException {
        String config = "{\"version\":" + (ValtaRaSdk.INSTANCE.getStatusCode() + 1) + ",\"describe\":\"levels\","
                + "\"plans\":[{\"id\":\"p\",\"count\":" + count + ",\"loadStrategy\":" + strategy + "}],"
                + "\"ids\":[{\"id\":\"u\",\"ads\":[" + levels + "]}],"
                + "\"adPositions\":[{\"oid\":\"" + oid + "\",\"format\":6,\"planId\":\"p\",\"adId\":\"u\"}]}";
        Map<String, String> values = new HashMap<>();
        values.put("ad_config", config);
        values.put("valtara_tracker_mode", "{\"key\":\"1\"}");
        RemoteConfigStore.INSTANCE.getCache().remove("valtara_tracker_mode");
        RemoteConfigStore.INSTANCE.setValues(values);
        AdManager.INSTANCE.getRemoteConfigListener().onUpdate();
        return awaitScene(oid);
    }

    /** The unit load failures reported for units with this prefix, each with the level it was loaded at. */
    private static List<String> failedUnits(String prefix) {
        List<String> failed = new ArrayList<>();
        synchronized (FirebaseAnalytics.loggedEvents) {
            for (FirebaseAnalytics.LoggedEvent event : FirebaseAnalytics.loggedEvents) {
                Bundle params = event.params;
                String unit = params.getString("ad_unit_name", "");
                if (event.name.equals("ad_unit_load_failed") && unit.startsWith(prefix)) {
                    failed.add(unit + "@" + params.getString("level"));
                }
            }
        }
        return failed;
    }

    private static AdSlot awaitScene(String oid) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            AdSlot scene = AdScenes.INSTANCE.findAdScene(oid, false);
            if (scene != null) return scene;
            Thread.sleep(10);
        }
        throw new AssertionError("the ad config never reached the scenes");
    }
}
