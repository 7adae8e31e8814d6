package ads.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.WeakHashMap;

import org.json.JSONObject;

public final class TouchOverlayManager {

    public static final String tag = StringFog.decrypt("", "");
    public static TouchOverlayManager instance;

    public final WeakHashMap overlayViews = new WeakHashMap();
    public DeviceInfoSnapshot lastTouch = new DeviceInfoSnapshot(-1, -1, -1L, -1L);
    public ViewTreeAttachListener overlayState;

    public static synchronized TouchOverlayManager getInstance() {
        if (instance == null) {
            instance = new TouchOverlayManager();
        }
        return instance;
    }

    public static void attachOverlay(TouchOverlayManager manager, ViewGroup rootView, LayoutTracker changeListener) {
        if (rootView != null) {
            try {
                if (rootView.getChildCount() != 0) {
                    int index = 0;
                    while (true) {
                        if (index >= rootView.getChildCount()) {
                            // a group holding only text views gets no overlay
                            return;
                        }
                        if (!(rootView.getChildAt(index) instanceof TextView)) {
                            break;
                        }
                        index++;
                    }
                }
            } catch (Throwable throwable) {
                Logger.error(tag, tag, StringFog.decrypt("", ""), throwable, null, false);
            }
            SdkConfig configHolder = CacheProvider.getInstance();
            JSONObject config;
            synchronized (configHolder) {
                config = configHolder.config;
            }
            if (config.optBoolean(StringFog.decrypt("", ""), false)) {
                ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
                if (layoutParams instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) layoutParams;
                    int type = params.type;
                    // skips untouchable windows, toasts, system alerts and application overlays
                    if ((params.flags & 0x10) != 0 || (type == 2005 || type == 2003 || type == 2038)) {
                        return;
                    }
                }
            }
            Activity activity = ViewUtils.findActivity(rootView);
            ActivityConfigProvider registry = ActivityConfigProvider.getInstance();
            boolean addOverlay;
            synchronized (registry) {
                addOverlay = ActivityConfig.ADD_VIEW == registry.getConfigFor(activity);
            }
            if (addOverlay) {
                if (rootView.findViewById(160766228) == null) {
                    InterceptingLayout overlayView = new InterceptingLayout(manager, rootView.getContext());
                    overlayView.setAlpha(0.0F);
                    synchronized (manager) {
                        manager.overlayViews.put(overlayView, new Object());
                    }
                    overlayView.setId(160766228);
                    new Handler(Looper.getMainLooper()).post(new OverlayAddTask(rootView, overlayView, changeListener));
                }
            } else {
                ActivityConfigProvider watchRegistry = ActivityConfigProvider.getInstance();
                boolean watchTree;
                synchronized (watchRegistry) {
                    watchTree = ActivityConfig.WATCH_TREE == watchRegistry.getConfigFor(activity);
                }
                if (watchTree) {
                    HierarchyChangeWatcher watcher = new HierarchyChangeWatcher(manager);
                    new Handler(Looper.getMainLooper()).post(new TreeWatchTask(manager, rootView, watcher, changeListener));
                }
            }
        }
    }

    public static void dispatchTouch(TouchOverlayManager manager, MotionEvent event) {
        try {
            MotionEvent copy = MotionEvent.obtain(event);
            TaskRunner.execute(new TouchEventTask(manager, copy));
        } catch (Throwable throwable) {
            String message = StringFog.decrypt("", "");
            StringUtils.reportException(tag, message, throwable, false);
        }
    }
}
