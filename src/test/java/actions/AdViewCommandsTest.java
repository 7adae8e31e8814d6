package actions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.GlobalScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.VisibilityChanger;

/**
 * The ad view's commands look their element up by id in the AdController and change it on the main
 * looper: hide (also when delayed) ends in setVisible(false), show sets it visible and tells it
 * the change was applied; an element of the wrong kind is left alone.
 */
@RunWith(RobolectricTestRunner.class)
public class AdViewCommandsTest {

    static final class Element implements VisibilityChanger {
        final List<String> calls = new ArrayList<>();
        public void setVisible(boolean visible) { calls.add("visible=" + visible); }
        public void lockVisibility(boolean locked) { calls.add("lock=" + locked); }
        public void unlockVisibility() { calls.add("unlock"); }
        public void onChanged(boolean visible) { calls.add("changed=" + visible); }
    }

    @Test
    public void hideAndShowChangeTheElementByIdOnTheMainLooper() {
        Element close = new Element();
        Map<String, Object> elements = new HashMap<>();
        elements.put("close", close);
        AdController controller = new AdController(elements);

        new HideCommand(controller, "close", null, controller, 300).invoke(GlobalScope.INSTANCE, null);
        assertEquals(0, close.calls.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("visible=false"), close.calls);

        close.calls.clear();
        new ShowAction(controller, "close", null, controller, null).invoke(GlobalScope.INSTANCE, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("visible=true", "changed=true"), close.calls);

        // mute needs a page element: the visibility element is reported and left unchanged
        close.calls.clear();
        new MuteCommand(controller, "close", null, 0).invoke(GlobalScope.INSTANCE, null);
        new HideCommand(controller, "missing", null, controller, null).invoke(GlobalScope.INSTANCE, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, close.calls.size());
    }
}
