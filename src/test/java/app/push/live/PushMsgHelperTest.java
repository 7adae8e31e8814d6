package app.push.live;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A received push is checked before it is stored and shown. */
@RunWith(RobolectricTestRunner.class)
public class PushMsgHelperTest {

    @Test
    public void imagePushWithSomeEmptySlotsIsAccepted() {
        PushMessage msg = new PushMessage();
        msg.setPubId(7001);
        msg.setMsgType(6);
        msg.setTrigCondition(1);
        msg.setIcon("https://example.com/icon.png");
        msg.setImg1("https://example.com/banner.png");
        msg.setImg2("");
        msg.setImg3("");
        msg.setImg4("");
        msg.setImg5("");
        assertEquals(0, PushMsgHelper.INSTANCE.checkMessage(msg));
    }
}
