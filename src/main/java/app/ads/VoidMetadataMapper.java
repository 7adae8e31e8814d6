/*
 * Async function that ignores its input and starts a store update with the metadata fixed at
 * construction. It tracks that future under the storage-update event id and returns the same
 * future, exactly as StorageMetadataMapper does.
 */
package app.ads;

import ads_mobile_sdk.EventId;
import ads_mobile_sdk.EventTracker;
import ads_mobile_sdk.StorageManager;
import ads_mobile_sdk.StorageMetadata;

import concurrent.AsyncFunction;
import concurrent.ListenableFuture;
import concurrent.ResultFuture;

public final class VoidMetadataMapper implements AsyncFunction {
    public final StorageManager session;
    public final StorageMetadata result;

    public VoidMetadataMapper(StorageManager storageManager, StorageMetadata metadata) {
        session = storageManager;
        result = metadata;
    }

    @Override
    public final ListenableFuture apply(Object object) {
        EventTracker eventTracker = session.eventTracker;
        EventId eventId = EventId.EVENT_ID_ORCAS_STORAGE_UPDATE_METADATA;
        ResultFuture future = session.store.updateMetadata(this.result);
        eventTracker.track(eventId, (ListenableFuture) future);
        return future;
    }
}
