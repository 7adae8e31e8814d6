/*
 * Callable that reads storage metadata from the loader's source with argument 1. If the read gives
 * null, it returns the default StorageMetadata instance instead.
 */
package app.ads;

import ads_mobile_sdk.MetadataLoader;
import ads_mobile_sdk.StorageMetadata;

import java.util.concurrent.Callable;

public final class PrimaryAdCallable implements Callable {
    public final MetadataLoader holder;

    public PrimaryAdCallable(MetadataLoader loader) {
        super();
        this.holder = loader;
    }

    @Override
    public final Object call() {
        StorageMetadata metadata = this.holder.source.read(1);
        if (metadata == null) metadata = StorageMetadata.getDefaultInstance();
        return metadata;
    }
}
