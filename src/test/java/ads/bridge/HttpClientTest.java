package ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The bridge fetches its scripts over HTTP (HttpClient.fetchUrl, which ScriptFetchTask runs): the
 * answer carries the body and the status; a missing script keeps its status and has no body.
 * It posts its reports with HttpClient.postJson (AdLoadTask2). The server is a small one on this
 * machine's loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {
    private HttpServer server;
    private String base;
    private volatile String method;
    private volatile String received;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            method = exchange.getRequestMethod();
            received = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath();
            boolean found = path.equals("/script.js") || path.equals("/report");
            byte[] body = (found ? "var a = 1;\nreport(a);" : "none").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void fetchGivesBodyAndStatus() {
        TimedValue result = HttpClient.fetchUrl(base + "/script.js");
        assertNotNull(result);
        assertEquals(200, result.data.index);
        // lines are joined with '\r', as the reader keeps them
        assertEquals("var a = 1;\rreport(a);", result.name);
    }

    @Test
    public void missingScriptKeepsItsStatusWithoutBody() {
        TimedValue result = HttpClient.fetchUrl(base + "/other.js");
        assertNotNull(result);
        assertEquals(404, result.data.index);
        assertNull(result.name);
    }

    @Test
    public void unreachableServerGivesNothing() {
        int port = server.getAddress().getPort();
        server.stop(0);
        assertNull(HttpClient.fetchUrl("http://127.0.0.1:" + port + "/script.js"));
    }

    @Test
    public void impressionReportArrivesAsPost() throws Exception {
        JSONObject impression = new JSONObject().put("event", "impression").put("adUnit", "banner_home");

        TimedValue result = HttpClient.postJson(impression, base + "/report", new AdConfig3(),
                ApplicationProvider.getApplicationContext(), false);

        assertNotNull(result);
        assertEquals(200, result.data.index);
        assertEquals("POST", method);
        // the signature's hidden key and closing text are empty here; the event goes as it is
        assertTrue(received, received.startsWith("{\"event\":\"impression\",\"adUnit\":\"banner_home\""));
    }
}
