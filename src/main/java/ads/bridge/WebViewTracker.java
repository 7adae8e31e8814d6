package ads.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Tracks views of a configured class in view hierarchies.
 * Implements {@link ViewVisibilityListener} to receive notifications about view visibility changes.
 */
public final class WebViewTracker extends BaseViewTracker implements ViewVisibilityListener, View.OnLayoutChangeListener {
	/**
	 * Tag used for logging
	 */
	public static final String TAG2 = StringFog.decrypt("", "");
	/** The class to track */
	public Class targetClass;
	/**
	 * Views of the target class that are currently tracked.
	 */
	public final WeakHashMap trackedViews;
	
	/**
	 * Holds the current view tracker configuration
	 */
	public RemoteConfigEntry settings = new RemoteConfigEntry();
	
	/**
	 * Constructs a new tracker and applies the given configuration.
	 *
	 * @param json The JSON configuration object
	 */
	public WebViewTracker(JSONObject json) {
		super(null); // Initialize with null config
		this.trackedViews = new WeakHashMap();
		setConfig(json); // Apply configuration
	}
	
	/**
	 * Recursively searches a view hierarchy for a view that is an instance of the specified class.
	 * <p>
	 * This method performs a depth-first search of the view hierarchy, checking each view's
	 * class against the target class.
	 *
	 * @param root        The root view to start the search from
	 * @param targetClass The class to search for
	 * @return The found view, or null if no matching view is found
	 */
	public static View findViewByClass(View root, Class targetClass) {
		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				View child = group.getChildAt(i);
				if (targetClass.isAssignableFrom(child.getClass())) {
					return child;
				}
				// Recursively check child hierarchies
				View found = findViewByClass(child, targetClass);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
	
	/**
	 * Recursively searches a view hierarchy for a view whose class name starts with the specified prefix.
	 *
	 * @param root      The root view to start the search from
	 * @param className The class name prefix to search for
	 * @return The found view, or null if no matching view is found
	 */
	public static View findViewByClassName(View root, String className) {
		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				View child = group.getChildAt(i);
				if (child.getClass().getName().startsWith(className)) {
					return child;
				}
				View found = findViewByClassName(child, className);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
	
	/**
	 * Sets the view tracker configuration.
	 * <p>
	 * Loads the target class named in the configuration and, if it exists, registers
	 * this tracker with the ListenerRegistry.
	 *
	 * @param jsonConfig The JSON configuration object
	 */
	public final void setConfig(JSONObject jsonConfig) {
		final RemoteConfigEntry config = new RemoteConfigEntry(jsonConfig);
		String targetClassName = config.adUnitId;
		this.config = config;
		this.settings = config;
		try {
			this.targetClass = Class.forName(targetClassName);
		} catch (ClassNotFoundException e) {
			// Log error if the target class cannot be found
			String errorMsg = StringFog.decrypt("", "") + targetClassName
					+ StringFog.decrypt("", "") + e.getLocalizedMessage();
			Logger.logDebug(TAG2, errorMsg);
			return;
		}
		ListenerRegistry.getInstance().addListener(this);
	}
	
	/**
	 * Stops tracking the view of the target class in the given hierarchy and, if it was
	 * tracked, dispatches for the root view.
	 *
	 * @param view The root view
	 */
	@Override
	public final void onViewShown(View view) {
		// Find any views of the target class in the view hierarchy
		View target = findViewByClass(view, targetClass);
		if (target != null) {
			// Only dispatch if the view was tracked
			if (trackedViews.remove(target) != null) {
				dispatchForTarget(view);
			}
		}
	}
	
	/**
	 * Starts tracking the view of the target class in the given hierarchy; without such a view,
	 * listens for layout changes of a view matching the configured class name prefix.
	 *
	 * @param view The root view
	 */
	@Override
	public final void onViewHidden(View view) {
		// Find any views of the target class in the view hierarchy
		View target = findViewByClass(view, targetClass);
		if (target != null) {
			// If the view is not being tracked, we need to start tracking it
			if (!trackedViews.containsKey(target)) {
				trackedViews.put(target, true);
				startTracking(Integer.toHexString(target.hashCode()), new JSONObject(), target);
				return;
			}
		}
		else if (!TextUtils.isEmpty(settings.placement)) {
			View parentViewToListenFor = findViewByClassName(view, settings.placement);
			if (parentViewToListenFor != null) {
				parentViewToListenFor.addOnLayoutChangeListener(this);
			}
		}
	}
	
	/**
	 * Starts tracking the view of the target class once it appears after a layout change.
	 */
	@Override
	public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		View target;
		try {
			target = findViewByClass(v, targetClass);
			if (target == null) {
				return;
			}
		} catch (Throwable e) {
			StringUtils.logError(TAG2, StringFog.decrypt("", ""), e, false);
			return;
		}
		try {
			// Check if this is the first time we see this view
			if (!trackedViews.containsKey(target)) {
				trackedViews.put(target, true);
				startTracking(Integer.toHexString(target.hashCode()), new JSONObject(), target);
			}
			v.removeOnLayoutChangeListener(this);
		} catch (Throwable e) {
			StringUtils.logError(TAG2, StringFog.decrypt("", ""), e, false);
		}
	}
	
	@Override
	public final View findAnchorView(Object data) {
		return (View) data;
	}
	
	@Override
	public final BaseWebViewTracker createState() {
		return new RootViewFinder();
	}
	
	@Override
	public final void collectWebViews(ArrayList result, Object rootObj) {
		View rootView = (View) rootObj;
		View target = rootView;
		Class<WebView> targetClass = WebView.class;
		RemoteConfigEntry filter = settings;
		ViewFinder.collectMatches(target, targetClass, filter.appId,
				true, false, null, filter.items, result);
	}
	
	@Override
	public final WebViewBridge createOptions() {
		return this;
	}
}
