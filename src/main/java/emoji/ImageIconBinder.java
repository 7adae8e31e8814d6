/*
 * Binds a category tab as a full-size ImageView inset by 8dp horizontally and 3dp vertically. Two
 * public flags choose between a fixed recent-emoji drawable and the category's own drawable.
 */
package emoji;

import android.graphics.PorterDuff;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.inputmethod.keyboard.ui.model.fun.FunCategoryModel;
import com.bralerix.utils.app.DimenUtils;

import app.keyboard.ui.FunItemViews;

public class ImageIconBinder extends FunCategoryBinder {
    public boolean tinted = false;
    public boolean selected = false;

    @Override
    public final void bindCategory(FunCategoryModel funCategoryModel) {
        ImageView imageView = new ImageView(this.finder.getContext());
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int horizontalMargin = DimenUtils.dpToPx(this.finder.getContext(), 8.0f);
        int verticalMargin = DimenUtils.dpToPx(this.finder.getContext(), 3.0f);
        ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
        imageView.setLayoutParams(layoutParams);
        // Either flag adds the multiply filter, so a tab that is selected but not tinted is still
        // filtered while showing its own drawable.
        if (this.tinted || this.selected) {
            imageView.setColorFilter(FunItemViews.getBottomIconColor(), PorterDuff.Mode.MULTIPLY);
        }
        // Tinted and selected gives the pressed recent icon, and tinted alone gives the normal
        // recent icon. Otherwise the model's Integer resource id is used, which throws if that
        // data is null or not an Integer.
        if (this.tinted && this.selected) {
            imageView.setImageResource(R.drawable.h_emoji_recent_raw_pressed);
        } else if (this.tinted) {
            imageView.setImageResource(R.drawable.h_emoji_recent_light_normal);
        } else {
            imageView.setImageResource(((Integer) funCategoryModel.getResData()).intValue());
        }
        this.finder.addView(imageView);
    }

    @Override
    public final void onRecycle() {
    }
}
