package com.bralerix.ai.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import ai.remote.AiRemoteDataSource;
import aichat.unlock.AiAssistChatFragment;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem;
import com.bralerix.ai.chat.data.model.AiChatGenerationItem;
import com.bralerix.ai.chat.data.model.AiChatInputItem;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A message typed in a role's chat goes to the AI server (a setting, here on loopback); its answer and suggestions show in the chat. */
@RunWith(RobolectricTestRunner.class)
public class AiAssistRoleChatActivityTest {
    private HttpServer server;
    private volatile String sent;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v3/api/aiAssistant/chat", exchange -> {
            sent = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = ("{\"errorCode\":0,\"data\":{\"message\":{\"role\":\"assistant\","
                    + "\"content\":\"Hi there (smiles) query_999 Tell me more\\nSure\"}}}").getBytes(StandardCharsets.UTF_8);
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

    private static void run() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Thread.sleep(20);
    }

    @Test
    public void typedMessageIsAnsweredByTheServer() throws Exception {
        AiAssistRoleDataItem role = new AiAssistRoleDataItem("luna", "Luna", null, null, null, null);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AiAssistRoleChatActivity.class)
                .putExtra("role", role);
        AiAssistRoleChatActivity activity = Robolectric.buildActivity(AiAssistRoleChatActivity.class, intent).setup().get();
        AiAssistChatFragment page = null;
        for (int i = 0; i < 100 && (page == null || activity.getViewModel().getUnlockState().getValue() == null); i++) {
            run();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof AiAssistChatFragment) page = (AiAssistChatFragment) f;
            }
        }
        assertNotNull(page);
        int energy = activity.getViewModel().getUnlockState().getValue().getSecond();

        page.getBinding().etInput.setText("Hello");
        page.getBinding().rightIcon.performClick();
        AiChatGenerationItem reply = null;
        for (int i = 0; i < 300 && (reply == null || reply.getStatus() < 3); i++) {
            run();
            for (Object item : page.getChatAdapter().getItems()) {
                if (item instanceof AiChatGenerationItem) reply = (AiChatGenerationItem) item;
            }
        }
        assertTrue(sent, sent.contains("\"roleKey\":\"luna\"") && sent.contains("\"content\":\"Hello\""));
        assertNotNull(reply);
        assertEquals(3, reply.getStatus());
        assertEquals("Hi there (smiles)", reply.getGeneration());
        assertEquals(Arrays.asList("Sure", "Tell me more"), reply.getRecommendList());
        assertTrue(page.getChatAdapter().getItems().stream()
                .anyMatch(it -> it instanceof AiChatInputItem && "Hello".equals(((AiChatInputItem) it).getInput())));
        // one answer costs one unit of the role's energy
        assertEquals(energy - 1, (int) activity.getViewModel().getUnlockState().getValue().getSecond());
    }
}
