/*
 * Log message built on demand from a loader's tag and the isLoaded result captured at
 * construction; the tag is read only when invoke runs.
 */
package app.adloading;

import kotlin.jvm.functions.Function0;

public final class UnitLoadCompletedLogMessage implements Function0 {
    public final boolean isLoaded;
    public final CappedAdLoader presenter;

    public UnitLoadCompletedLogMessage(CappedAdLoader cappedAdLoader, boolean isLoaded) {
        this.presenter = cappedAdLoader;
        this.isLoaded = isLoaded;
    }

    @Override
    public final Object invoke() {
        return this.presenter.tag + " onUnitLoadCompleted: isLoaded: " + (this.isLoaded);
    }
}
