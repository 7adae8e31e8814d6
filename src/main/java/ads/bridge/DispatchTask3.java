package ads.bridge;

public final class DispatchTask3 extends BaseTask2 {
    public final AssetPackStore holder;
    public final TimedValue item;

    public DispatchTask3(AssetPackStore holder, TimedValue item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void run() {
        ReportBatch batch = (ReportBatch) this.holder.target;
        TimedValue item = this.item;
        ResultCallback callback = batch.callback;
        callback.onResponse(item);
    }
}
