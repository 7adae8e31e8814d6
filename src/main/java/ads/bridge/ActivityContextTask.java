package ads.bridge;

import android.app.Activity;
import android.content.Context;

public final class ActivityContextTask extends BaseTask2 {
    public final Activity activity;

    public ActivityContextTask(Activity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void run() {
        Context context = this.activity;
        synchronized (AppContextStore.class) {
            if (context != null) {
                AppContextStore.initialize(context.getApplicationContext());
            }
        }
    }
}
