package ads.bridge;

import android.view.View;

public final class ViewRemoveTask extends BaseTask2 {
  public final ViewRefreshTask owner;
  public final View view;

  public ViewRemoveTask(ViewRefreshTask owner, View view) {
    this.owner = owner;
    this.view = view;
  }

  @Override
  public final void run() {
    ViewRefreshTask task = this.owner;
    View target = this.view;
    task.listener.onViewHidden(target);
  }
}
