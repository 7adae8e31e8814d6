/*
 * Groups three small callbacks in one class: a task continuation that yields an already-completed
 * task with a null result, a supplier of a fixed error message, and a callback that only checks
 * its argument.
 */
package ads.rendering;

import app.download.bridge.ResultHolder;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.di.Supplier;

import listeners.CallbackSet;

public final class ConfigTaskContinuation implements Supplier, CallbackSet.Callback, SuccessContinuation {
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        // The cast throws ClassCastException if the previous task's result has another type;
        // otherwise the result is dropped and the next task completes at once with null.
        com.google.firebase.remoteconfig.internal.b_2 container = (com.google.firebase.remoteconfig.internal.b_2) obj;
        return Tasks.forResult(null);
    }

    @Override // functions.Supplier
    public Object get() {
        return "ResourceSource don't found. Set one of: base64, url, payload";
    }

    /**
     * Throws NullPointerException for null and ClassCastException for a non-ResultHolder;
     * otherwise it has no effect.
     */
    @Override // listeners.CallbackSet.Callback
    public void invoke(Object obj) {
        ((ResultHolder) obj).getClass();
    }
}
