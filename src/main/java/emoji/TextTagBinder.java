/*
 * Binds a category tab as bold, upper-cased, centred text, coloured from the model or the current
 * theme. It can add either a 2dp underline in the same colour or a red dot marking a newer update,
 * never both. Update tracking compares the model's update time with a per-key timestamp in
 * preferences. In underline mode this method moves the stored timestamp forward when the model's
 * is newer; in dot mode it only reads it, so it never clears the dot itself.
 */
package emoji;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.inputmethod.keyboard.ui.model.fun.FunCategoryModel;
import com.bralerix.utils.app.DimenUtils;
import com.bralerix.utils.app.PrefUtils;

import theme.ThemeManager;

public class TextTagBinder extends FunCategoryBinder {
    /**
     * Not final, and the constructor sets it to false, so it must be changed before binding to
     * take effect.
     */
    public boolean showUnderline;
    public final boolean showUpdateTag;

    public TextTagBinder() {
        this(false);
    }

    @Override
    public final void bindCategory(FunCategoryModel funCategoryModel) {
        long lastUpdateTime;
        int horizontalPadding = DimenUtils.dpToPx(this.finder.getContext(), 8.0f);
        TextView textView = new TextView(this.finder.getContext());
        textView.setAllCaps(true);
        textView.setText((String) funCategoryModel.getResData());
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setPaddingRelative(horizontalPadding, textView.getPaddingTop(), horizontalPadding, textView.getPaddingBottom());
        // The model's text colour wins; if it is null, the theme's emojiBaseContainerColor is
        // used.
        textView.setTextColor(funCategoryModel.getTextColor() != null ? funCategoryModel.getTextColor().intValue() : ThemeManager.Holder.INSTANCE.currentTheme.getColor("emojiBaseContainerColor"));
        // 17 is Gravity.CENTER.
        textView.setGravity(17);
        this.finder.addView(textView);
        // With update tags off, lastUpdateTime is 0, but it is only compared when showUpdateTag is
        // true, so that value never matters.
        if (showUpdateTag) {
            lastUpdateTime = PrefUtils.getLong("pref_key_wc_tag_update_time_" + funCategoryModel.getKey());
        } else {
            lastUpdateTime = 0;
        }
        if (showUnderline) {
            View underLine = new View(this.finder.getContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dpToPx(this.finder.getContext(), 2.0f));
            params.setMargins(horizontalPadding, 0, horizontalPadding, DimenUtils.dpToPx(this.finder.getContext(), 4.0f));
            // 80 is Gravity.BOTTOM, which places the underline 4dp above the bottom edge.
            params.gravity = 80;
            underLine.setLayoutParams(params);
            underLine.setBackgroundColor(funCategoryModel.getTextColor() != null ? funCategoryModel.getTextColor().intValue() : ThemeManager.Holder.INSTANCE.currentTheme.getColor("emojiBaseContainerColor"));
            this.finder.addView(underLine);
            // With stored 100 and model 150, 150 is written; on the next bind with the same model,
            // 150 < 150 is false and nothing is written.
            if (showUpdateTag && lastUpdateTime < funCategoryModel.getUpdateTime()) {
                PrefUtils.putLong("pref_key_wc_tag_update_time_" + funCategoryModel.getKey(), funCategoryModel.getUpdateTime());
                return;
            }
            return;
        }
        // With stored 100 and model 150 the dot is shown. Nothing is written in this branch, so
        // the dot shows again on every bind until the stored time catches up.
        if (showUpdateTag && lastUpdateTime < funCategoryModel.getUpdateTime()) {
            ImageView imageView = new ImageView(this.finder.getContext());
            FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 8388661 is Gravity.TOP combined with Gravity.END, which puts the dot in the top end
            // corner.
            params2.gravity = 8388661;
            params2.rightMargin = DimenUtils.dpToPx(this.finder.getContext(), 5.0f);
            params2.topMargin = DimenUtils.dpToPx(this.finder.getContext(), 7.0f);
            imageView.setLayoutParams(params2);
            imageView.setImageResource(R.drawable.red_dot);
            this.finder.addView(imageView);
        }
    }

    /**
     * showUnderline is left as it is on recycle.
     */
    @Override
    public final void onRecycle() {
    }

    /**
     * The no-argument constructor delegates here with false, which turns update tags off.
     */
    public TextTagBinder(boolean showUpdateTag) {
        this.showUnderline = false;
        this.showUpdateTag = showUpdateTag;
    }
}
