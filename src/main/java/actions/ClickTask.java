/*
 * Runnable step that hands a ClickData to an element by passing it to setListener.
 */
package actions;

import app.ads.render.AdElement;
import app.ads.session.SafeRunnable;
import model.ClickData;

public final class ClickTask implements SafeRunnable {
    /**
     * Kept as Object and cast to AdElement only in execute, so the caller must check the type
     * before posting.
     */
    public final Object $element;
    public final ClickData $clickData;
    public ClickTask(Object $element, ClickData clickData) {
        super();
        this.$element = $element;
        this.$clickData = clickData;
    }

    @Override
    public final void execute() {
        ((AdElement)$element).setListener($clickData);
    }
}
