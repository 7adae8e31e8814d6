package ads.bridge;

import android.app.Activity;

public final class ActivityTask3 extends BaseTask2 {
  public final ActivityState state;
  public final Activity activity;

  public ActivityTask3(ActivityState state,
      Activity activity) {
    this.state = state;
    this.activity = activity;
  }

  @Override
  public final void run() {
    state.handled = true;
    state.listener.onActivityResumed(activity);
  }
}
