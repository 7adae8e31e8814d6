package ads.bridge;

public final class ContainsCheckTask extends BaseTask2 {
    public final EventDispatcher2 owner;
    public final String key;

    public ContainsCheckTask(final EventDispatcher2 owner, final String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void run() {
        if (ConfigKeys.ALLOWED_KEYS.contains(key)) {
            TaskRunner.submit(new TaskRunner2(this, 1));
        }
    }
}
