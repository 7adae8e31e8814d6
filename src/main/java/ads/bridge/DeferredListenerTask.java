package ads.bridge;

public final class DeferredListenerTask extends BaseTask2 {
  public final DeferredCallback callback;
  public final SdkConfig state;

  public DeferredListenerTask(SdkConfig provider, DeferredCallback callback) {
    this.state = provider;
    this.callback = callback;
  }

  @Override
  public final void run() {
    boolean initialized;
    synchronized (state) {
      initialized = state.initialized;
    }
    if (initialized) {
      callback.onReady();
    } else {
      state.pendingCallbacks.add(callback);
    }
  }
}
