/*
 * Log message built on demand. isLoading is captured at construction, while the loader's tag and
 * loadingUnits are read when invoke runs, so they show the loader's state at logging time.
 */
package app.adloading;

import kotlin.jvm.functions.Function0;

public final class LoadingStateLogMessage implements Function0 {
    public final boolean isLoading;
    public final CappedAdLoader presenter;

    public LoadingStateLogMessage(CappedAdLoader cappedAdLoader, boolean isLoading) {
        this.presenter = cappedAdLoader;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke() {
        return this.presenter.tag + " isLoading: " + (this.isLoading) + ", loadingAdUnits: " + (this.presenter.loadingUnits);
    }
}
