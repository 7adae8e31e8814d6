package actions;

import app.ads.render.TaskErrorHandler;
import ui.VisibilityChanger;

public final class HideTask implements TaskErrorHandler {

    public final VisibilityChanger visibilityChanger;

    public HideTask(VisibilityChanger adVisibilityHandler2) {
        this.visibilityChanger = adVisibilityHandler2;
    }

    /**
     * Always reports true to onChanged, whatever state the changer is in.
     */
    public final void run() {
        this.visibilityChanger.onChanged(true);
    }
}
