package download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.sound.viewmodel.SoundItemViewModel;
import com.bralerix.service.DownloadService;
import com.sun.net.httpserver.HttpServer;
import com.zalrara.kikaguide.moduleBussiness.sound.model.Sound;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sound.SoundManager;
import sound.ui.DownloadState;

/** A server sound is downloaded by the download service; its broadcasts reach the sound page, which installs it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadReceiverTest {

    @Test
    public void serverSoundIsDownloadedAndInstalled() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("click.ogg"));
            out.write(new byte[] {1, 2, 3});
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/sound.zip", exchange -> {
            exchange.sendResponseHeaders(200, zip.size());
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(zip.toByteArray());
            }
        });
        server.start();
        try {
            Sound sound = new Sound();
            sound.type = 5;
            sound.name = "beep-" + UUID.randomUUID();
            sound.download_url = "http://127.0.0.1:" + server.getAddress().getPort() + "/sound.zip";
            SoundItemViewModel viewModel = new SoundItemViewModel();
            viewModel.setCurrentSound(sound);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.loadSoundPreview(c));

            Application app = ApplicationProvider.getApplicationContext();
            Intent started = shadowOf(app).getNextStartedService();
            assertNotNull(started);
            assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
            Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1);
            for (int i = 0; i < 100 && viewModel.getButtonStateData().getValue() != DownloadState.APPLY; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(DownloadState.APPLY, viewModel.getButtonStateData().getValue());
            assertTrue(SoundManager.getInstance().isDownloaded(sound));
        } finally {
            server.stop(0);
        }
    }
}
