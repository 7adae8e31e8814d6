/*
 * Same steps as ThemeSectionClickListener: a click calls onThemeClick on the
 * PreviewBannerViewHolder's listener, read at click time, with the ThemePageItem given at
 * construction, and no listener means no action.
 */
package app.home.preview;

import android.view.View;

import com.bralerix.data.model.ThemePageItem;

public final class ThemeSectionItemClickListener implements View.OnClickListener {
    public final PreviewBannerViewHolder holder;
    public final ThemePageItem item;

    public ThemeSectionItemClickListener(PreviewBannerViewHolder previewBannerViewHolder, ThemePageItem themePageItem) {
        this.holder = previewBannerViewHolder;
        this.item = themePageItem;
    }

    @Override
    public final void onClick(View view) {
        if (this.holder.getListener() != null) {
            this.holder.getListener().onThemeClick(this.item);
        }
    }
}
