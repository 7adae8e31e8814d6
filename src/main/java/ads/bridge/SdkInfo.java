package ads.bridge;

import java.util.ArrayList;

/**
 * The handler of the calls a session's scripts make to functions that neither the scripts nor a
 * bridge define (see {@link FunctionCall}): the bridge holds one ({@link SdkBridge#gate}) for all
 * its sessions. It provides no functions of its own, so each such call is reported.
 */
public final class SdkInfo implements AdEventHandler {

    @Override
    public final Object handle(AdSession2 session, String name, ArrayList args, CallContext context, ScopedEnvironment environment) {
        new ErrorMessageRequest(session, environment, SdkBridge.logTag, name).report(session.getSessionKey());
        return null;
    }
}
