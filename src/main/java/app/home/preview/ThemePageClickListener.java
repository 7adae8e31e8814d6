/*
 * On a click, calls onThemePreview on the holder's listener, looked up at click time, with the
 * page item bound at construction; while the holder has no listener the click does nothing.
 */
package app.home.preview;

import android.view.View;

import com.bralerix.data.model.ThemePageItem;

public final class ThemePageClickListener implements View.OnClickListener {
    public final AppGradientViewHolder holder;
    public final ThemePageItem item;

    public ThemePageClickListener(AppGradientViewHolder appGradientViewHolder, ThemePageItem themePageItem) {
        this.holder = appGradientViewHolder;
        this.item = themePageItem;
    }

    @Override
    public final void onClick(View view) {
        if (this.holder.getListener() != null) {
            this.holder.getListener().onThemePreview(this.item);
        }
    }
}
