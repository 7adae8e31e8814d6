package com.bralerix.ui.recommend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;

import com.bralerix.ui.main.MainActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import remoteconfig.RemoteConfigStore;

/** With "apply_recommend" on, a recommendation opens the recommend sheet over the main screen. */
@RunWith(RobolectricTestRunner.class)
public class RecommendMixActivityTest {

    private static final String FLAG = "apply_recommend";
    private static final String CONFIG = "remote_recommend_config";

    @Before
    @After
    public void clear() {
        RemoteConfigStore.INSTANCE.getConfigValues().remove(FLAG);
        RemoteConfigStore.INSTANCE.getConfigValues().remove(CONFIG);
        RemoteConfigStore.INSTANCE.getCache().remove(FLAG);
    }

    @Test
    public void aRecommendationOpensTheSheetInTheRemoteColours() throws Exception {
        Map<String, String> values = new HashMap<>();
        values.put(FLAG, "{\"key\":\"1\"}");
        values.put(CONFIG, "{\"popTopColor\":\"#112233\",\"popBotColor\":\"#445566\"}");
        RemoteConfigStore.INSTANCE.setValues(values);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(main).clearNextStartedActivities();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> RecommendRepository.INSTANCE.load(continuation));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(RecommendMixActivity.class.getName(), started.getComponent().getClassName());

        RecommendMixActivity sheet = Robolectric.buildActivity(RecommendMixActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GradientDrawable frame = (GradientDrawable) sheet.getBinding().frame.getBackground();
        assertArrayEquals(new int[] {Color.parseColor("#112233"), Color.parseColor("#445566")}, frame.getColors());
        sheet.getBinding().close.performClick();
        assertTrue(sheet.isFinishing());
    }
}
