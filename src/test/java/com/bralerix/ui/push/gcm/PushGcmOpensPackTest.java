package com.bralerix.ui.push.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.data.remote.NetFactory;

import com.bralerix.data.model.pack.RalveTraItem;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A theme-pack push (type 21) fetches the pack it names from the resource server and opens its preview. */
@RunWith(RobolectricTestRunner.class)
public class PushGcmOpensPackTest {

    private HttpServer server;
    private String savedUrl;

    @After
    public void stopServer() {
        if (savedUrl != null) NetFactory.setBaseUrl(savedUrl);
        if (server != null) server.stop(0);
    }

    @Test
    public void packPushOpensThePacksPreview() throws Exception {
        byte[] body = "{\"errorCode\":0,\"data\":{\"item\":{\"title\":\"Neon pack\",\"key\":\"neon_pack\",\"type\":0}}}"
                .getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/api/pack/resource/neon_pack", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        savedUrl = NetFactory.getBaseUrl();
        NetFactory.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");

        Application app = ApplicationProvider.getApplicationContext();
        Intent push = new Intent(app, PushGcmProxyActivity.class)
                .putExtra("push_type", 21).putExtra("resource_key", "neon_pack");
        PushGcmProxyActivity proxy = Robolectric.buildActivity(PushGcmProxyActivity.class, push).setup().get();
        for (int i = 0; i < 200 && !proxy.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(proxy.isFinishing());

        Intent opened = shadowOf(proxy).getNextStartedActivity();
        if (opened == null) opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertTrue(opened.getComponent().getClassName().startsWith(
                "com.bralerix.ui.themes.group.preview.RalveTraPreviewActivity"));
        RalveTraItem item = opened.getParcelableExtra("item");
        assertEquals("neon_pack", item.getKey());
        assertEquals("Neon pack", item.getTitle());
    }
}
