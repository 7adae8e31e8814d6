package adcontext;

import android.content.Context;

import app.adcontext.AdContextInfo;

/**
 * Holds the one AdContextInfo of the process: load makes it, with the application context, the
 * first time and keeps it (and the label set on it) afterwards.
 */
public final class AdContextManager {
    private static final AdContextManager INSTANCE = new AdContextManager();

    public AdContextInfo info;

    public static AdContextManager getInstance() {
        return INSTANCE;
    }

    public void load(Context context) {
        if (info == null) {
            AdContextInfo loaded = new AdContextInfo();
            loaded.context = context.getApplicationContext();
            info = loaded;
        }
    }
}
