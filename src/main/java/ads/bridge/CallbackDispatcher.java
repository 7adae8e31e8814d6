package ads.bridge;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class CallbackDispatcher {

    public static CallbackDispatcher instance;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final HashMap listeners = new HashMap<>();
    public Application.ActivityLifecycleCallbacks reporter;
    public boolean flushing;
    public FrameCallbackTask sink;

    public CallbackDispatcher() {
        super();
    }

    public static synchronized CallbackDispatcher getInstance() {
        if (instance == null) {
            instance = new CallbackDispatcher();
        }
        return instance;
    }

    public static void flushPending(CallbackDispatcher dispatcher) {
        if (dispatcher.flushing) {
            return;
        }
        HashMap snapshot = new HashMap<>(dispatcher.listeners);
        if (snapshot.isEmpty()) {
            return;
        }
        dispatcher.flushing = true;
        TaskRunner.execute(new InitTask5(dispatcher, 0));
    }
}
