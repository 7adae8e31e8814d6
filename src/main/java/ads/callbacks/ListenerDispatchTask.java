/*
 * One Runnable type serves two callbacks, chosen by kind. Kind 0 delivers onAdClosed to a
 * FullscreenAdListener; any other kind delivers an AdResult to an AdResultCallback.
 */
package ads.callbacks;

import taltatec.FullscreenAdListener;

import ads.show.ShowParams;

import rollouts.AdResult;
import rollouts.AdResultCallback;

public final class ListenerDispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

	public ListenerDispatchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
	public final void run() {
        // Target and argument are cast only when the task runs, so objects that do not match the
        // kind fail with ClassCastException at that point.
        switch (this.kind) {
            case 0:
                ((FullscreenAdListener) this.target).onAdClosed((ShowParams) this.argument);
                return;
            default:
                ((AdResultCallback) this.target).onResult((AdResult) this.argument);
        }
    }
}
