package ads.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;

import java.util.ArrayList;

/**
 * Sets the listener passed in on the {@link FiveAdInterface} passed in; returns null.
 */
public final class FiveAdListenerSetter implements Function3 {
    public final FiveAdHolder owner;

    public FiveAdListenerSetter(FiveAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList inputArray, CallContext context) {
        // Cast to ad handle object
        FiveAdInterface adHandle = (FiveAdInterface) inputArray.get(0);
        FiveAdListener controllerListener = (FiveAdListener) inputArray.get(1);
        // Set the listener object
        owner.getClass();
        adHandle.setListener(controllerListener);
        // Void (no meaningful return value).
        return null;
    }
}
