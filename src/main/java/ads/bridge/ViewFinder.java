package ads.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewFinder {
    public static final Rect scratchRect;

    static {
        StringFog.decrypt("", "");
        scratchRect = new Rect();
    }

    public static void collectMatches(View root, Class type, String classPrefix, boolean firstOnly, boolean recurseIntoMatches, ArrayList ids, List excludedClasses, ArrayList results) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            int index = 0;

            while (true) {
                if (index >= group.getChildCount()) {
                    return;
                }

                View child = group.getChildAt(index);
                if (matchesView(child, type, classPrefix, ids, excludedClasses)) {
                    results.add(child);
                    if (firstOnly) {
                        return;
                    }

                    if (recurseIntoMatches) {
                        collectMatches(child, type, classPrefix, firstOnly, recurseIntoMatches, ids, excludedClasses, results);
                    }
                } else {
                    collectMatches(child, type, classPrefix, firstOnly, recurseIntoMatches, ids, excludedClasses, results);
                    if (results != null && results.size() > 0 && firstOnly) {
                        break;
                    }
                }

                ++index;
            }
        }

    }

    public static Activity findActivity(View view) {
        if (view != null) {
            View current = view;
            // Climb up to the content view or the topmost view parent.
            while (current.getId() != android.R.id.content && current.getParent() instanceof View) {
                current = (View) current.getParent();
            }

            Context context = current.getContext();

            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }

                context = ((ContextWrapper) context).getBaseContext();
            }

            View content = view.findViewById(android.R.id.content);
            if (content != null && content.getContext() instanceof Activity) {
                return (Activity) content.getContext();
            }
        }

        return null;
    }

    public static void collectFromActivity(Activity activity, Class type, int viewId, String classPrefix, boolean firstOnly, boolean recurseIntoMatches, ArrayList ids, List excludedClasses, ArrayList results) {
        if (viewId != -1) {
            View view = activity.findViewById(viewId);
            if (type.isInstance(view)) {
                results.add(view);
                if (firstOnly) {
                    return;
                }
            }

            collectMatches(view, type, classPrefix, firstOnly, recurseIntoMatches, ids, excludedClasses, results);
            if (results.size() > 0 && firstOnly) {
                return;
            }
        }

        View content = activity.findViewById(android.R.id.content);
        if (content != null) {
            collectUpwards(content, type, classPrefix, firstOnly, recurseIntoMatches, ids, excludedClasses, results);
        }

    }

    public static void collectUpwards(View view, Class type, String classPrefix, boolean firstOnly, boolean recurseIntoMatches, ArrayList ids, List excludedClasses, ArrayList results) {
        if (view.getParent() != null && view.getParent() instanceof ViewGroup) {
            collectUpwards((View) view.getParent(), type, classPrefix, firstOnly, recurseIntoMatches, ids, excludedClasses, results);
        } else {
            collectMatches(view, type, classPrefix, firstOnly, recurseIntoMatches, ids, excludedClasses, results);
        }

    }

    public static boolean matchesView(View view, Class type, String classPrefix, ArrayList ids, List excludedClasses) {
        return type.isInstance(view) && (ids == null || ids.isEmpty() || ids.contains(view.getId())) && (excludedClasses == null || !excludedClasses.contains(view.getClass().getName())) && (classPrefix == null || view.getClass().getName().startsWith(classPrefix));
    }
}
