/*
 * Layout helpers for the floating containers. It provides a lazily cached status bar height read
 * from the system dimension resource, a raw shift of a container's bounds, and centering of a
 * container. Centering uses the one-hand offset as the width and the keyboard height as the
 * height.
 */
package keyboard.floating;

import android.content.Context;
import android.widget.RelativeLayout;

import app.bootstrap.AppContextHolder;
import app.keyboard.ui.KeyboardLayoutHelper;
import com.bralerix.utils.app.ScreenUtils;

public class FloatingLayoutUtils {

    /**
     * A value of 0 means not yet read; FloatingModeManager resets it to 0 on a mode or field
     * change, so the next getStatusBarHeight reads it again.
     */
    public static int statusBarHeight;

    public static int getStatusBarHeight() {
        // If the resource is missing, the height stays 0, so the lookup is repeated on every call.
        if (statusBarHeight == 0) {
            statusBarHeight = readStatusBarHeight(AppContextHolder.getInstance().getContext());
        }
        return statusBarHeight;
    }

    public static int readStatusBarHeight(Context context) {
        int height = 0;

        // Looks up the framework dimension by name; an id of 0 means it is absent, and the method
        // then returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            height = context.getResources().getDimensionPixelSize(resourceId);
        }

        return height;
    }

    public static void offsetLayout(RelativeLayout container, int offsetX, int offsetY) {
        // Shifts the current bounds directly; the offset is not written into the layout params.
        container.layout(container.getLeft() + offsetX,
                container.getTop() + offsetY, container.getRight() + offsetX,
                container.getBottom() + offsetY);
    }

    public static void positionLayout(RelativeLayout container, boolean setBottomMargin) {
        if (container == null) {
            return;
        }
        // Position container to center
        int customWidth = KeyboardLayoutHelper.getOneHandOffset();
        int customHeight = KeyboardLayoutHelper.getKeyboardHeight();
        int marginStartFromCenter = (int) (ScreenUtils.getScreenWidth(
                AppContextHolder.getInstance().getContext()) * 0.5);
        int marginBottomFromCenter = (int) (ScreenUtils.getScreenHeight(
                AppContextHolder.getInstance().getContext()) * 0.5);
        int halfJustKeyboardHeight = (int) (customHeight * 0.5);
        RelativeLayout.LayoutParams containerParams =
                (RelativeLayout.LayoutParams) container.getLayoutParams();
        // The left margin centers a width equal to the one-hand offset; for example, screen width
        // 1080 and offset 600 give 540-300=240.
        containerParams.leftMargin = marginStartFromCenter -
                (int) (customWidth * 0.5);
        // True pins the container to the bottom; false centers it vertically. For example, screen
        // height 2400 and keyboard height 800 give 1200-400=800.
        if (setBottomMargin) {
            containerParams.bottomMargin = 0;
        } else {
            containerParams.bottomMargin =
                    marginBottomFromCenter - halfJustKeyboardHeight;
        }
        containerParams.topMargin = 0;
        containerParams.rightMargin = 0;
        container.setLayoutParams(containerParams);
    }
}
