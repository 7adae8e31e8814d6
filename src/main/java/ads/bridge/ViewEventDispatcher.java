package ads.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ViewEventDispatcher implements ViewListener {
    public final AdSession2 bridge;
    public final FunctionNode handler;
    public final List args;
    public final WebBridgeFunctions owner;
    public final ScopedEnvironment context;

    public ViewEventDispatcher(WebBridgeFunctions owner, FunctionNode handler, ScopedEnvironment context, AdSession2 bridge, List args) {
        this.args = args;
        this.owner = owner;
        this.context = context;
        this.handler = handler;
        this.bridge = bridge;
    }

    @Override
    public final void onEvent(BindData data, View view) {
        ScopedEnvironment scope = this.context;

        Object[] argsArray = new Object[]{this, data, view};
        ArrayList finalArgs = WebBridgeFunctions.mergeArgs(owner, this.args, argsArray);

        FunctionNode handler = this.handler;

        handler.invoke(scope, scope.root, this.bridge, finalArgs);
    }
}
