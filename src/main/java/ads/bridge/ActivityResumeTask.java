package ads.bridge;

public final class ActivityResumeTask extends BaseTask2 {
    public final ActivityResumeTask2 sessionHolder;

    public ActivityResumeTask(ActivityResumeTask2 holder) {
        this.sessionHolder = holder;
    }

    @Override
    public final void run() {
        ActivityResumeTask2 holder = this.sessionHolder;
        holder.adActivity.lifecycleListener.onActivityResumed(holder.activity);
    }
}
