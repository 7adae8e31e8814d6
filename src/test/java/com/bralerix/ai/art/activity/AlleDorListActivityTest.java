package com.bralerix.ai.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ai.remote.AiRemoteDataSource;
import com.bralerix.data.ai.data.AiPicToPicFeatureItem;
import com.bralerix.data.ai.data.AlleDorTopItem;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The AI art style list shows the picture styles the AI server (a setting, here on loopback) lists. */
@RunWith(RobolectricTestRunner.class)
public class AlleDorListActivityTest {
    private HttpServer server;
    private String asked;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v3/api/comfyAi/listWorkflowStyle", exchange -> {
            asked = exchange.getRequestURI().getPath();
            byte[] body = ("{\"errorCode\":0,\"data\":["
                    + "{\"style\":\"Anime\",\"stylePreview\":\"http://x/a.png\",\"type\":\"2\",\"group\":\"1\"},"
                    + "{\"style\":\"Sketch\",\"stylePreview\":\"http://x/s.png\",\"type\":\"2\",\"group\":\"1\"},"
                    + "{\"style\":\"Chat\",\"type\":\"1\",\"group\":\"1\"},"
                    + "{\"style\":\"Swap\",\"type\":\"2\",\"group\":\"2\"}]}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        AiRemoteDataSource.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void listShowsThePictureStylesOfTheServer() throws Exception {
        // Not made visible: laid out, the style cards start an endless width animation the looper never gets past.
        AlleDorListActivity activity = Robolectric.buildActivity(AlleDorListActivity.class)
                .create().start().postCreate(null).resume().get();
        for (int i = 0; i < 100 && activity.getViewModel().getStyleItemsView().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertEquals("/v3/api/comfyAi/listWorkflowStyle", asked);
        List<Object> items = activity.getViewModel().getStyleItemsView().getValue();
        assertNotNull(items);
        // type 1 (chat) and group 2 (face swap) are no picture styles; the first style heads the list
        assertEquals(2, items.size());
        assertEquals("Anime", ((AlleDorTopItem) items.get(0)).getItem().getFeatureName());
        assertEquals("Sketch", ((AiPicToPicFeatureItem) items.get(1)).getFeatureName());
        assertEquals(2, activity.getBinding().recyclerView.getAdapter().getItemCount());
    }
}
