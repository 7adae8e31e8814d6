package ads.bridge;

/**
 * Clears state held by SdkConfig.
 */
public final class StateResetTask extends BaseTask2 {
    public final SdkConfig owner;

    public StateResetTask(SdkConfig owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.listeners.clear();
        owner.pendingCallbacks.clear();
        owner.adUnitConfig = null;
    }
}
