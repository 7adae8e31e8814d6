/*
 * Click listener whose behaviour is chosen by an int tag: type 0 forwards the clicked view to an
 * InnerNativeMgr, and any other value replays the click on a view held by a ClipboardView.
 */
package app.ad2;

import android.view.View;

import com.tp.adx.sdk.InnerNativeMgr;

import app.clipboard.ClipboardView;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // target must match the tag's type, or the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                ((InnerNativeMgr) this.target).c(view);
                return;
            default:
                View h = ((ClipboardView) this.target).h;
                if (h != null) {
                    h.performClick();
                    return;
                }
                return;
        }
    }
}
