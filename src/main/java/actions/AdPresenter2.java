/*
 * Declares the contract for a presenter that attaches into two view groups, exposes its
 * AdElementLayouter container, reports events to an AdViewCallback, and is driven through prepare,
 * show, resume, dismiss and destroy.
 */
package actions;

import android.view.ViewGroup;
import app.ads.render.AdElementLayouter;

public interface AdPresenter2 {

    public abstract void attachTo(ViewGroup viewGroup, ViewGroup displayMode);

    public abstract void destroy();

    public abstract void dismiss();

    public abstract AdElementLayouter getContainer();

    public abstract boolean isPlaying();

    public abstract void prepare();

    public abstract void resume();

    public abstract void setEnabled(boolean disabled);

    public abstract void setFullscreen(boolean disabled);

    public abstract void setListener(AdViewCallback adViewCallback);

    public abstract void show();
}
