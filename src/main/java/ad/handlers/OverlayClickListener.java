/*
 * Forwards a click on the overlay to the a() method of the o_2 held in the owner's field a.
 */
package ad.handlers;

import android.view.View;

import com.tp.adx.sdk.ui.views.o_2;
import com.tp.adx.sdk.ui.views.p_2;

public final class OverlayClickListener implements View.OnClickListener {

    public final p_2 owner;

    public OverlayClickListener(p_2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        final p_2 p = this.owner;
        o_2 closeView = p.a;
        int i = o_2.m;
        closeView.a();
    }
}
