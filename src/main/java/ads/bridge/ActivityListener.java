package ads.bridge;

import android.app.Activity;

public interface ActivityListener {
    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);
}
