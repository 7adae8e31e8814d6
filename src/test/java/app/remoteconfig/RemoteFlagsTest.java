package app.remoteconfig;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.remote.fetch.KeyboardGifFetchTask;
import com.bralerix.plugin.remote.model.KeyboardGifV2;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import remoteconfig.RemoteConfigStore;

/** Remote switches read from the fetched config, falling back to the defaults. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RemoteFlagsTest {

    /** The fetched flag would stay on for the tests that run after this one in the same JVM. */
    @After
    public void dropFetchedFlag() {
        RemoteConfigStore.INSTANCE.getConfigValues().remove("mix_resource_plan");
        RemoteConfigStore.INSTANCE.getCache().clear();
    }

    @Test
    public void flagFollowsTheFetchedValueElseTheDefault() {
        RemoteConfigStore.INSTANCE.setDefaults(Collections.singletonMap("sydatia_tab", "{\"key\":\"0\"}"));
        RemoteConfigStore.INSTANCE.setValues(Collections.singletonMap("mix_resource_plan", "{\"key\":\"1\"}"));
        assertTrue(RemoteFlagsKt.isFlagOn("mix_resource_plan"));
        assertFalse(RemoteFlagsKt.isFlagOn("sydatia_tab"));
        assertFalse(RemoteFlagsKt.isFlagOn("not_configured"));
    }

    /** A fetched keyboard GIF setting of JSON null gives the default, as an empty one does. */
    @Test
    public void nullKeyboardGifSettingGivesTheDefault() {
        RemoteConfigStore.INSTANCE.setValues(Collections.singletonMap("keyboard_gif_v2", "null"));
        try {
            assertSame(KeyboardGifV2.Companion.getDEFAULT(), new KeyboardGifFetchTask().fetch());
        } finally {
            RemoteConfigStore.INSTANCE.getConfigValues().remove("keyboard_gif_v2");
        }
    }
}
