package ads.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class ErrorPlaybackListener implements MediaPlayerListener {
    public final WebBridgeFunctions owner;
    public final FunctionNode dispatcher;
    public final ScopedEnvironment context;
    public final AdSession2 args;
    public final List listeners;

    public ErrorPlaybackListener(WebBridgeFunctions owner, FunctionNode dispatcher, ScopedEnvironment context,
                          AdSession2 args, List listeners) {
        this.owner = owner;
        this.dispatcher = dispatcher;
        this.context = context;
        this.args = args;
        this.listeners = listeners;
    }

    @Override
    public final void onMediaEvent(PreparedListenerWrapper mp, MediaPlayer player) {
        ArrayList arguments = WebBridgeFunctions.mergeArgs(owner, this.listeners, new Object[]{this, mp, player});
        dispatcher.invoke(context, context.root, args, arguments);
    }
}
