package panel.plugin;

import app.ads.AppHelper;

import org.greenrobot.eventbus.EventBus;

public abstract class EventBusPanelPlugin extends PanelPlugin {
    /**
     * Every refresh request is posted as event 41 on the default EventBus.
     */
    @Override
    public void onRequestRefresh() {
        AppHelper.postEvent(41, null, EventBus.getDefault());
    }

}
