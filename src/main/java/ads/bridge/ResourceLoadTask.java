package ads.bridge;

import android.content.Context;
import android.text.TextUtils;

public final class ResourceLoadTask extends BaseTask2 {
    public final AbstractBridge request;
    public final ComponentDescriptor options;
    public final SdkBridge parent;
    public final String tag;
    public final String path;
    public final BaseTask2 fallback;
    public final String label;
    public final Context context;

    public ResourceLoadTask(SdkBridge parent, Context context, String path, AbstractBridge request, String label, String tag, ComponentDescriptor options, BaseTask2 fallback) {
        this.parent = parent;
        this.context = context;
        this.path = path;
        this.request = request;
        this.label = label;
        this.tag = tag;
        this.options = options;
        this.fallback = fallback;
    }

    @Override
    public final void run() {
        SessionState state;
        SdkBridge parent = this.parent;
        String path = this.path;
        if (TextUtils.isEmpty(path)) {
            state = null;
        } else {
            ScopedEnvironment environment = parent.typeNames;
            ConfigParser parser = new ConfigParser(path, environment);
            Context context = this.context;
            EventDispatcher2 session = parent.session;
            SdkInfo gate = parent.gate;
            state = new SessionState(context, parser, session, gate, this.request);
        }

        AbstractBridge request = this.request;
        if (state != null) {
            String label = this.label;
            ComponentDescriptor options = this.options;
            String tag = this.tag;
            BaseTask2 fallback = this.fallback;
            TaskRunner.execute(new LoadAdTask(parent, state, options, tag, true, fallback, label, request));
            return;
        }

        TaskRunner.execute(this.fallback);
    }
}
