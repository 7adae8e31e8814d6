package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View Binding实现
 */
public final class OverlayItemBinding implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    ConstraintLayout root;

    /**
     * FrameLayout container; any children it holds are not bound here and need their own lookup.
     */
    public final @NonNull FrameLayout boxContent;

    public final @NonNull
    AppCompatImageView iconArrow;

    public final @NonNull
    AppCompatImageView iconPic;

    public final @NonNull
    AppCompatImageView iconTag;

    public final @NonNull
    AppCompatTextView textName;

    /**
     * A plain View; only generic View calls apply.
     */
    public final @NonNull
    View viewTop;

    /**
     * iconArrow, iconPic and iconTag share a type; the constructor maps them by position, so order
     * matters.
     */
    public OverlayItemBinding(final @NonNull ConstraintLayout root, final @NonNull FrameLayout boxContent, final @NonNull AppCompatImageView iconArrow, final @NonNull AppCompatImageView iconPic, final @NonNull AppCompatImageView iconTag, final @NonNull AppCompatTextView textName, final @NonNull View viewTop) {
        this.root = root;
        this.boxContent = boxContent;
        this.iconArrow = iconArrow;
        this.iconPic = iconPic;
        this.iconTag = iconTag;
        this.textName = textName;
        this.viewTop = viewTop;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }
}
