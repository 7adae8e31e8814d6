/*
 * Runnable step that passes a possibly null volume to onPageReset on an element held as Object and
 * cast to PageListener in execute.
 */
package actions;

import app.ads.render.PageListener;
import app.ads.session.SafeRunnable;

public final class MuteTask implements SafeRunnable {
    public final Object $element;
    public final Integer $volume;
    public MuteTask(Integer $volume, Object $element) {
        super();
        this.$element = $element;
        this.$volume = $volume;
    }

    @Override
    public final void execute() {
        ((PageListener)$element).onPageReset($volume);
    }
}
