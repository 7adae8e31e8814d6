package ads.bridge;

/**
 * Keeps the overlay mode a script set for an activity class (see {@link AdSession2#handleResponse}),
 * which then wins over the settings' one (see {@link ActivityConfigProvider#getConfigFor}).
 */
public final class ResultTask2 extends BaseTask2 {
    public final ActivityConfigProvider provider;
    public final String activityName;
    public final ActivityConfig config;

    public ResultTask2(ActivityConfigProvider provider, String activityName, ActivityConfig config) {
        this.provider = provider;
        this.activityName = activityName;
        this.config = config;
    }

    @Override
    public final void run() {
        if (activityName == null) {
            return;
        }
        synchronized (provider) {
            provider.activityConfigs.put(activityName, config);
        }
    }
}
