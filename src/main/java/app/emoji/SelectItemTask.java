/*
 * Runnable that switches the sticker store pager to a fixed tab without animation. It does nothing
 * if the adapter or binding is gone or the position falls outside the adapter's titles.
 */
package app.emoji;

import app.ui.binding.TabPagerBinding4;

public final class SelectItemTask implements Runnable {
    public final StickerStoreFragment holder;
    public final int position;

    public SelectItemTask(StickerStoreFragment dst, int position) {
        this.holder = dst;
        this.position = position;
    }

    @Override
    public final void run() {
        StickerStoreFragment f = holder;
        EmojiPagerAdapter adapter = f.pagerAdapter;
        if (adapter != null) {
            int pos = position;
            // With 3 titles only positions 0 to 2 pass; -1 or 3 are silently dropped.
            if (pos >= 0 && pos < adapter.titles.size()) {
                TabPagerBinding4 binding = f.binding;
                if (binding != null) {
                    // Passing false jumps straight to the page with no smooth scroll.
                    binding.viewPager.setCurrentItem(pos, false);
                }
            }
        }
    }
}
