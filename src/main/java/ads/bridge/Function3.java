package ads.bridge;

import java.util.ArrayList;

/**
 * A function a bridge exposes by name (see {@link AbstractBridge#createFunctions()}): it gets the
 * call's arguments and the context of the calling session and gives back the call's value.
 */
public interface Function3 {
    Object invoke(ArrayList args, CallContext context);
}
