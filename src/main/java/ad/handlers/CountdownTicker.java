/*
 * Runnable that updates o_2's countdown views each time it runs. It turns u plus one into
 * milliseconds, subtracts startMillis and shows the remaining whole seconds in g. At zero or below
 * it hides g and h and shows i.
 */
package ad.handlers;

import android.view.View;

import com.tp.adx.sdk.ui.o_2;

public final class CountdownTicker implements Runnable {
    public final o_2 owner;
    public final int startMillis;

    public CountdownTicker(o_2 controller, int startMillis) {
        this.owner = controller;
        this.startMillis = startMillis;
    }

    @Override
    public void run() {
        int remainingSeconds = owner.u + 1;
        // Example: with u = 4 and startMillis = 2300, (5000 - 2300) / 1000 = 2 and "2s" is shown.
        // Integer division truncates, so less than a second left yields 0 and ends the countdown.
        int diffZoneSeconds =  (remainingSeconds * 1000 - startMillis) / 1000;
        // When w is set, h is shown, but the zero branch below hides it again in the same run.
        if (owner.w) {
            owner.h.setVisibility(View.VISIBLE);
        }
        if (diffZoneSeconds > 0) {
            owner.g.setText(diffZoneSeconds + "s");
            return;
        }
        owner.g.setVisibility(View.GONE);
        owner.h.setVisibility(View.GONE);
        owner.i.setVisibility(View.VISIBLE);
    }
}
