/*
 * Base for panel plugins. Subclasses must build their view and report availability. The lifecycle
 * and intent hooks do nothing by default, getKind returns 1 and shouldKeepAlive returns false.
 */
package panel.plugin;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class PanelPlugin {
    /**
     * Nothing in this class assigns it.
     */
    public View view;

    public abstract View createView(RelativeLayout parent);

    public abstract boolean isAvailable();

    public int getKind() {
        return 1;
    }

    public boolean shouldKeepAlive() {
        return false;
    }

    public void onReleased() {
    }

    public void onHidden() {
    }

    public void onRequestRefresh() {
    }

    public void onIntentResult(Intent intent) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onDestroyed() {
    }
}
