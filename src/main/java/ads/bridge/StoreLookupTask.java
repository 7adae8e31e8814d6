package ads.bridge;

import android.text.TextUtils;

/**
 * Reads one value from the SDK's store on the store's thread and hands the start's report
 * ({@link ReportTask2}) whether a value is kept under that key.
 */
public final class StoreLookupTask extends BaseTask2 {
    public final AssetPackStore store;
    public final String key;
    public final AdCarrier carrier;

    public StoreLookupTask(AssetPackStore store, String key, AdCarrier carrier) {
        this.store = store;
        this.key = key;
        this.carrier = carrier;
    }

    @Override
    public final void run() {
        String value = store.readValue(key);
        TaskRunner.post(new ReportTask2(carrier, !TextUtils.isEmpty(value)));
    }
}
