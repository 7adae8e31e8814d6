package com.bralerix.ai.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import ai.remote.AiRemoteDataSource;
import app.ai.AiRoleRepository;
import argument.ArgumentReader;
import com.bralerix.data.ai.data.AiPicToPicFeatureItem;
import contentserver.ContentServer;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The AI art entry's preview shows the AI server's picture styles; a tapped style opens its detail with that style first. */
@RunWith(RobolectricTestRunner.class)
public class AlleDorPreviewActivityTest {
    private final ContentServer server = new ContentServer(new File("stubs/contentserver/data"));
    private final String aiUrl = AiRemoteDataSource.getBaseUrl();

    @After
    public void stop() throws ReflectiveOperationException {
        AiRemoteDataSource.setBaseUrl(aiUrl);
        server.stop();
        dropCachedStyles();
    }

    /** Fetched styles stay cached for an hour; each test asks its own server. */
    @Before
    public void dropCachedStyles() throws ReflectiveOperationException {
        Field cached = AiRoleRepository.class.getDeclaredField("cachedFeatures");
        cached.setAccessible(true);
        ((List<?>) cached.get(null)).clear();
    }

    @Test
    public void tappedStyleOpensItsDetail() throws Exception {
        AiRemoteDataSource.setBaseUrl(server.start());
        AlleDorPreviewActivity activity = Robolectric.buildActivity(AlleDorPreviewActivity.class).setup().get();
        for (int i = 0; i < 100 && activity.getViewModel$keyboard_themes().getStylesLive().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        List<AiPicToPicFeatureItem> styles = activity.getViewModel$keyboard_themes().getStylesLive().getValue();
        assertEquals(3, styles.size());
        assertTrue(activity.getBinding().recyclerView.getAdapter().getItemCount() >= 3);

        activity.getAdapter$keyboard_themes().getClickCallback().invoke(styles.get(1));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlleDorDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        List<AiPicToPicFeatureItem> handed = ArgumentReader.getList("list", new ArrayList<>(), false);
        assertEquals("Sketch", handed.get(0).getFeatureName());
    }
}
