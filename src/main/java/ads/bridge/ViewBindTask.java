package ads.bridge;

import android.view.View;

public final class ViewBindTask extends BaseTask2 {
    public final BindTarget target;
    public final BindData data;
    public final View view;

    public ViewBindTask(BindTarget bindTarget, BindData bindData, View view) {
        super();
        this.target = bindTarget;
        this.data = bindData;
        this.view = view;
    }

    @Override
    public final void run() {
        this.target.binder.onEvent(this.data, this.view);
    }
}
