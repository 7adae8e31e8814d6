/*
 * Binds the one-hand panel. When data arrives it looks up the cancel, switch and size image views,
 * gives each the same OneHandClickListener, and tints each with the current theme's
 * "colorSuggested" colour. Any view the finder does not return is skipped. Recycling does nothing,
 * so listeners and tints stay on the views.
 */
package keyboard.input;

import android.graphics.PorterDuff;
import android.widget.ImageView;

import theme.ThemeManager;
import app.view.BindableHolder;

import com.ikeyboard.theme.thunder.neon.wolf.R;

public class OneHandPanel extends BindableHolder {

    /**
     * A single listener instance serves all three buttons, because it tells them apart by view id.
     */
    public final OneHandClickListener clickListener = new OneHandClickListener();

    @Override
    public final void onData(Object data) {
        ImageView cancel = (ImageView) finder.find(R.id.one_hand_cancel).view;
        ImageView switchView = (ImageView) finder.find(R.id.one_hand_switch).view;
        ImageView sizeView = (ImageView) finder.find(R.id.one_hand_size).view;
        OneHandClickListener listener = clickListener;
        if (cancel != null) {
            cancel.setOnClickListener(listener);
            // SRC_ATOP tints only the icon's drawn pixels and leaves its transparent areas clear.
            cancel.setColorFilter(ThemeManager.Holder.INSTANCE.currentTheme.getColor(0, "colorSuggested"), PorterDuff.Mode.SRC_ATOP);
        }
        if (switchView != null) {
            switchView.setOnClickListener(listener);
            switchView.setColorFilter(ThemeManager.Holder.INSTANCE.currentTheme.getColor(0, "colorSuggested"), PorterDuff.Mode.SRC_ATOP);
        }
        if (sizeView != null) {
            sizeView.setOnClickListener(listener);
            sizeView.setColorFilter(ThemeManager.Holder.INSTANCE.currentTheme.getColor(0, "colorSuggested"), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public final void onRecycle() {

    }
}
