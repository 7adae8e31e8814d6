package ads.bridge;

import android.content.Context;
import android.text.TextUtils;

public final class LoadCallback implements MessageListener {
    public final SdkBridge bridge;
    public final Context context;
    public final AbstractBridge adapter;
    public final String name;
    public final String payload;
    public final ComponentDescriptor descriptor;
    public final BaseTask2 task;

    public LoadCallback(SdkBridge sdkBridge, Context context, AbstractBridge abstractBridge, String str, String str2, ComponentDescriptor componentDescriptor, BaseTask2 baseTask2) {
        this.bridge = sdkBridge;
        this.context = context;
        this.adapter = abstractBridge;
        this.name = str;
        this.payload = str2;
        this.descriptor = componentDescriptor;
        this.task = baseTask2;
    }

    @Override
    public final void onMessage(String str) {
        SessionState sessionState;
        SdkBridge sdkBridge = this.bridge;
        sdkBridge.getClass();
        boolean isEmpty = TextUtils.isEmpty(str);
        AbstractBridge abstractBridge = this.adapter;
        if (isEmpty) {
            sessionState = null;
        } else {
            ScopedEnvironment environment = sdkBridge.typeNames;
            ConfigParser client = new ConfigParser(str, environment);
            Context context = this.context;
            EventDispatcher2 dispatcher = sdkBridge.session;
            SdkInfo sdkInfo = sdkBridge.gate;
            sessionState = new SessionState(context, client, dispatcher, sdkInfo, abstractBridge);
        }
        TaskRunner.post(new LoadAdTask(sdkBridge, sessionState, this.descriptor, this.payload, false, this.task, this.name, abstractBridge));
    }
}
