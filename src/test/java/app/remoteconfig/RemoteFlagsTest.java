package app.remoteconfig;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
}
