package ads.bridge;

import android.app.Activity;
import android.app.Application;

public interface ActivityCallbacks extends Application.ActivityLifecycleCallbacks {

    void onActivityResumed2(Activity activity);
    void onActivityPaused2(Activity activity);

}
