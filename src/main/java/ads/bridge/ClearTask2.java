package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ClearTask2 extends BaseTask2 {

    public final AssetPackStore owner;

    public ClearTask2(final AssetPackStore owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final ReportBatch batch = (ReportBatch) owner.target;
        final RequestBatchProcessor processor = batch.callback.processor;
        final AdManager sender = processor.sender;
        StringFog.decrypt("", "");
        AdManager.clearRequestFlag(sender);
    }

}
