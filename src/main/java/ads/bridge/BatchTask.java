package ads.bridge;

import java.util.ArrayList;

public final class BatchTask extends BaseTask2 {

    public final Batch batch;
    public final ArrayList listeners;

    public BatchTask(Batch batch, ArrayList listeners) {
        super();

        this.batch = batch;
        this.listeners = listeners;
    }

    @Override
    public final void run() {
        FunctionNode f = batch.function;
        ScopedEnvironment runtime = batch.environment;

        f.invoke(runtime, runtime.root, batch.session, listeners);
    }
}
