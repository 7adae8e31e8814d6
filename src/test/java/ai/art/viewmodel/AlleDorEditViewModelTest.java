package ai.art.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import ai.art.AlleDorHelper;
import ai.art.AlleDorSize;
import ai.remote.AiRemoteDataSource;
import androidx.test.core.app.ApplicationProvider;
import com.bralerix.ai.art.data.AlleDorGenerateItem;
import com.bralerix.data.ai.data.AiPicToPicFeatureItem;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The edited picture is uploaded with its style to the AI server (a setting, here on loopback), which is polled until the art is ready. */
@RunWith(RobolectricTestRunner.class)
public class AlleDorEditViewModelTest {
    private HttpServer server;
    private volatile String upload;
    private volatile String polled;

    private void answer(String path, String json) {
        server.createContext(path, exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
            if (path.endsWith("generateImage")) upload = body; else polled = exchange.getRequestURI().getQuery();
            byte[] out = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream o = exchange.getResponseBody()) {
                o.write(out);
            }
        });
    }

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        answer("/v3/api/comfyAi/generateImage", "{\"errorCode\":0,\"data\":\"p-1\"}");
        answer("/v3/api/comfyAi/getGenerateImage",
                "{\"errorCode\":0,\"data\":{\"promptId\":\"p-1\",\"status\":2,\"url\":\"http://x/art.png\"}}");
        server.start();
        AiRemoteDataSource.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void editedPictureIsGeneratedByTheServer() throws Exception {
        AlleDorHelper.INSTANCE.reset();
        AlleDorEditViewModel model = new AlleDorEditViewModel();
        model.getSelectedFeatureLive().setValue(new AiPicToPicFeatureItem("Anime", "", "anime_v2", "Anime", null, null, 2, false, null, null, null));
        model.getSelectedRatio().setValue(new AlleDorSize("3:4", 0.75f, R.drawable.ic_ai_size_3_4));
        // what the edit screen does once its unlock ad has shown: the cropped picture is saved and sent
        model.applyEditedBitmap(ApplicationProvider.getApplicationContext(), Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        AlleDorGenerateItem item = null;
        for (int i = 0; i < 120 && (item == null || item.getStatus() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(50);
            item = AlleDorHelper.INSTANCE.getCurrentItemData().getValue();
        }
        assertTrue(String.valueOf(upload), upload != null && upload.contains("name=\"style\"") && upload.contains("anime_v2")
                && upload.contains("name=\"imageSize\"") && upload.contains("3:4") && upload.contains("name=\"file\""));
        assertEquals("promptId=p-1", polled);
        assertEquals(2, item.getStatus());
        assertEquals("http://x/art.png", item.getTargetOnlineUrl());
        assertTrue(AlleDorHelper.INSTANCE.getItemListData().getValue().contains(item));
    }

    private static Uri picture() throws Exception {
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "art.png");
        try (OutputStream o = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return Uri.fromFile(file);
    }

    private void awaitUpload() throws InterruptedException {
        for (int i = 0; i < 60 && upload == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(50);
        }
    }

    @Test
    public void aNewRatioIsSentWhenTheSameStyleIsAppliedAgain() throws Exception {
        AlleDorHelper.INSTANCE.reset();
        AlleDorEditViewModel model = new AlleDorEditViewModel();
        model.getSelectedFeatureLive().setValue(new AiPicToPicFeatureItem("Anime", "", "anime_v2", "Anime", null, null, 2, false, null, null, null));
        model.getSelectedRatio().setValue(new AlleDorSize("3:4", 0.75f, R.drawable.ic_ai_size_3_4));
        Uri picture = picture();
        model.startAiRequest(picture, false);
        awaitUpload();
        upload = null;
        model.getSelectedRatio().setValue(new AlleDorSize("9:16", 0.5625f, R.drawable.ic_ai_size_9_16));
        model.startAiRequest(picture, false);
        awaitUpload();
        assertTrue(String.valueOf(upload), upload != null && upload.contains("9:16"));
    }

    @Test
    public void aNewRequestShowingProgressMovesItsProgress() throws Exception {
        AlleDorHelper.INSTANCE.reset();
        AiPicToPicFeatureItem anime = new AiPicToPicFeatureItem("Anime", "", "anime_v2", "Anime", null, null, 2, false, null, null, null);
        AlleDorHelper.INSTANCE.postAiRequest(new AlleDorGenerateItem(anime, picture(), 1f, "1:1"), true);
        // a second item asked for while the first one's progress still runs
        AlleDorHelper.INSTANCE.postAiRequest(new AlleDorGenerateItem(anime, picture(), 0.75f, "3:4"), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int progress = AlleDorHelper.progressLive.getValue();
        assertTrue(String.valueOf(progress), progress > 0 && progress < 100);
    }
}
