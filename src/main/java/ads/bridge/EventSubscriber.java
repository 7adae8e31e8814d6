package ads.bridge;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;

/**
 * The subscriber a script registers on AppLovin's communicator ({@link AdCallHandler}), under the
 * id it names; the scripts read the messages it receives through the calls they watch.
 */
public final class EventSubscriber implements AppLovinCommunicatorSubscriber {
    public final String communicatorId;

    public EventSubscriber(String communicatorId) {
        this.communicatorId = communicatorId;
    }

    @Override
    public final String getCommunicatorId() {
        return this.communicatorId;
    }

    @Override
    public final void onMessageReceived(AppLovinCommunicatorMessage message) {
    }
}
