/*
 * Answers a refresh request by posting a MessageEvent with code 41 and no payload on the default
 * EventBus. Building the view and reporting availability are left to subclasses.
 */
package panel.plugin;

import app.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;

public abstract class EventBusPanelPlugin extends PanelPlugin {
    @Override
    public void onRequestRefresh() {
        EventBus.getDefault().post(new MessageEvent(41, null));
    }

}
