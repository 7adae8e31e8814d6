package com.bralerix.ai.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import ai.chat.local.AiChatLocalRepository;
import ai.remote.AiRemoteDataSource;
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The AI chat list loads its roles from the AI server (a setting, here on loopback) and shows them. */
@RunWith(RobolectricTestRunner.class)
public class AiChatListActivityTest {
    private HttpServer server;
    private String asked;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v3/api/aiAssistant/page/", exchange -> {
            asked = exchange.getRequestURI().toString();
            byte[] body = ("{\"errorCode\":0,\"data\":{\"offset\":30,\"sections\":[{\"layout\":0,\"title\":\"All\","
                    + "\"key\":\"all\",\"items\":[{\"key\":\"luna\",\"title\":\"Luna\",\"aiAsisstantContent\":"
                    + "{\"name\":\"Luna\",\"bgL\":\"\",\"describe\":\"A friend\"}}]}]}}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        AiRemoteDataSource.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // each test asks the server anew, not the repository's one-hour cache of the first page
        ReflectionHelpers.setField(AiChatLocalRepository.INSTANCE, "cachedRoles", null);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static AiChatListActivity openList() throws Exception {
        AiChatListActivity activity = Robolectric.buildActivity(AiChatListActivity.class).setup().get();
        for (int i = 0; i < 200 && activity.getRoleAdapter().getItems().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return activity;
    }

    @Test
    public void listShowsTheRolesTheServerSends() throws Exception {
        AiChatListActivity activity = openList();
        assertTrue(asked, asked.startsWith("/v3/api/aiAssistant/page/ai_chat") && asked.contains("offset=0"));
        assertEquals(1, activity.getRoleAdapter().getItems().size());
        AiAssistRoleDataItem role = (AiAssistRoleDataItem) activity.getRoleAdapter().getItems().get(0);
        assertEquals("Luna", role.getAiAsisstantContent().getName());
        assertEquals(Boolean.FALSE, activity.getViewModel().getEmpty().getValue());
    }

    /** A chat's start tells the list its role: the last-chat row shows it, and no second chat opens. */
    @Test
    public void aChatOpensOnceAndTheLastChatRowFollowsIt() throws Exception {
        AiChatListActivity list = openList();
        list.openRoleChat((AiAssistRoleDataItem) list.getRoleAdapter().getItems().get(0));
        Intent chat = shadowOf(list).getNextStartedActivity();
        Robolectric.buildActivity(AiAssistRoleChatActivity.class, chat).setup();
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals("luna", list.getViewModel().getLastChat().getValue().getKey());
        assertEquals(View.VISIBLE, list.getBinding().llLast.getVisibility());
    }
}
