/*
 * Recenters the floating keyboard layers on screen, then places the touch bar so its bottom edge
 * sits half the keyboard height below screen center. It saves the bar's resulting left and bottom
 * margins as the floating margins for the current orientation. The three containers are placed
 * through FloatingLayoutUtils.positionLayout, and the bar position is stored with
 * FloatingKeyboardSizer so that getFloatingMargin can read it back later.
 */
package keyboard.floating;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import app.bootstrap.AppContextHolder;
import app.keyboard.ui.KeyboardLayoutHelper;
import display.OrientationUtils;
import com.bralerix.utils.app.ScreenUtils;

public final class FloatingLayoutRunnable implements Runnable {
    @Override
    public void run() {
        // The keyboard container is pinned at bottom margin 0, while the float and pop containers
        // get the centered bottom margin.
        FloatingLayoutUtils.positionLayout(KeyboardLayoutHelper.getKeyboardContainer(), true);
        FloatingLayoutUtils.positionLayout(KeyboardLayoutHelper.getFloatContainer(), false);
        FloatingLayoutUtils.positionLayout(KeyboardLayoutHelper.getPopContainer(), false);

        View floatModeTouchBarContainer = KeyboardLayoutHelper.getFloatModeTouchBarContainer();
        if (floatModeTouchBarContainer != null) {
            // Center the touch bar container and store its margins
            int customWidth = KeyboardLayoutHelper.getOneHandOffset();
            int customHeight = KeyboardLayoutHelper.getKeyboardHeight();
            Context context = AppContextHolder.getInstance().getContext();
            int marginStartFromCenter = (int) (ScreenUtils.getScreenWidth(context) * 0.5);
            int marginBottomFromCenter = (int) (ScreenUtils.getScreenHeight(context) * 0.5);
            RelativeLayout.LayoutParams floatModeTouchBarContainerParams =
                    (RelativeLayout.LayoutParams) floatModeTouchBarContainer.getLayoutParams();
            // For example, a 1080x2400 screen, one-hand offset 600, keyboard height 800 and bar
            // height 40 give left 540-300=240 and bottom 1200-40-400=760.
            floatModeTouchBarContainerParams.leftMargin = marginStartFromCenter -
                    (int) (customWidth * 0.5);
            floatModeTouchBarContainerParams.bottomMargin = marginBottomFromCenter -
                    floatModeTouchBarContainer.getHeight() - (int) (customHeight * 0.5);
            floatModeTouchBarContainerParams.topMargin = 0;
            floatModeTouchBarContainerParams.rightMargin = 0;
            floatModeTouchBarContainer.setLayoutParams(floatModeTouchBarContainerParams);
            final boolean isPortrait = OrientationUtils.isPortrait(context);
            // isPortrait is passed as the vertical flag so the saved key matches what
            // adjustFloatingLayout reads. Negative results, such as when the offset exceeds the
            // screen width, are not saved.
            FloatingKeyboardSizer.saveFloatingMargin(floatModeTouchBarContainerParams.leftMargin,
                    true, isPortrait);
            FloatingKeyboardSizer.saveFloatingMargin(floatModeTouchBarContainerParams.bottomMargin,
                    false, isPortrait);
        }
    }
}
