package ads.bridge;

import java.util.List;

public final class DispatchTask4 extends BaseTask {
    public final AdSession2 owner;
    public final String name;
    public final List items;

    public DispatchTask4(AdSession2 owner, String name, List items) {
        super();
        this.owner = owner;
        this.name = name;
        this.items = items;
    }

    @Override
    public final void run() {
        AdSession2 session = this.owner;
        AdSession2.dispatchToAdapter(session, this.name, true, false, this.items);
    }
}
