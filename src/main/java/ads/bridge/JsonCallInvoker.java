package ads.bridge;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class JsonCallInvoker implements JsonCallback {

    public final FunctionNode function;
    public final ScopedEnvironment context;
    public final AdSession2 session;

    public JsonCallInvoker(FunctionNode functionNode, ScopedEnvironment scopeContext, AdSession2 session) {
        function = functionNode;
        context = scopeContext;
        this.session = session;
    }

    @Override
    public final JSONObject handle(String str, JSONObject json) {
        List arguments = Arrays.asList(new Object[]{str, json});
        return (JSONObject) function.invoke(context, context.root, session, arguments).value;
    }
}
