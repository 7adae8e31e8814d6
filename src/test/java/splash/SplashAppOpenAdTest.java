package splash;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.test.core.app.ApplicationProvider;

import ad.control.AdManager;
import ad.control.TradPlusInitListener;
import app.valtara.ValtaRaSdk;

import com.bralerix.ui.entry.EntryActivity;
import com.bralerix.ui.main.MainActivity;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.kk.valtara.tradplus.TradPlusAdHelper;
import com.kk.valtara.tradplus.TradPlusInitOptions;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import remoteconfig.RemoteConfigStore;

/** The splash's app-open ad shows when the splash ends, and closing it leaves the splash for the next screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashAppOpenAdTest {

    /** A fresh process: an ad start an earlier test left unfinished (its looper tasks dropped) may begin again. */
    @Before
    public void freshAdStart() {
        AdManager.INSTANCE.getInitStarted().set(AdManager.INSTANCE.isSdkInitialized());
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    static Button find(View view, String text) {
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
    public void appOpenAdShowsAtTheEndOfTheSplashAndItsCloseLeavesTheSplash() throws Exception {
        int version = ValtaRaSdk.INSTANCE.getStatusCode() + 1;
        String json = "{\"version\":" + version + ",\"describe\":\"test\",\"plans\":[{\"id\":\"p\"}],"
                + "\"ids\":[{\"id\":\"o\",\"ads\":[[{\"format\":2,\"value\":\"tp-open\",\"priority\":1,\"source\":\"TradPlus\"}]]}],"
                + "\"adPositions\":[{\"oid\":\"splash\",\"format\":2,\"planId\":\"p\",\"adId\":\"o\"}]}";
        RemoteConfigStore.INSTANCE.setValues(Collections.singletonMap("ad_config", json));
        // The ads are started (as the main screen does) and the config is in before the splash asks for its ad.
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

        SplashFragment splash = (SplashFragment) entry.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertNotNull(splash.getPendingAd());
        Button skip = find(entry.getWindow().getDecorView(), "Skip");
        assertNotNull(skip);
        assertNull(shadowOf(app).getNextStartedActivity());

        skip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The splash hands on to the first-run guide's first step, or to the main screen.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        String started = next.getComponent().getClassName();
        assertTrue(started, started.equals(MainActivity.class.getName())
                || started.startsWith("com.bralerix.ui.entry.guide.activity.AppInstallGuid"));
        assertTrue(entry.isFinishing());
    }
}
