package com.bralerix.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.push.live.PushMessage;
import app.push.live.PushMessageStore;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push message reaching the FCM service is parsed, checked and kept for showing later. */
@RunWith(RobolectricTestRunner.class)
public class FCMServiceTest {

    private static RemoteMessage message(String data) {
        return new RemoteMessage.Builder("sender").setMessageId("m1")
                .addData("msgContent", "{\"data\":" + data + "}").build();
    }

    /** A message as the push server sends it: its page sits in content.notification.targetInfo. */
    private static String push(int pubId, int msgType, int trigCondition, int targetType) {
        return "{\"pubId\":" + pubId + ",\"msgType\":" + msgType + ",\"trigCondition\":" + trigCondition
                + ",\"content\":{\"notification\":{\"title\":\"New theme\",\"targetInfo\":{\"targetType\":"
                + targetType + "}}}}";
    }

    @Test
    public void receivedMessageIsStored() {
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        service.onMessageReceived(message(push(4711, 1, 1, 5)));

        PushMessage stored = PushMessageStore.getInstance().getDataInfoByPubId(4711);
        assertNotNull(stored);
        assertEquals("New theme", stored.getTitle());
        assertEquals(5, stored.getTargetType());
    }

    @Test
    public void messagesFailingTheChecksAreDropped() {
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        // A page other than 5 or 21, no trigger condition, an unsupported type, a picture type
        // without pictures.
        service.onMessageReceived(message(push(1, 1, 1, 3)));
        service.onMessageReceived(message(push(2, 1, 0, 5)));
        service.onMessageReceived(message(push(3, 2, 1, 5)));
        service.onMessageReceived(message(push(4, 6, 1, 5)));
        service.onMessageReceived(message("not json"));

        for (int pubId = 1; pubId <= 4; pubId++) {
            assertNull(PushMessageStore.getInstance().getDataInfoByPubId(pubId));
        }
    }
}
