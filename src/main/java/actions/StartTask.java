/*
 * Runnable step that calls onText with the stored string on an element held as Object and cast to
 * TextListener in execute, which StartCommand checks first.
 */
package actions;

import app.ads.session.SafeRunnable;
import app.ads.render.TextListener;

public final class StartTask implements SafeRunnable {
    public final Object $element;
    public final String $argument;
    public StartTask(Object $element, String argument) {
        super();
        this.$element = $element;
        $argument = argument;
    }

    @Override
    public final void execute() {
        ((TextListener)$element).onText($argument);
    }
}
