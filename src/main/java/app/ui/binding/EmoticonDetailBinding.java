/*
 * Binds the emoticon detail layout and applies state to it from a set of dirty flags. The public
 * constructor gathers the views into a 20-slot array through bindingsOf and sViewsWithIds. It
 * passes ten of them to EmoticonBaseBinding and keeps a Group and a second ProgressBar itself. It
 * then sets the flags to 0x10 and requests a rebind. executeBindings takes and clears the flags
 * under a lock and runs only the blocks whose masks they match. hasPendingBindings reports whether
 * any flag is still set.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.kk.valtara.ext.view.AdContainerView;

import app.binding.adapters.TextViewBindingAdapters;
import app.binding.base.BaseItemHolder;

public final class EmoticonDetailBinding extends EmoticonBaseBinding {
    /**
     * Maps view ids to slots of the bindings array; it holds slots 9 to 19, while the constructor
     * reads slots 0 to 19.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final Group group;

    @NonNull
    public final ProgressBar progressBar3;

    /**
     * Bit set of pending updates, guarded by synchronized (this); it starts at -1 (all bits set)
     * and the constructor replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    static {
        // Filled once when the class loads, before any constructor can read it through bindingsOf.
        sViewsWithIds.put(R.ViewIds.view_action_divider, 9);
        sViewsWithIds.put(R.ViewIds.tv_emoticon_added, 10);
        sViewsWithIds.put(R.ViewIds.sv_content_container, 11);
        sViewsWithIds.put(R.ViewIds.iv_download_complete, 12);
        sViewsWithIds.put(R.ViewIds.view_emoticon_content_bg, 13);
        sViewsWithIds.put(R.ViewIds.view_emoticon_content_placeholder, 14);
        sViewsWithIds.put(R.ViewIds.rv_emoticon_content, 15);
        sViewsWithIds.put(R.ViewIds.iv_emoticon_icon, 16);
        sViewsWithIds.put(R.ViewIds.tv_emoticon_name, 17);
        sViewsWithIds.put(R.ViewIds.view_emoticon_name_placeholder, 18);
        sViewsWithIds.put(R.ViewIds.adContainer, 19);
    }

    public EmoticonDetailBinding(@Nullable u3.e_2 bindingComponent,
                                 @NonNull View rootView) {
        // A this(...) call must come first in a constructor, so the view array is built by a
        // static helper inside the argument list before the superclass sees any view.
        this(bindingComponent, rootView, bindingsOf(rootView));
    }

    private EmoticonDetailBinding(@Nullable u3.e_2 bindingComponent,
                                  @NonNull View rootView,
                                  @NonNull Object[] bindings) {
        // Slots go up in this order: 1 and 2 as the image buttons, 5 the progress bar, 6, 4 and 3
        // the name, status and action texts, then 9, 13, 14 and 18 as the plain views; a wrong
        // index binds the wrong view or throws ClassCastException.
        super(bindingComponent, rootView, (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[2],
                (ProgressBar) bindings[5],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3],
                (View) bindings[9],
                (View) bindings[13],
                (View) bindings[14],
                (View) bindings[18]);
        final AdContainerView adContainer = (AdContainerView) bindings[19];
        final AppCompatImageView ivDownloadComplete = (AppCompatImageView) bindings[12];
        final AppCompatImageView ivEmoticonIcon = (AppCompatImageView) bindings[16];
        final RecyclerView rvEmoticonContent = (RecyclerView) bindings[15];
        final NestedScrollView svContentContainer = (NestedScrollView) bindings[11];
        final AppCompatTextView tvEmoticonAdded = (AppCompatTextView) bindings[10];
        final AppCompatTextView tvEmoticonName = (AppCompatTextView) bindings[17];
        // Clears the tag on each bound view, then tags the root with this binding under the
        // dataBinding key.
        this.addButton.setTag(null);
        this.iconButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.group = (Group) bindings[7];
        this.group.setTag(null);
        this.progressBar3 = (ProgressBar) bindings[8];
        this.progressBar3.setTag(null);
        this.progressBar.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        rootView.setTag(R.ViewIds.dataBinding, this);
        synchronized (this) {
            // 0x10 matches every mask in executeBindings (0x14, 0x18, 0x11, 0x12), so the first
            // pass runs every block.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @NonNull
    private static Object[] bindingsOf(@NonNull View rootView) {
        // Twenty slots, one more than the highest index 19, which sViewsWithIds gives to
        // adContainer.
        Object[] bindings = new Object[20];
        BaseItemHolder.mapBindings(rootView, bindings, sViewsWithIds, true);
        return bindings;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock means a flag set by another thread after this
        // point waits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x04 or 0x10 hide the group and progressBar3 (GONE); with neither set, VISIBLE is
        // computed but not applied, because the visibility block below uses the same mask.
        final long progressDirty = dirtyFlags & 0x14L;
        final int progressVisibility;
        if (progressDirty != 0) {
            if (progressDirty != 0) {
                dirtyFlags |= 0x20L;
            }
            progressVisibility = View.GONE;
        } else {
            progressVisibility = View.VISIBLE;
        }
        final long textDirty = dirtyFlags & 0x18L;
        // Bits 0x01 or 0x10 reset the progress to 0; with flags 0x01 alone, 0x01 & 0x11 is nonzero
        // but 0x01 & 0x14 is zero, so only the progress changes.
        final boolean progressDirtyNonZero = (dirtyFlags & 0x11L) != 0;
        // Bits 0x02 or 0x10 remove the click listeners from both image buttons and from the status
        // and action texts.
        if ((dirtyFlags & 0x12L) != 0) {
            this.addButton.setOnClickListener(null);
            this.iconButton.setOnClickListener(null);
            this.statusText.setOnClickListener(null);
            this.actionText.setOnClickListener(null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.group.setVisibility(progressVisibility);
            this.progressBar3.setVisibility(progressVisibility);
        }
        if (progressDirtyNonZero) {
            this.progressBar.setProgress(0);
        }
        // Bits 0x08 or 0x10 run the text adapter on the name text.
        if (textDirty != 0) {
            TextViewBindingAdapters.applyBinding(this.nameText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true between construction (flags 0x10) and the first executeBindings, or
        // whenever a bit has been set since the last pass.
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }
}
