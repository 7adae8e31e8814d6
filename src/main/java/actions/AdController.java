package actions;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import ui.Dispatcher;
import ui.VisibilityChanger;

/**
 * Controller of an ad view's elements, by id: the view commands (show, hide, mute, unmute, start,
 * lockVisibility, simulateClick, progress, schedule...) look their element up here, report an
 * unknown id or an element of the wrong kind, and change an element's visibility through it.
 */
public class AdController {

    private static final String TAG = "AdController";

    private final Map<String, Object> elements;

    public AdController(Map<String, ?> elements) {
        this.elements = new HashMap<>(elements);
    }

    /** The element with this id, or null when the ad has none. */
    public final Object findElement(String id) {
        return id == null ? null : this.elements.get(id);
    }

    public static void reportMissingElement(AdController controller, String action, String id) {
        Log.w(TAG, action + ": no element with id '" + id + "'");
    }

    public static void reportTypeMismatch(AdController controller, String action, String id, String type) {
        Log.w(TAG, action + ": element '" + id + "' is not " + type);
    }

    /**
     * Sets the element's visibility, then runs the follow-up step (at once, or after the current
     * message when the change is delayed).
     */
    public static void changeVisibility(AdController controller, VisibilityChanger changer, boolean visible,
                                        boolean delayed, Runnable then) {
        changer.setVisible(visible);
        delayVisibility(controller, changer, visible, delayed, then);
    }

    /** Runs the visibility step at once, or after the current message when the change is delayed. */
    public static void delayVisibility(AdController controller, VisibilityChanger changer, boolean visible,
                                       boolean delayed, Runnable step) {
        if (delayed) {
            Dispatcher.post(step);
        } else {
            step.run();
        }
    }
}
