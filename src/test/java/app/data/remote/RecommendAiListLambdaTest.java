package app.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import remoteconfig.RemoteConfigStore;

/** The AI chat's default replies come from the remote value "aichat_default_reply". */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecommendAiListLambdaTest {

    private static final String KEY = "aichat_default_reply";

    @After
    public void clear() {
        RemoteConfigStore.INSTANCE.getConfigValues().remove(KEY);
    }

    @SuppressWarnings("unchecked")
    private static List<String> replies() throws InterruptedException {
        return (List<String>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new RecommendAiListLambda().invoke(continuation));
    }

    @Test
    public void jsonListGivesTheReplies() throws Exception {
        RemoteConfigStore.INSTANCE.setValues(
                Collections.singletonMap(KEY, "[\"Hi there\",\"Tell me more\"]"));
        assertEquals(Arrays.asList("Hi there", "Tell me more"), replies());
    }

    @Test
    public void missingOrBrokenValueGivesNull() throws Exception {
        assertNull(replies());
        RemoteConfigStore.INSTANCE.setValues(Collections.singletonMap(KEY, "[not json"));
        assertNull(replies());
    }
}
