package ads.bridge;

import java.util.ArrayList;

public interface AdEventHandler {
    Object handle(AdSession2 session, String name, ArrayList args, CallContext context, ScopedEnvironment environment);
}
