package actions;

import app.ads.session.SafeRunnable;
import ui.VisibilityChanger;

/**
 * Either reports a VisibilityChanger as changed, or hides one, possibly after a delay, through the
 * given controller.
 */
public final class HideTask implements SafeRunnable {

    public final VisibilityChanger visibilityChanger;
    public final AdController $controller;
    public final Integer $delay;
    public final Object $element;

    public HideTask(VisibilityChanger adVisibilityHandler2) {
        this.visibilityChanger = adVisibilityHandler2;
        this.$element = null;
        this.$controller = null;
        this.$delay = null;
    }

    public HideTask(Object $element, AdController controller, Integer delay) {
        super();
        this.visibilityChanger = null;
        this.$element = $element;
        $controller = controller;
        $delay = delay;
    }

    /**
     * Built with a changer alone, it always reports true to onChanged, whatever state the changer
     * is in.
     */
    @Override
    public final void execute() {
        if (this.visibilityChanger != null) {
            this.visibilityChanger.onChanged(true);
            return;
        }
        VisibilityChanger $this$delayVisibility$iv = (VisibilityChanger)$element;
        // Any given delay value, whatever it is, only marks the change as delayed
        boolean delay$iv = $delay != null;
        // Hiding is not done here. HideElementTask wraps setVisible(false), and delayVisibility
        // decides when to run it.
        HideElementTask method$iv = new HideElementTask($this$delayVisibility$iv);
        AdController.delayVisibility($controller, $this$delayVisibility$iv, false, delay$iv, method$iv);
    }
}
