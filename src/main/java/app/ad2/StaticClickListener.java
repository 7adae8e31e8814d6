/*
 * Passes every click straight to the static InnerNativeMgr.b with the clicked view.
 */
package app.ad2;

import android.view.View;

import com.tp.adx.sdk.InnerNativeMgr;

public final class StaticClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        InnerNativeMgr.b(view);
    }
}
