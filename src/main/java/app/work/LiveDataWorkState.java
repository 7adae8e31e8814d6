/*
 * Exposes a work operation's state two ways: every update goes to stateData, and two state types
 * also settle resultFuture. A c_2 state becomes the future's value, and an a_3 state's carried
 * throwable becomes its exception.
 */
package app.work;

import androidx.annotation.NonNull;
import androidx.work.w_2;

import futures.SettableResult;

public class LiveDataWorkState implements w_2 {

    public final androidx.lifecycle.y_2<w_2.a_2> stateData = new androidx.lifecycle.y_2<>();
    public final SettableResult<w_2.a_2.c_2> resultFuture = new SettableResult<>();

    public LiveDataWorkState() {
        // The constructor sends w_2.b through updateState, so stateData holds a value from the
        // start.
        updateState(w_2.b);
    }

    public final void updateState(@NonNull w_2.a_2 state) {
        this.stateData.i(state);
        // Any other state type reaches only stateData and leaves the future pending.
        if (state instanceof w_2.a_2.c_2) {
            this.resultFuture.set((w_2.a_2.c_2) state);
        } else if (state instanceof w_2.a_2.a_3) {
            this.resultFuture.setException(((w_2.a_2.a_3) state).a);
        }
    }
}
