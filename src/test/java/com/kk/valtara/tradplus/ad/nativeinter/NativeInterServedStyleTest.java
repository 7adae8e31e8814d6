package com.kk.valtara.tradplus.ad.nativeinter;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static remoteconfig.ServedAdConfigTest.startServedAds;
import static remoteconfig.ServedAdConfigTest.stopServedAds;
import static remoteconfig.ServedAdConfigTest.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import ad.control.SplashAd;
import com.bralerix.ui.main.MainActivity;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import contentserver.ContentServer;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash's TradPlus native interstitial renders in the native style its served config names, not the banner fallback. */
@RunWith(RobolectricTestRunner.class)
public class NativeInterServedStyleTest {
    private final ContentServer server = new ContentServer(new File("stubs/contentserver/data"));

    @After
    public void stop() {
        stopServedAds(server);
    }

    @Test
    public void splashNativeInterShowsTheConfiguredStyle() throws Exception {
        MainActivity activity = startServedAds(server, "nativeinter");

        SplashAd.splashAd.loadAd(activity, null, null);
        waitFor(SplashAd.splashAd::isReady);
        SplashAd.splashAd.showAd(activity);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertNotNull(page);
        TradPlusNativeInterAdActivity inter =
                Robolectric.buildActivity(TradPlusNativeInterAdActivity.class, page).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // style 305's layout (media on top), where the fallback banner has no media view
        FrameLayout container = inter.findViewById(R.id.adContainer);
        assertNotNull(container.findViewById(R.id.mediaView));
    }
}
