package splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import ad.control.AdManager;
import ad.scene.AdScenes;

import com.bralerix.ui.entry.EntryActivity;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import remoteconfig.RemoteConfigStore;

/** Without an ad config (the content server out of reach) the splash's ad fails on each ad network's init, and the splash opens the next screen once. */
@RunWith(RobolectricTestRunner.class)
public class SplashNoAdTest {

    @Test
    public void splashWithoutAnAdOpensTheNextScreenOnce() throws Exception {
        RemoteConfigStore.INSTANCE.setValues(Collections.singletonMap("ad_config", ""));
        AdScenes.INSTANCE.getSceneMap().remove("splash");
        // A fresh process: the ad networks start with this splash, each reporting its init.
        AdManager.INSTANCE.getInitStarted().set(false);
        AdManager.INSTANCE.getAdmobInitialized().set(false);
        AdManager.INSTANCE.getConfigInitialized().set(false);
        Application app = ApplicationProvider.getApplicationContext();
        while (shadowOf(app).getNextStartedActivity() != null) { }

        Robolectric.buildActivity(EntryActivity.class).setup();
        SplashAppOpenAdTest.waitFor(AdManager.INSTANCE::isSdkInitialized);
        // AppLovin and TradPlus finish their inits after AdMob and the config, each telling the splash again.
        AdManager.INSTANCE.notifySdkInitialized();
        AdManager.INSTANCE.notifySdkInitialized();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        int opened = 0;
        while (shadowOf(app).getNextStartedActivity() != null) opened++;
        assertEquals(1, opened);
    }
}
