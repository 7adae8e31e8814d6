package ads.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class MediaCompletionHandler implements Listener {
    public final AdSession2 session;
    public final WebBridgeFunctions pipeline;
    public final ScopedEnvironment request;
    public final List args;
    public final FunctionNode sender;

    public MediaCompletionHandler(WebBridgeFunctions pipeline, FunctionNode sender, ScopedEnvironment request, AdSession2 session, List args) {
        this.pipeline = pipeline;
        this.sender = sender;
        this.request = request;
        this.session = session;
        this.args = args;
    }

    @Override
    public final void onCompletion(SeekCompleteWrapper event, MediaPlayer player) {

        ArrayList mergedArgs = WebBridgeFunctions.mergeArgs(pipeline, args, new Object[]{this, event, player});
        FunctionNode webBridgeFunction = sender;
        webBridgeFunction.getClass();
        ScopedEnvironment interestingWebViewEnv = request;
        webBridgeFunction.invoke(interestingWebViewEnv, interestingWebViewEnv.root, session, mergedArgs);
    }
}
