package com.kk.valtara.tradplus.ad.nativead;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.control.AdManager;
import ai.events.AiFinishNabEvent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.FrameLayout;
import app.valtara.ValtaRaSdk;
import com.bralerix.ui.main.MainActivity;
import com.kk.valtara.ext.view.AdContainerView;
import com.kk.valtara.tradplus.TradPlusAdHelper;
import com.kk.valtara.tradplus.TradPlusInitOptions;
import ad.control.TradPlusInitListener;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import remoteconfig.RemoteConfigStore;

/**
 * A native position of the ad config loads through TradPlus and renders in a screen's ad
 * container with the position's ad style: the style's call-to-action text replaces the ad's own.
 */
@RunWith(RobolectricTestRunner.class)
public class TradPlusNativeAdTest {

    @Test
    public void nativeAdRendersWithThePositionsStyle() throws Exception {
        AdManager.INSTANCE.getInitStarted().set(AdManager.INSTANCE.isSdkInitialized());
        AiFinishNabEvent placement = AiFinishNabEvent.FINISH_NAB;
        String oid = placement.getOid();
        int version = ValtaRaSdk.INSTANCE.getStatusCode() + 1;
        String json = "{\"version\":" + version + ",\"describe\":\"native\",\"plans\":[{\"id\":\"p\"}],"
                + "\"styles\":[{\"id\":\"s\",\"baseId\":302,\"ctaText\":\"Install\"}],"
                + "\"ids\":[{\"id\":\"n\",\"ads\":[[{\"format\":4,\"value\":\"tp-native\",\"priority\":1,\"source\":\"TradPlus\"}]]}],"
                + "\"adPositions\":[{\"oid\":\"" + oid + "\",\"format\":4,\"planId\":\"p\",\"adId\":\"n\",\"styleId\":\"s\"}]}";
        RemoteConfigStore.INSTANCE.setValues(Collections.singletonMap("ad_config", json));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdManager.INSTANCE.initialize(activity);
        waitFor(() -> AdManager.INSTANCE.isSdkInitialized() && ValtaRaSdk.INSTANCE.getStatusCode() == version);
        TradPlusAdHelper.initialize(activity, new TradPlusInitOptions.Builder("tp-test-app").build(),
                new TradPlusInitListener());
        waitFor(TradPlusAdHelper::isInitialized);

        placement.loadAd(activity, null, null);
        waitFor(placement::isReady);
        assertTrue(placement.isReady());

        AdContainerView container = new AdContainerView(activity, null);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(container);
        assertNotNull(placement.showAdInContainer(container, activity, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(container.hasEmbeddedContent());
        assertTrue(hasText(container, "Ad"));
        assertTrue(hasText(container, "Install"));
        assertFalse(hasText(container, "Open"));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
