package app.home;

import static org.junit.Assert.assertEquals;

import com.bralerix.ui.main.home2.data.HomeBannerConfig;
import com.google.android.gms.tasks.Tasks;
import contentserver.ContentServer;
import remoteconfig.ConfigFetchHandler;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigStore;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen's home banner comes from the served remote config's slideshow, and its picture is served. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardHomeBannerTest {
    private final ContentServer server = new ContentServer(new File("stubs/contentserver/data"));

    @After
    public void stop() {
        System.clearProperty(ConfigFetchHandler.URL_SETTING);
        RemoteConfigStore.INSTANCE.getConfigValues().clear();
        server.stop();
    }

    @Test
    public void servedSlideshowGivesTheBannerPicture() throws Exception {
        String url = server.start();
        System.setProperty(ConfigFetchHandler.URL_SETTING, url + "remoteconfig/values");
        RemoteConfig remoteConfig = RemoteConfigStore.INSTANCE.getRemoteConfig().getValue();
        remoteConfig.getFetchHandler().fetchIfCacheExpired(Tasks.forResult(null), 0, Collections.emptyMap());
        remoteConfig.activate();
        for (int i = 0; i < 100 && !RemoteConfigStore.INSTANCE.getConfigValues().containsKey("home_slideshow"); i++) {
            Thread.sleep(50);
        }

        HomeBannerConfig config = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> KeyboardHomeHelper.INSTANCE.getConfig(continuation));
        String picture = config.getBannerList().get(0).getPicUrl();
        assertEquals(url + "files/red.png", picture);
        assertEquals(200, ((HttpURLConnection) new URL(picture).openConnection()).getResponseCode());
    }
}
