/*
 * Binds the sound detail layout and applies state to it from dirty flags, in the same pattern as
 * the emoticon detail binding. The public constructor fills an 18-slot array through bindingsOf
 * and sViewsWithIds. It passes eight views to ProgressItemBaseBinding and keeps a Group and a
 * second ProgressBar itself. It then sets the flags to 0x20 and requests a rebind. executeBindings
 * takes and clears the flags under a lock and runs each block whose mask they match.
 * hasPendingBindings reports any bit still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.widget.RoundedRatioImageView;

import app.binding.adapters.TextViewBindingAdapters;
import app.binding.base.BaseItemHolder;

public final class SoundDetailBinding extends ProgressItemBaseBinding {
    /**
     * Maps view ids to array slots 10 to 17; the constructor reads slots 0 to 17.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final Group group;

    @NonNull
    public final ProgressBar progressBar2;

    /**
     * Pending-update bits, guarded by synchronized (this); -1 at field initialisation, replaced by
     * 0x20 in the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        // Filled once at class loading, before bindingsOf can read it.
        sViewsWithIds.put(R.ViewIds.view_action_divider, 10);
        sViewsWithIds.put(R.ViewIds.tv_sound_applied, 11);
        sViewsWithIds.put(R.ViewIds.sv_content_container, 12);
        sViewsWithIds.put(R.ViewIds.fl_download_mode, 13);
        sViewsWithIds.put(R.ViewIds.iv_download_complete, 14);
        sViewsWithIds.put(R.ViewIds.iv_sound_preview_bg, 15);
        sViewsWithIds.put(R.ViewIds.iv_sound_icon, 16);
        sViewsWithIds.put(R.ViewIds.adContainer, 17);
    }

    public SoundDetailBinding(@Nullable u3.e_2 bindingComponent,
                              @NonNull View rootView) {
        // The array must exist before the superclass constructor runs, and a this(...) call must
        // come first, so a static helper builds it in the argument list.
        this(bindingComponent, rootView, bindingsOf(rootView));
    }

    private SoundDetailBinding(@Nullable u3.e_2 bindingComponent,
                               @NonNull View rootView,
                               @NonNull Object[] bindings) {
        // Slots passed up, in order: 1, 9, 2 as image views, 5 the progress bar, 6, 4, 3 as texts,
        // 10 as a plain view; the superclass fields iconOne, iconTwo, iconThree, textOne and so on
        // receive them in that order.
        super(bindingComponent, rootView, (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[2],
                (ProgressBar) bindings[5],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3],
                (View) bindings[10]);
        final AdContainerView adContainer = (AdContainerView) bindings[17];
        final FrameLayout flDownloadMode = (FrameLayout) bindings[13];
        final AppCompatImageView ivDownloadComplete = (AppCompatImageView) bindings[14];
        final AppCompatImageView ivSoundIcon = (AppCompatImageView) bindings[16];
        final RoundedRatioImageView ivSoundPreviewBg = (RoundedRatioImageView) bindings[15];
        final NestedScrollView svContentContainer = (NestedScrollView) bindings[12];
        final AppCompatTextView tvSoundApplied = (AppCompatTextView) bindings[11];
        // Clears the tag on each bound view, then tags the root with this binding under the
        // dataBinding key.
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.group = (Group) bindings[7];
        this.group.setTag(null);
        this.progressBar2 = (ProgressBar) bindings[8];
        this.progressBar2.setTag(null);
        this.progressBar.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        rootView.setTag(R.ViewIds.dataBinding, this);
        synchronized (this) {
            // 0x20 matches all four masks in executeBindings (0x24, 0x30, 0x21, 0x22), so the
            // first pass runs every block.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @NonNull
    private static Object[] bindingsOf(@NonNull View rootView) {
        // Eighteen slots, one more than the highest index 17, given to adContainer.
        Object[] bindings = new Object[18];
        BaseItemHolder.mapBindings(rootView, bindings, sViewsWithIds, true);
        return bindings;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock keeps a bit set by another thread during
        // the pass for the next call instead of dropping it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x04 or 0x20 make the group and progressBar2 GONE; with neither, VISIBLE is
        // computed but not applied, because the visibility block uses the same mask.
        final long progressDirty = dirtyFlags & 0x24L;
        final int progressVisibility;
        if (progressDirty != 0) {
            if (progressDirty != 0) {
                dirtyFlags |= 0x40L;
            }
            progressVisibility = View.GONE;
        } else {
            progressVisibility = View.VISIBLE;
        }
        final long textDirty = dirtyFlags & 0x30L;
        // With flags 0x01 alone, 0x01 & 0x21 is nonzero, so the progress resets to 0, while the
        // masks 0x22, 0x24 and 0x30 all give zero and nothing else runs.
        final boolean progressDirtyNonZero = (dirtyFlags & 0x21L) != 0;
        // Bits 0x02 or 0x20 remove the click listeners from the three icons and from textTwo and
        // textThree.
        if ((dirtyFlags & 0x22L) != 0) {
            this.iconOne.setOnClickListener(null);
            this.iconTwo.setOnClickListener(null);
            this.iconThree.setOnClickListener(null);
            this.textTwo.setOnClickListener(null);
            this.textThree.setOnClickListener(null);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.group.setVisibility(progressVisibility);
            this.progressBar2.setVisibility(progressVisibility);
        }
        if (progressDirtyNonZero) {
            this.progressBar.setProgress(0);
        }
        // Bits 0x10 or 0x20 run the text adapter on textOne.
        if (textDirty != 0) {
            TextViewBindingAdapters.applyBinding(this.textOne);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction (0x20) until the first executeBindings, and again whenever a bit
        // is set afterwards.
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }
}
