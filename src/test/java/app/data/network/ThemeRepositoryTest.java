package app.data.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.data.remote.NetFactory;
import com.bralerix.data.model.keyboard.WrapperTheme;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A theme is fetched from the resource server (a setting, here on loopback) and turned into the app's theme. */
@RunWith(RobolectricTestRunner.class)
public class ThemeRepositoryTest {
    private HttpServer server;
    private String savedUrl;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/api/theme/resource/", exchange -> {
            boolean known = exchange.getRequestURI().getPath().endsWith("/neon");
            byte[] body = (known ? "{\"errorCode\":0,\"data\":{\"item\":{\"title\":\"Neon\",\"type\":1,\"key\":\"neon\","
                    + "\"pkgName\":\"com.neon\",\"themeContent\":{\"img\":\"http://x/img.png\",\"imgGif\":\"\","
                    + "\"androidRawZipUrl\":\"http://x/neon.zip\",\"noadZipSize\":12}}}}" : "oops").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(known ? 200 : 500, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        savedUrl = NetFactory.getBaseUrl();
        NetFactory.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        NetFactory.setBaseUrl(savedUrl);
        server.stop(0);
    }

    private static WrapperTheme fetch(String key) throws InterruptedException {
        return (WrapperTheme) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ThemeRepository.INSTANCE.getThemeWrapper(key, c));
    }

    @Test
    public void themeComesFromTheServerAndAFailureGivesNothing() throws Exception {
        WrapperTheme wrapper = fetch("neon");
        assertNotNull(wrapper);
        assertEquals("Neon", wrapper.getTheme().name);
        assertEquals("http://x/neon.zip", wrapper.getTheme().download_url);
        // an empty gif falls back to the still preview
        assertEquals("http://x/img.png", wrapper.getTheme().preview);
        assertNull(fetch("missing"));
    }
}
