package ads.bridge;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;

import java.util.ArrayList;

/**
 * The first device check of {@link SecureConfigLoader}: whether a debugger is attached (code 1) and
 * whether the app runs as a debuggable build (code 2). Each flag is true when its signal is seen.
 */
public final class DeviceCheck {

    private DeviceCheck() {
    }

    public static CheckResult check(Context context) {
        ArrayList<Integer> codes = new ArrayList<>();
        boolean debugger = Debug.isDebuggerConnected() || Debug.waitingForDebugger();
        if (debugger) {
            codes.add(1);
        }
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        if (debuggable) {
            codes.add(2);
        }
        return new CheckResult(debugger, debuggable, codes);
    }
}
