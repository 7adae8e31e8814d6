package com.bralerix.ui.britenix.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.data.remote.NetFactory;
import com.android.inputmethod.latin.setup.SetupKeyboardActivity;
import com.bralerix.ui.tryout.TryoutKeyboardActivity;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A free kaomoji pack from the server (a setting, here on loopback) lists its faces; its download unlocks it and shows apply, which leads on to the keyboard. */
@RunWith(RobolectricTestRunner.class)
public class BritenixDetailActivityTest {
    private HttpServer server;
    private String savedUrl;

    @After
    public void stop() {
        if (server != null) server.stop(0);
        if (savedUrl != null) NetFactory.setBaseUrl(savedUrl);
    }

    private static void settle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void freePackDownloadsAndApplies() throws Exception {
        String key = "hearts-" + UUID.randomUUID();
        byte[] json = ("{\"errorCode\":0,\"data\":{\"item\":{\"title\":\"Hearts\",\"key\":\"" + key + "\",\"type\":1,"
                + "\"lock\":{\"type\":0,\"rewardCount\":0},\"britenixContent\":[{\"content\":\"(^_^)\",\"key\":\"a\"},"
                + "{\"content\":\"(T_T)\",\"key\":\"b\"},{\"content\":\"(>_<)\",\"key\":\"c\"}]}}}").getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/api/britenix/resource/", ex -> {
            ex.sendResponseHeaders(200, json.length);
            ex.getResponseBody().write(json);
            ex.close();
        });
        server.start();
        savedUrl = NetFactory.getBaseUrl();
        NetFactory.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BritenixDetailActivity.class)
                .putExtra("res_key", key).putExtra("res_type", 1);
        BritenixDetailActivity activity = Robolectric.buildActivity(BritenixDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvResList);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) settle(1);
        assertEquals(3, list.getAdapter().getItemCount());
        assertFalse(activity.findViewById(R.id.btnApply).getVisibility() == View.VISIBLE);

        settle(12); // the buttons take one tap a second, counted from the clock's start
        activity.findViewById(R.id.btnDownload).performClick();
        settle(40);
        assertEquals(Integer.valueOf(3), activity.getViewModel().getMutableUnlockStatus().getValue());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnApply).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btnUnlock).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btnDownload).getVisibility());

        activity.findViewById(R.id.btnApply).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(next.getComponent().getClassName(), Arrays.asList(SetupKeyboardActivity.class.getName(),
                TryoutKeyboardActivity.class.getName()).contains(next.getComponent().getClassName()));
    }
}
