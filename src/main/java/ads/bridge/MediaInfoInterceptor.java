package ads.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class MediaInfoInterceptor implements MediaErrorListener {
    public final List interceptors;
    public final FunctionNode dispatcher;
    public final ScopedEnvironment request;
    public final AdSession2 context;
    public final WebBridgeFunctions chain;

    public MediaInfoInterceptor(WebBridgeFunctions chain, FunctionNode dispatcher, ScopedEnvironment request, AdSession2 context, List interceptors) {
        this.chain = chain;
        this.dispatcher = dispatcher;
        this.request = request;
        this.context = context;
        this.interceptors = interceptors;
    }

    @Override
    public final boolean onError(MediaInfoListenerWrapper wrapper, MediaPlayer player, int what, int extra) {
        ArrayList args = WebBridgeFunctions.mergeArgs(chain, interceptors, new Object[]{this, wrapper, player, what, extra});
        return dispatcher.invoke(request, request.root, context, args).asBoolean();
    }
}
