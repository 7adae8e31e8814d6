package com.bralerix.ui.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import remoteconfig.RemoteConfigStore;

// Robolectric: the config fetch writes to android.util.Log
@RunWith(RobolectricTestRunner.class)
public class RecommendRepositoryTest {

    private static final String KEY = "remote_recommend_config";

    @After
    public void tearDown() {
        RemoteConfigStore.INSTANCE.getConfigValues().remove(KEY);
    }

    private static RecommendRepository.RecommendEvent loadAndGetEvent() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> RecommendRepository.INSTANCE.load(continuation));
        List<RecommendRepository.RecommendEvent> replay =
                RecommendRepository.INSTANCE.getRecommendEvent().getReplayCache();
        return replay.get(replay.size() - 1);
    }

    @Test
    public void loadPostsAnUnhandledEventWithTheRemoteLook() throws Exception {
        RemoteConfigStore.INSTANCE.setValues(Collections.singletonMap(KEY,
                "{\"popIconUrl\":\"https://cdn.example/icon.png\",\"popTopColor\":\"#112233\",\"popBotColor\":\"#445566\"}"));
        RecommendRepository.RecommendEvent event = loadAndGetEvent();
        assertFalse(event.getHandled());
        assertEquals("#112233", event.getContent().getPopTopColor());
        assertEquals("#445566", event.getContent().getPopBotColor());
        assertEquals("https://cdn.example/icon.png", event.getContent().getPopIconUrl());
    }

    @Test
    public void withoutRemoteConfigTheBuiltInLookIsPosted() throws Exception {
        RecommendRepository.RecommendEvent event = loadAndGetEvent();
        assertEquals("#FFBCC1", event.getContent().getPopTopColor());
        assertEquals("#FFFFFF", event.getContent().getPopBotColor());
    }
}
