package ads.bridge;

import java.util.List;

public final class DelayedLogTask extends BaseTask {
    public final String eventName;
    public final List args;
    public final AdSession2 manager;

    public DelayedLogTask(AdSession2 value, String str, List list) {
        this.manager = value;
        this.eventName = str;
        this.args = list;
    }

    @Override
    public final void run() {
        AdSession2.dispatchToAdapter(this.manager, this.eventName, false, false, this.args);
    }
}
