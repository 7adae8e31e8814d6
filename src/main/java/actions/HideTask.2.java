package actions;

import app.ads.session.SafeRunnable;
import ui.VisibilityChanger;

/**
 * Hides a VisibilityChanger, possibly after a delay, through the given controller.
 */
public final class HideTask implements SafeRunnable {
    public final AdController $controller;
    public final Integer $delay;
    public final Object $element;
    public HideTask(Object $element, AdController controller, Integer delay) {
        super();
        this.$element = $element;
        $controller = controller;
        $delay = delay;
    }

    @Override
    public final void execute() {
        VisibilityChanger $this$delayVisibility$iv = (VisibilityChanger)$element;
        // Any given delay value, whatever it is, only marks the change as delayed
        boolean delay$iv = $delay != null;
        // Hiding is not done here. HideElementTask wraps setVisible(false), and delayVisibility
        // decides when to run it.
        HideElementTask method$iv = new HideElementTask($this$delayVisibility$iv);
        AdController.delayVisibility($controller, $this$delayVisibility$iv, false, delay$iv, method$iv);
    }
}
