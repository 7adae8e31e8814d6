/*
 * Holds one View, set once through a deprecated constructor.
 */
package media.timeline;

import android.view.View;

public final class ViewHolder {

    public final View view;

    @Deprecated
    public ViewHolder(View view) {
        this.view = view;
    }
}
