package ads.bridge;

import java.util.ArrayList;

public final class ResolveTask extends BaseTask2 {
    public final FunctionNode handler;
    public final ArrayList args;
    public final AttachStateListener host;

    public ResolveTask(AttachStateListener host, FunctionNode handler, ArrayList args) {
        this.host = host;
        this.handler = handler;
        this.args = args;
    }

    @Override
    public final void run() {
        AttachStateListener host = this.host;
        ScopedEnvironment environment = host.handler;
        FunctionNode node = this.handler;
        node.getClass();
        ScopedEnvironment parent = environment.parent;
        ArrayList args = this.args;
        node.invoke(environment, parent, host.logger, args);
    }
}
