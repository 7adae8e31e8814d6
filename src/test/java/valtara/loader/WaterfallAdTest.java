package valtara.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.control.AdManager;
import ad.scene.AdScenes;
import ad.scene.AdSlot;
import android.os.Looper;
import app.valtara.ValtaRaSdk;
import com.bralerix.ui.main.MainActivity;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import remoteconfig.RemoteConfigStore;

/** A restrict-strategy position of the remote ad config loads as a waterfall over its units. */
@RunWith(RobolectricTestRunner.class)
public class WaterfallAdTest {

    private static final String OID = "waterfall_test_banner";

    @Test
    public void unitOutOfRetriesGivesWayToTheNextThenCountingStartsAgain() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // unit-a comes first by priority; neither network is available here, so every round fails.
        String config = "{\"version\":" + (ValtaRaSdk.INSTANCE.getStatusCode() + 1) + ",\"describe\":\"waterfall\","
                + "\"plans\":[{\"id\":\"p\",\"count\":1,\"loadStrategy\":4}],"
                + "\"ids\":[{\"id\":\"u\",\"ads\":[["
                + "{\"format\":6,\"value\":\"unit-a\",\"priority\":2,\"source\":\"Nowhere\",\"range\":{\"type\":1,\"retry\":1}},"
                + "{\"format\":6,\"value\":\"unit-b\",\"priority\":1,\"source\":\"Nowhere\",\"range\":{\"type\":0,\"retry\":1}}]]}],"
                + "\"adPositions\":[{\"oid\":\"" + OID + "\",\"format\":6,\"planId\":\"p\",\"adId\":\"u\"}]}";
        RemoteConfigStore.INSTANCE.setValues(Collections.singletonMap("ad_config", config));
        AdManager.INSTANCE.getRemoteConfigListener().onUpdate();
        WaterfallAd waterfall = (WaterfallAd) awaitScene(OID);

        Map<String, Integer> expected = new HashMap<>();
        loadRound(activity, waterfall);
        expected.put("unit-a", 1);
        assertEquals(expected, waterfall.getRetryCounts());

        // unit-a has used its one retry, so the next round asks unit-b.
        loadRound(activity, waterfall);
        expected.put("unit-b", 1);
        assertEquals(expected, waterfall.getRetryCounts());

        // Every unit is out of retries: the counts start again from the first unit.
        loadRound(activity, waterfall);
        assertEquals(Collections.singletonMap("unit-a", 1), waterfall.getRetryCounts());
    }

    private static void loadRound(MainActivity activity, WaterfallAd waterfall) {
        assertTrue(AdScenes.INSTANCE.loadAd(activity, OID, null, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(waterfall.isLoading());
        assertFalse(waterfall.hasCache());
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
