package keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Tells a screen when the soft keyboard opens and closes over it: the keyboard counts as shown
 * while the window's visible part is more than 15% shorter than its root view. The listener is
 * removed when the activity is destroyed.
 */
public final class KeyboardStateObserver {

    public interface Listener {
        void onShown();

        void onHidden();
    }

    private KeyboardStateObserver() {
    }

    public static <T extends Activity & LifecycleOwner> void observe(T activity, Listener listener) {
        View root = activity.getWindow().getDecorView().getRootView();
        Rect visible = new Rect();
        boolean[] shown = {false};
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            root.getWindowVisibleDisplayFrame(visible);
            int height = root.getHeight();
            boolean nowShown = height > 0 && height - visible.bottom > height * 0.15f;
            if (nowShown != shown[0]) {
                shown[0] = nowShown;
                if (nowShown) {
                    listener.onShown();
                } else {
                    listener.onHidden();
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        });
    }
}
