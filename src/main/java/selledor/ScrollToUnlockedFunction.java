/*
 * Nudges the detail activity's banner pager with a fake drag that nets to zero and then, when
 * asked to, moves it to a locked page. The move happens only if fewer items are unlocked than
 * exist. It searches the adapter's items for the first locked item after the current data index,
 * or else the first locked item before it, and shows that page without animation. If the binding
 * or pager is missing, or no locked item is found, the pager is left where it is. It always
 * returns Unit.
 */
package selledor;

import androidx.viewpager2.widget.ViewPager2;

import app.selledor.ui.SelleDorDetailAdapter;
import app.ui.binding.BannerGroupBinding;

import com.bralerix.selledor.AutoWallpaperDetailActivity;
import com.bralerix.selledor.data.SelleDorChildItem;
import com.bralerix.data.model.wallpaper.WallpaperKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollToUnlockedFunction implements Function0 {
    public final boolean shouldScroll;
    public final AutoWallpaperDetailActivity activity;

    public ScrollToUnlockedFunction(AutoWallpaperDetailActivity autoWallpaperDetailActivity, boolean z) {
        this.activity = autoWallpaperDetailActivity;
        this.shouldScroll = z;
    }

    @Override
    public final Object invoke() {
        ViewPager2 viewPager2;
        AutoWallpaperDetailActivity.AutoWallpaperDetailCompanion autoWallpaperDetailCompanion = AutoWallpaperDetailActivity.AutoWallpaperDetailCompanion;
        AutoWallpaperDetailActivity autoWallpaperDetailActivity = this.activity;
        BannerGroupBinding bannerGroupBinding = autoWallpaperDetailActivity.binding;
        // With no binding or no view pager the whole step is skipped.
        if (bannerGroupBinding != null && (viewPager2 = bannerGroupBinding.bannerView.viewPager) != null) {
            // Dragging by -1 and then +1 leaves the pager at the same offset; both drags must sit
            // between beginFakeDrag and endFakeDrag.
            viewPager2.beginFakeDrag();
            viewPager2.fakeDragBy(-1.0f);
            viewPager2.fakeDragBy(1.0f);
            viewPager2.endFakeDrag();
            if (this.shouldScroll) {
                Integer unlockedCount = (Integer) autoWallpaperDetailActivity.getViewModel().unlockedCount.getValue();
                // A missing unlocked count or item list counts as 0, so with no list the check
                // below fails and no scroll happens.
                int intValue = unlockedCount != null ? unlockedCount.intValue() : 0;
                List list = (List) autoWallpaperDetailActivity.getViewModel().itemList.getValue();
                // Scrolling is tried only while some items are still locked; for example 3
                // unlocked of 10 passes, and 10 of 10 does not.
                if (intValue < (list != null ? list.size() : 0)) {
                    int currentItem = viewPager2.getCurrentItem();
                    SelleDorDetailAdapter alleDorGenerateAdapter = autoWallpaperDetailActivity.detailAdapter;
                    // The adapter maps the pager position to a data index; -1 skips the search and
                    // then skips the page change.
                    int position = alleDorGenerateAdapter.getDataIndex(currentItem);
                    if (position != -1) {
                        ArrayList items = alleDorGenerateAdapter.items;
                        int size = items.size();
                        int nextLocked = -1;
                        int previousLocked = -1;
                        // One pass finds the earliest locked item before the current index and the
                        // earliest one after it; the current item itself is never picked.
                        for (int index = 0; index < size; index++) {
                            if (index < position) {
                                if (previousLocked == -1 && WallpaperKt.isLocked((SelleDorChildItem) items.get(index))) {
                                    previousLocked = index;
                                }
                            } else if (index > position && nextLocked == -1 && WallpaperKt.isLocked((SelleDorChildItem) items.get(index))) {
                                nextLocked = index;
                            }
                        }
                        // Prefer the first locked item after the current one, else the first one before it.
                        if (nextLocked != -1) {
                            // Example: current index 2 with locked items at 0 and 4 picks 4; if
                            // only 0 were locked, previousLocked would give 0.
                            position = nextLocked;
                        } else {
                            position = previousLocked;
                        }
                        // When a locked index was found it is raised by one before showPage, so
                        // index 4 leads to showPage(5, false); with no locked item the position
                        // stays -1.
                        if (position != -1) {
                            position++;
                        }
                    }
                    // A position of -1 means no page change.
                    if (position != -1) {
                        BannerGroupBinding bannerGroupBinding2 = autoWallpaperDetailActivity.binding;
                        if (bannerGroupBinding2 != null) {
                            // The binding is read again here; false asks showPage to switch pages
                            // without animation.
                            bannerGroupBinding2.bannerView.showPage(position, false);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
