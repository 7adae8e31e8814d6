package com.kk.valtara.tradplus.ad.interstitial;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.control.AdManager;
import ad.control.TradPlusInitListener;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.test.core.app.ApplicationProvider;
import app.valtara.ValtaRaSdk;
import com.bralerix.ui.entry.EntryActivity;
import com.bralerix.ui.main.MainActivity;
import com.kk.valtara.tradplus.TradPlusAdHelper;
import com.kk.valtara.tradplus.TradPlusInitOptions;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import remoteconfig.RemoteConfigStore;

/** A TradPlus interstitial as the splash ad: it loads, shows full screen when the splash ends, and its close leaves the splash. */
@RunWith(RobolectricTestRunner.class)
public class TradPlusInterstitialTest {

    @Before
    public void freshAdStart() {
        AdManager.INSTANCE.getInitStarted().set(AdManager.INSTANCE.isSdkInitialized());
    }

    @After
    public void dropConfig() {
        RemoteConfigStore.INSTANCE.getConfigValues().clear();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static Button find(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void splashInterstitialShowsAndItsCloseLeavesTheSplash() throws Exception {
        int version = ValtaRaSdk.INSTANCE.getStatusCode() + 1;
        String json = "{\"version\":" + version + ",\"describe\":\"test\",\"plans\":[{\"id\":\"p\"}],"
                + "\"ids\":[{\"id\":\"i\",\"ads\":[[{\"format\":0,\"value\":\"tp-inter\",\"priority\":1,\"source\":\"TradPlus\"}]]}],"
                + "\"adPositions\":[{\"oid\":\"splash\",\"format\":0,\"planId\":\"p\",\"adId\":\"i\"}]}";
        RemoteConfigStore.INSTANCE.setValues(Collections.singletonMap("ad_config", json));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdManager.INSTANCE.initialize(main);
        waitFor(() -> AdManager.INSTANCE.isSdkInitialized() && ValtaRaSdk.INSTANCE.getStatusCode() == version);
        TradPlusAdHelper.initialize(main, new TradPlusInitOptions.Builder("tp-test-app").build(), new TradPlusInitListener());
        waitFor(TradPlusAdHelper::isInitialized);
        Application app = ApplicationProvider.getApplicationContext();
        while (shadowOf(app).getNextStartedActivity() != null) { }

        EntryActivity entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
        waitFor(() -> ValtaRaSdk.INSTANCE.isReady("splash"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));

        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotNull(ad);
        assertTrue(ad.isShowing());
        find(ad.getWindow().getDecorView(), "Close").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        String started = next.getComponent().getClassName();
        assertTrue(started, started.equals(MainActivity.class.getName())
                || started.startsWith("com.bralerix.ui.entry.guide.activity.AppInstallGuid"));
        assertTrue(entry.isFinishing());
    }
}
