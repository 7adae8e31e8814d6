/*
 * Async chain step that ignores its input and starts a program load from the engine's ProgramStore
 * on that store's executor.
 */
package app.ads;

import ads_mobile_sdk.EngineManager;
import ads_mobile_sdk.EventIds;
import ads_mobile_sdk.EventLogger;
import ads_mobile_sdk.ProgramStore;

import futures.AsyncTransform;
import futures.FutureUtils;
import futures.PendingResult;
import futures.SubmittedTask;

public final class GetProgramTransform implements AsyncTransform {
    public final EngineManager engine;

    public GetProgramTransform(EngineManager engine) {
        this.engine = engine;
    }

    @Override
    public final PendingResult apply(Object result) {
        ProgramStore store = (ProgramStore) engine.store;
        EventLogger logger = store.logger;
        EventIds event = EventIds.EVENT_ID_DG_STORAGE_GET_PROGRAM;
        LoadProgramTask task = new LoadProgramTask(store);
        // The submitted future is traced under the get-program event and also returned, so the
        // next step of the chain follows the load.
        SubmittedTask future = FutureUtils.submit(store.executor, task);
        logger.traceFuture(event, future);
        return future;
    }
}
