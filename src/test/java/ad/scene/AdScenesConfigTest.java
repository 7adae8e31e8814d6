package ad.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.ad.DelegateAd;
import app.adloading.CappedAdLoader;
import app.valtara.ValtaRaSdk;

import com.bralerix.ui.main.MainActivity;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import remoteconfig.RemoteConfigStore;

/** The ad config that remote config brings becomes the scenes the program's ads are served from. */
@RunWith(RobolectricTestRunner.class)
public class AdScenesConfigTest {

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void remoteAdConfigBuildsOneSceneEachPlacement() throws Exception {
        int version = ValtaRaSdk.INSTANCE.getStatusCode() + 1;
        String json = "{\"version\":" + version + ",\"describe\":\"test\","
                + "\"plans\":[{\"id\":\"p0\",\"loadStrategy\":0},{\"id\":\"p30\",\"loadStrategy\":30},"
                + "{\"id\":\"p11\",\"loadStrategy\":11,\"capping\":90}],"
                + "\"ids\":[{\"id\":\"a1\",\"ads\":[[{\"format\":0,\"value\":\"inter-unit\",\"priority\":2,\"source\":\"AdMob\"}]]},"
                + "{\"id\":\"a2\",\"ads\":[[{\"format\":4,\"value\":\"native-a\",\"priority\":1,\"source\":\"MAX\",\"capping\":30},"
                + "{\"format\":4,\"value\":\"native-b\",\"priority\":3,\"source\":\"MAX\",\"capping\":40}]]}],"
                + "\"adPositions\":[{\"oid\":\"t_inter\",\"format\":0,\"planId\":\"p0\",\"adId\":\"a1\"},"
                + "{\"oid\":\"t_seq\",\"format\":0,\"planId\":\"p30\",\"adId\":\"a1\"},"
                + "{\"oid\":\"t_capped\",\"format\":4,\"planId\":\"p11\",\"adId\":\"a2\"},"
                + "{\"oid\":\"t_nounits\",\"format\":0,\"planId\":\"p0\",\"adId\":\"missing\"}],"
                + "\"adShares\":{\"t_share\":\"t_inter\"}}";
        RemoteConfigStore.INSTANCE.setValues(Collections.singletonMap("ad_config", json));
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> ValtaRaSdk.INSTANCE.getStatusCode() == version);

        assertEquals(version, ValtaRaSdk.INSTANCE.getStatusCode());
        assertTrue(AdScenes.INSTANCE.getSceneMap().get("t_inter") instanceof AdSceneController);
        assertTrue(AdScenes.INSTANCE.getSceneMap().get("t_seq") instanceof AdSequenceController);
        assertFalse(AdScenes.INSTANCE.getSceneMap().containsKey("t_nounits"));
        DelegateAd share = (DelegateAd) AdScenes.INSTANCE.getSceneMap().get("t_share");
        assertTrue(share.delegate == AdScenes.INSTANCE.getSceneMap().get("t_inter"));
        // Strategy 11: a plan capping above the units' own cappings (30 + 40) is cut to their sum,
        // and the units run highest priority first.
        CappedAdLoader capped = (CappedAdLoader) AdScenes.INSTANCE.getSceneMap().get("t_capped");
        assertEquals(70, capped.getCappingCount());
        assertEquals("native-b", capped.getConfig().getAdUnits().get(0).getValue());
    }
}
