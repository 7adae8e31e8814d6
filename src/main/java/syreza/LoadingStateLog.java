/*
 * Lazily builds a log line with the controller's tag, the loading flag captured at construction,
 * and the count of ad units still loading.
 */
package syreza;

import kotlin.jvm.functions.Function0;

public final class LoadingStateLog implements Function0 {
    public final /* synthetic */ AdLoadController owner;
    public final /* synthetic */ boolean isLoading;

    public /* synthetic */ LoadingStateLog(AdLoadController adLoadController, boolean bl) {
        this.owner = adLoadController;
        this.isLoading = bl;
    }

    @Override
    public final Object invoke() {
        // The loading-unit count is read at invoke time, so it can differ from the state when the
        // flag was captured.
        return this.owner.tag + " isLoading: " + this.isLoading + ", loadingAdUnits: " + this.owner.loadingUnits.size();
    }
}
