package ads.bridge;

import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.receiver.EventDispatchReceiver;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class WebBridgeFunctions extends ArgumentUtils {
    public static Object getProxyResult(ArrayList args) {
        Object result;
        EventPayload payload = (EventPayload)getArg(args, 0, EventPayload.class);
        if (payload != null) {
            result = payload.getDelegate();
        } else {
            result = null;
        }

        return result;
    }

    public static ObjectHolder createObjectWrapper(AdSession2 session, ScopedEnvironment environment, ArrayList args) {
        ObjectHolder holder = null;
        FunctionNode function = (FunctionNode)getArg(args, 0, FunctionNode.class);
        ArrayList extraArgs = new ArrayList();
        if (args.size() > 1) {
            extraArgs.addAll((Collection)getArg(args, 1, List.class));
        }

        if (function != null) {
            holder = new ObjectHolder(extraArgs, function, environment, session);
        }

        return holder;
    }

    public static ArrayList mergeArgs(WebBridgeFunctions functions, List extra, Object[] leading) {
        ArrayList merged = new ArrayList(Arrays.asList(leading));
        if (extra != null) {
            merged.addAll(extra);
        }

        return merged;
    }

    public static WebViewObserver getWebViewBridge(ArrayList args) {
        WebView webView = (WebView)getArg(args, 0, WebView.class);
        String name = StringFog.decrypt("", "");
        WebViewObserver observer;
        if ((observer = (WebViewObserver)WebViewObserver.instances.get(webView)) == null) {
            observer = new WebViewObserver(webView, name);
            WebViewObserver.instances.put(webView, observer);
        }

        return observer;
    }

    public static boolean hasFlagArg(int index, ArrayList args) {
        return args.size() > index && (Boolean)getArg(args, index, Boolean.class);
    }

    public static void postRegister(ArrayList args) {
        Task2 task = (Task2)getArg(args, 0, Task2.class);
        CallbackDispatcher dispatcher = CallbackDispatcher.getInstance();
        TaskRunner.post(new TaskOwner2(0, dispatcher, task));
    }

    public static void flushBridge(ArrayList args) {
        ((WebViewObserver)getArg(args, 0, WebViewObserver.class)).attachClient();
    }

    public static void stopWebView(ArrayList args) {
        WebViewObserver observer = (WebViewObserver)getArg(args, 0, WebViewObserver.class);
        WebViewHolder holder = observer.viewHolder;
        new JsPromptChromeClient(observer);
        WebView webView = (WebView)holder.webViewRef.get();
        if (webView != null) {
            try {
                WebViewClientFactory.createWebChromeClient(webView);
            } catch (Exception e) {
                StringUtils.logError(WebViewHolder.TAG, StringFog.decrypt("", ""), e, false);
            }
        }

    }

    public static void setTouchListener(ArrayList args) {
        View view = (View)getArg(args, 0, View.class);
        TouchHandler handler = (TouchHandler)getArg(args, 1, TouchHandler.class);
        if (hasFlagArg(2, args)) {
            View.OnTouchListener listener = ViewListenerHelper.getOnTouchListener(view);
            if (!(listener instanceof TouchListenerWrapper2)) {
                view.setOnTouchListener(new TouchListenerWrapper2(listener, handler));
            }
        } else {
            TouchListenerWrapper wrapper = new TouchListenerWrapper(handler);
            View.OnTouchListener listener = ViewListenerHelper.getOnTouchListener(view);
            if (!(listener instanceof TouchListenerWrapper2)) {
                view.setOnTouchListener(new TouchListenerWrapper2(listener, wrapper));
            }
        }

    }

    public static void setMediaPreparedListener(ArrayList args) {
        MediaPlayer player = (MediaPlayer)getArg(args, 0, MediaPlayer.class);
        Listener listener = (Listener)getArg(args, 1, Listener.class);
        if (hasFlagArg(2, args)) {
            ViewListenerHelper.wrapSeekCompleteListener(player, listener);
        } else {
            ViewListenerHelper.wrapSeekCompleteListener(player, new MediaPlayerListenerDelegate(listener));
        }

    }

    public static void setMediaInfoListener(ArrayList args) {
        MediaPlayer player = (MediaPlayer)getArg(args, 0, MediaPlayer.class);
        MediaPlayerListener listener = (MediaPlayerListener)getArg(args, 1, MediaPlayerListener.class);
        if (hasFlagArg(2, args)) {
            ViewListenerHelper.wrapPreparedListener(player, listener);
        } else {
            ViewListenerHelper.wrapPreparedListener(player, new PlaybackListenerWrapper(listener));
        }

    }

    public static void setMediaErrorListener(ArrayList args) {
        MediaPlayer player = (MediaPlayer)getArg(args, 0, MediaPlayer.class);
        MediaErrorListener listener = (MediaErrorListener)getArg(args, 1, MediaErrorListener.class);
        if (hasFlagArg(2, args)) {
            ViewListenerHelper.wrapInfoListener(player, listener);
        } else {
            ViewListenerHelper.wrapInfoListener(player, new MediaErrorForwarder(listener));
        }

    }

    public static void setMediaBufferingListener(ArrayList args) {
        MediaPlayer player = (MediaPlayer)getArg(args, 0, MediaPlayer.class);
        MediaPlayerListener2 listener = (MediaPlayerListener2)getArg(args, 1, MediaPlayerListener2.class);
        if (hasFlagArg(2, args)) {
            ViewListenerHelper.wrapCompletionListener(player, listener);
        } else {
            ViewListenerHelper.wrapCompletionListener(player, new MediaPlayerForwarder(listener));
        }

    }

    public static void setClickListener(ArrayList args) {
        View view = (View)getArg(args, 0, View.class);
        ViewListener viewListener = (ViewListener)getArg(args, 1, ViewListener.class);
        if (hasFlagArg(2, args)) {
            android.view.View.OnClickListener listener = ViewListenerHelper.getOnClickListener(view);
            if (!(listener instanceof BindData)) {
                view.setOnClickListener(new BindData(listener, viewListener));
            }
        } else {
            BindTarget target = new BindTarget(viewListener);
            android.view.View.OnClickListener listener = ViewListenerHelper.getOnClickListener(view);
            if (!(listener instanceof BindData)) {
                view.setOnClickListener(new BindData(listener, target));
            }
        }

    }

    public static void postUnregister(ArrayList args) {
        Task2 task = (Task2)getArg(args, 0, Task2.class);
        CallbackDispatcher dispatcher = CallbackDispatcher.getInstance();
        TaskRunner.post(new ListenerRemover(dispatcher, task));
    }

    public static boolean isProxy(ArrayList args) {
        Object candidate = getArg(args, 0, Object.class);
        String tag = StringConstants.label;
        return candidate != null && Proxy.isProxyClass(candidate.getClass()) && candidate instanceof EventPayload;
    }

    public static WebViewClient getWebViewClient(ArrayList args) {
        return WebViewClientFactory.createWebViewClient((WebView)getArg(args, 0, WebView.class));
    }

    public static WebChromeClient getWebChromeClient(ArrayList args) {
        return WebViewClientFactory.createWebChromeClient((WebView)getArg(args, 0, WebView.class));
    }

    public static View.OnTouchListener getTouchListener(ArrayList args) {
        return ViewListenerHelper.getOnTouchListener((View)getArg(args, 0, View.class));
    }

    public static View.OnClickListener getClickListener(ArrayList args) {
        return ViewListenerHelper.getOnClickListener((View)getArg(args, 0, View.class));
    }

    public final PlaybackListener newWebResourceHandler(AdSession2 session, ScopedEnvironment environment, ArrayList args) {
        FunctionNode function = (FunctionNode)getArg(args, 0, FunctionNode.class);
        List extraArgs = argsFrom(1, args);
        PlaybackListener handler = new PlaybackListener(this, function, environment, session, extraArgs);
        return handler;
    }

    public final EventDispatchReceiver newWebViewHandler(AdSession2 session, ScopedEnvironment environment, ArrayList args) {
        FunctionNode function = (FunctionNode)getArg(args, 0, FunctionNode.class);
        List extraArgs = argsFrom(1, args);
        boolean flag = hasFlagArg(2, args);
        EventDispatchReceiver handler = new EventDispatchReceiver(this, function, session, environment, extraArgs, flag);
        return handler;
    }

    public final Object newProxyInstance(AdSession2 session, ArrayList args) {
        Class type = (Class)getArg(args, 0, Class.class);
        Object target = getArg(args, 1, Object.class);
        boolean flag = false;
        if (args.size() > 2) {
            flag = (Boolean)getArg(args, 2, Boolean.class);
        }

        String name;
        if (args.size() > 3) {
            name = (String)getArg(args, 3, String.class);
        } else {
            name = type.getSimpleName();
        }

        MethodInvocationHandler handler = new MethodInvocationHandler(this, name, flag, session);
        String tag = StringConstants.label;

        // Try the thread's context class loader first, then the interface's own loader
        try {
            target = Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), new Class[]{type, EventPayload.class}, new LoggingProxyHandler(target, handler));
        } catch (Throwable e) {
            StringUtils.logError(tag, StringFog.decrypt("", ""), e, true);
            try {
                target = Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type, EventPayload.class}, new LoggingProxyHandler(target, handler));
            } catch (Throwable e1) {
                StringUtils.logError(tag, StringFog.decrypt("", ""), e1, true);
            }
        }

        return target;
    }

    public final TouchDispatcher newJsInterface(AdSession2 session, ScopedEnvironment environment, ArrayList args) {
        FunctionNode function = (FunctionNode)getArg(args, 0, FunctionNode.class);
        List extraArgs = argsFrom(1, args);
        TouchDispatcher handler = new TouchDispatcher(this, function, environment, session, extraArgs);
        return handler;
    }

    public final ViewEventDispatcher newMediaHandler(AdSession2 session, ScopedEnvironment environment, ArrayList args) {
        FunctionNode function = (FunctionNode)getArg(args, 0, FunctionNode.class);
        List extraArgs = argsFrom(1, args);
        ViewEventDispatcher handler = new ViewEventDispatcher(this, function, environment, session, extraArgs);
        return handler;
    }

    public final Batch newPlayerHandler(AdSession2 session, ScopedEnvironment environment, ArrayList args) {
        FunctionNode function = (FunctionNode)getArg(args, 0, FunctionNode.class);
        List extraArgs = argsFrom(1, args);
        boolean flag = hasFlagArg(2, args);
        Batch handler = new Batch(this, function, session, environment, extraArgs, flag);
        return handler;
    }

    public final AttachStateListener newPairHandler(AdSession2 session, ScopedEnvironment environment, ArrayList args) {
        FunctionNode first = (FunctionNode)getArg(args, 0, FunctionNode.class);
        FunctionNode second = (FunctionNode)getArg(args, 1, FunctionNode.class);
        List extraArgs = argsFrom(2, args);
        boolean flag = hasFlagArg(3, args);
        AttachStateListener handler = new AttachStateListener(this, first, second, extraArgs, flag, environment, session);
        return handler;
    }

    public final MediaCompletionHandler newBridgeHandler(AdSession2 session, ScopedEnvironment environment, ArrayList args) {
        FunctionNode function = (FunctionNode)getArg(args, 0, FunctionNode.class);
        List extraArgs = argsFrom(1, args);
        MediaCompletionHandler handler = new MediaCompletionHandler(this, function, environment, session, extraArgs);
        return handler;
    }

    public final ErrorPlaybackListener newCallbackHandler(AdSession2 session, ScopedEnvironment environment, ArrayList args) {
        FunctionNode function = (FunctionNode)getArg(args, 0, FunctionNode.class);
        List extraArgs = argsFrom(1, args);
        ErrorPlaybackListener handler = new ErrorPlaybackListener(this, function, environment, session, extraArgs);
        return handler;
    }

    public final MediaInfoInterceptor newEventHandler(AdSession2 session, ScopedEnvironment environment, ArrayList args) {
        FunctionNode function = (FunctionNode)getArg(args, 0, FunctionNode.class);
        List extraArgs = argsFrom(1, args);
        MediaInfoInterceptor handler = new MediaInfoInterceptor(this, function, environment, session, extraArgs);
        return handler;
    }


    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }
}
