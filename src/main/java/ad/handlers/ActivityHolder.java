/*
 * Holds one InnerActivity reference in a final field that is set once at construction.
 */
package ad.handlers;

import com.tp.adx.sdk.ui.InnerActivity;

public final class ActivityHolder {
    public final InnerActivity activity;

    public ActivityHolder(InnerActivity activity) {
        this.activity = activity;
    }
}
