package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MethodInvocationHandler {
    public final WebBridgeFunctions host;
    public final String name;
    public final boolean async;
    public final AdSession2 context;

    public MethodInvocationHandler(WebBridgeFunctions host, String name, boolean async, AdSession2 context) {
        this.host = host;
        this.name = name;
        this.async = async;
        this.context = context;
    }

    public final void invoke(Object proxy, Method method, Object[] args) {
        DeferredInvocation2 deferred;
        AdSession2 session = this.context;
        String name = this.name;
        try {
            String eventName = name + StringFog.decrypt("", "") + method.getName();
            EventPayload settings = (EventPayload) proxy;
            List<?> mixed = args != null ? Arrays.asList(args) : new ArrayList<Object>();
            WebBridgeFunctions bridge = this.host;
            ArrayList callArgs = WebBridgeFunctions.mergeArgs(bridge, mixed, new Object[]{settings});
            ArrayList finalArgs = new ArrayList();
            if (async) {
                // Asynchronous calls receive all arguments wrapped in a single list
                finalArgs.add(callArgs);
                callArgs = finalArgs;
            }
            CallContext callContext = session.evaluator;
            AdSession2 adSession = callContext.session;
            AdSession2.dispatchToAdapter(adSession, eventName, true, false, callArgs);
            deferred = new DeferredInvocation2(callContext, eventName, false, callArgs);
            adSession.getClass();
            try {
                TaskRunner.execute(deferred);
            } catch (Throwable ignored) {
            }
            DeferredInvocation2 task = new DeferredInvocation2(callContext, eventName, true, callArgs);
            deferred = task;
        } catch (Throwable error) {
            StringUtils.log(session.getSessionKey(),
                    StringUtils.build(new StringBuilder().append(StringFog.decrypt("", ""))
                    .append(method.getName()).append(StringFog.decrypt("", ""))
                    .append(name), "", ""), error, false);
            return;
        }
        try {
            TaskRunner.post(new DispatchTask2(deferred));
        } catch (Throwable ignored) {
        }
    }

}
