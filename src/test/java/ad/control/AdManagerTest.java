package ad.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import ads.model.FullscreenAd2;
import app.keyboard.tracking.DetailEnterEvent;
import app.valtara.ValtaRaSdk;

import com.kk.valtara.tradplus.TradPlusAdHelper;
import com.kk.valtara.tradplus.TradPlusInitOptions;

import com.bralerix.ui.main.MainActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import remoteconfig.RemoteConfigStore;

import taltatec.AdEventListener;

/**
 * The started program initialises the ad networks, and a screen's interstitial loads and shows
 * through the network the ad config names (the TradPlus stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /** A fresh process: an ad start an earlier test left unfinished (its looper tasks dropped) may begin again. */
    @org.junit.Before
    public void freshAdStart() {
        ad.control.AdManager.INSTANCE.getInitStarted().set(ad.control.AdManager.INSTANCE.isSdkInitialized());
    }


    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void interstitialLoadsAndShowsThroughTheConfiguredNetwork() throws Exception {
        int version = ValtaRaSdk.INSTANCE.getStatusCode() + 1;
        String oid = DetailEnterEvent.Companion.getInstance().getOid();
        String json = "{\"version\":" + version + ",\"describe\":\"test\",\"plans\":[{\"id\":\"p\"}],"
                + "\"ids\":[{\"id\":\"i\",\"ads\":[[{\"format\":0,\"value\":\"tp-inter\",\"priority\":1,\"source\":\"TradPlus\"}]]}],"
                + "\"adPositions\":[{\"oid\":\"" + oid + "\",\"format\":0,\"planId\":\"p\",\"adId\":\"i\"}]}";
        RemoteConfigStore.INSTANCE.setValues(Collections.singletonMap("ad_config", json));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen starts the ads only while none are registered; after an earlier test it is started here.
        ad.control.AdManager.INSTANCE.initialize(activity);
        waitFor(() -> AdManager.INSTANCE.isSdkInitialized() && ValtaRaSdk.INSTANCE.getStatusCode() == version);
        assertTrue(AdManager.INSTANCE.isSdkInitialized());

        // The release names its TradPlus app id in the manifest; this build holds none, so the
        // network is started here with one, through the program's own initialiser and listener.
        TradPlusAdHelper.initialize(activity, new TradPlusInitOptions.Builder("tp-test-app").build(),
                new TradPlusInitListener());
        waitFor(TradPlusAdHelper::isInitialized);

        DetailEnterEvent.Companion.getInstance().loadAd(activity);
        waitFor(() -> ValtaRaSdk.INSTANCE.isReady(oid));
        assertTrue(ValtaRaSdk.INSTANCE.isReady(oid));

        FullscreenAd2 shown = DetailEnterEvent.Companion.getInstance().showAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shown);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertTrue(hasText(dialog.getWindow().getDecorView(), "Ad"));
    }

    @Test
    public void unitLoadReportsToTheCallersListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> codes = new ArrayList<>();
        AdEventListener listener = (AdEventListener) Proxy.newProxyInstance(
                AdEventListener.class.getClassLoader(), new Class<?>[]{AdEventListener.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onAdLoadFailedWithCode")) codes.add(args[0]);
                    if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
                    return method.getName().equals("equals") ? proxy == args[0] : null;
                });
        // No scene has this oid, so the load fails at once with code 5.
        new OidAd("no_config_oid").loadAd(activity, null, listener);
        assertEquals(Collections.singletonList(5), codes);
    }

    static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
