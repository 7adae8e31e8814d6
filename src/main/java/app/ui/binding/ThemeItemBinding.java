/*
 * A data-binding class for a theme list item rather than a plain view binding: it extends
 * BaseDataBinding and refreshes its views from a bit set of dirty flags. The public constructor
 * maps the layout's views into a 23-slot array. The private one hands most of them to the
 * superclass, keeps three, clears their tags and tags the root with this binding. executeBindings
 * then takes and clears the flags under the object's lock and applies only the updates whose masks
 * match.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.widget.RatioImageView;

import adapters.TextViewBindingAdapters;
import databinding.BaseItemHolder;
import databinding.BindingComponent;

public final class ThemeItemBinding extends BaseDataBinding {
    /**
     * Maps eight layout ids to slots 15 through 22 of the view array; the constructor reads slots
     * 15 and 20 from this range.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Group contentGroup;
    /**
     * Starts with all bits set (-1), and the constructor sets it to 128 before the first pass;
     * executeBindings and hasPendingBindings read and reset it under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final Group themeGroup;
    @NonNull
    public final ProgressBar progressBar;

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a flag set after this point waits
        // for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each dirty bit marks a group of views whose state must be refreshed.
        long contentGroupDirty = dirtyFlags & 0x82L;
        // 8 is View.GONE and 0 is View.VISIBLE; each visibility below is GONE when its mask
        // matched and VISIBLE otherwise, and it is applied only when that mask matched.
        int progressBarVisibility = 8;
        int contentGroupVisibility;
        if (contentGroupDirty != 0L) {
            if (contentGroupDirty != 0L) {
                dirtyFlags |= 0x1000L;
            }
            contentGroupVisibility = 8;
        } else {
            contentGroupVisibility = 0;
        }
        long themeGroupDirty = dirtyFlags & 0x90L;
        int themeGroupVisibility;
        if (themeGroupDirty != 0L) {
            if (themeGroupDirty != 0L) {
                dirtyFlags |= 0x100L;
            }
            themeGroupVisibility = 8;
        } else {
            themeGroupVisibility = 0;
        }
        long progressBarDirty = dirtyFlags & 0xa0L;
        if (progressBarDirty != 0L) {
            if (progressBarDirty != 0L) {
                dirtyFlags |= 0x400L;
            }
        } else {
            progressBarVisibility = 0;
        }
        long statusTextDirty = 0xc0L & dirtyFlags;
        // The 0x80 bit is in every mask here: with flags 128, 128 & 0x84 = 0x80, which is
        // non-zero, so the first pass runs this branch and every other one.
        if ((dirtyFlags & 0x84L) != 0L) {
            this.previewImage.setOnClickListener(null);
            this.imageOne.setOnClickListener(null);
            this.imageTwo.setOnClickListener(null);
            this.imageThree.setOnClickListener(null);
            this.actionText.setOnClickListener(null);
            this.textOne.setOnClickListener(null);
            this.textTwo.setOnClickListener(null);
            this.clickView.setOnClickListener(null);
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            this.themeGroup.setVisibility(themeGroupVisibility);
            this.loadingProgress.setVisibility(themeGroupVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x82L) != 0L) {
            this.contentGroup.setVisibility(contentGroupVisibility);
        }
        // Example: flags of 0x01 alone reach only this branch, since 0x01 appears in no other
        // mask.
        if ((0x81L & dirtyFlags) != 0L) {
            this.downloadProgress.setProgress(0);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            TextViewBindingAdapters.bind(this.actionText);
        }
        if (statusTextDirty != 0L) {
            TextViewBindingAdapters.bind(this.statusText);
        }
    }

    /**
     * Returns true whenever any bit is set, that is, until executeBindings has taken the flags and
     * zeroed them.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * mapViews runs first, so the array is ready before the private constructor passes its slots
     * to the superclass.
     */
    public ThemeItemBinding(@Nullable BindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapViews(view));
    }

    private ThemeItemBinding(BindingComponent bindingComponent, View view, Object[] views) {
        // Each cast expects a specific view class in that slot, and a slot holding another type
        // throws ClassCastException; these indices and sViewsWithIds must change together.
        super(bindingComponent, view, (RatioImageView) views[11], (AppCompatImageView) views[12],
                (AppCompatImageView) views[1], (AppCompatImageView) views[2], (ProgressBar) views[14],
                (ProgressBar) views[8], (AppCompatTextView) views[13], (AppCompatTextView) views[9],
                (AppCompatTextView) views[7], (AppCompatTextView) views[6], (View) views[15],
                (View) views[3], (View) views[20]);
        this.previewImage.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.themeGroup = (Group) views[10];
        this.themeGroup.setTag(null);
        this.progressBar = (ProgressBar) views[4];
        this.progressBar.setTag(null);
        this.contentGroup = (Group) views[5];
        this.contentGroup.setTag(null);
        this.loadingProgress.setTag(null);
        this.downloadProgress.setTag(null);
        this.actionText.setTag(null);
        this.statusText.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.clickView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so code holding only the root
        // view can read the binding back with getTag.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 128 is the 0x80 bit shared by every mask in executeBindings, so the first pass
            // refreshes every view group.
            this.mDirtyFlags = 128L;
        }
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        ThemeItemBinding.sViewsWithIds.put(R.id.view_action_divider, 15);
        ThemeItemBinding.sViewsWithIds.put(R.id.tv_ad_unlock, 16);
        ThemeItemBinding.sViewsWithIds.put(R.id.tv_theme_applied, 17);
        ThemeItemBinding.sViewsWithIds.put(R.id.adContainer, 18);
        ThemeItemBinding.sViewsWithIds.put(R.id.rl_content_container, 19);
        ThemeItemBinding.sViewsWithIds.put(R.id.view_author_name_placeholder, 20);
        ThemeItemBinding.sViewsWithIds.put(R.id.tv_theme_size, 21);
        ThemeItemBinding.sViewsWithIds.put(R.id.iv_download_complete, 22);
    }

    // Collects the layout's views into an array indexed by binding position.
    private static Object[] mapViews(View view) {
        // Size 23 covers slots 0 through 22, the highest index sViewsWithIds assigns.
        Object[] views = new Object[23];
        BaseItemHolder.mapBindings(view, views, sViewsWithIds, true);
        return views;
    }
}
