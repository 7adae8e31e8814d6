package ads.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class ActivityHolder {
    public static ActivityTracker instance;
    public boolean resumed = false;
    public final HashSet activities = new HashSet();

    public abstract Activity getCurrentActivity();

    public final synchronized ArrayList getActivities() {
        HashSet current = this.activities;
        return new ArrayList(current);
    }

    public static synchronized ActivityHolder getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }

        return instance;
    }

    static {
        StringFog.decrypt("", "");
    }
}
