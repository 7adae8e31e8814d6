package ads.bridge;

import java.util.ArrayList;

public final class ListDispatchTask2 extends BaseTask2 {
    public final ArrayList items;
    public final ParseTask owner;

    public ListDispatchTask2(ParseTask parseTask, ArrayList items) {
        this.owner = parseTask;
        this.items = items;
    }

    @Override
    public final void run() {
        this.owner.callback.processBatch(this.items);
    }
}
