/*
 * Runnable step that passes a possibly null volume to onPageChanged on an element held as Object
 * and cast to PageListener in execute; the constructor takes volume before element.
 */
package actions;

import app.ads.render.PageListener;
import app.ads.session.SafeRunnable;

public final class UnmuteTask implements SafeRunnable {
    public final Object $element;
    public final Integer $volume;
    public UnmuteTask(Integer $volume, Object $element) {
        super();
        this.$element = $element;
        this.$volume = $volume;
    }

    @Override
    public final void execute() {
        ((PageListener)$element).onPageChanged($volume);
    }
}
