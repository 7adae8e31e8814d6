package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.viewbinding.base.RootProvider;

/**
 * Binding for a large panel layout with a ConstraintLayout root. Each public field is non-null
 * after construction and refers to a view inside rootLayout's tree.
 */
public final class LargePanelBinding implements RootProvider {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout actionFrame;
    @NonNull
    public final FrameLayout badgeFrame;
    @NonNull
    public final FrameLayout barFrame;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final FrameLayout footerFrame;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final ConstraintLayout innerLayout;
    @NonNull
    public final FrameLayout listFrame;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Arguments are positional, and many share a type. Swapping two of the same type compiles but
     * wires the wrong view into a field, so match each argument by name against its assignment
     * below.
     */
    public LargePanelBinding(@NonNull ConstraintLayout constraintLayout2, @NonNull FrameLayout frameLayout2, @NonNull AppCompatImageView iconImage2, @NonNull View dividerTop2, @NonNull View dividerBottom2, @NonNull AppCompatTextView titleText2, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatImageView appCompatImageView5, @NonNull FrameLayout barFrame2, @NonNull FrameLayout listFrame2, @NonNull FrameLayout footerFrame2, @NonNull FrameLayout frameLayout3, @NonNull ConstraintLayout innerLayout2, @NonNull FrameLayout frameLayout4, @NonNull FrameLayout frameLayout5, @NonNull FrameLayout frameLayout6, @NonNull FrameLayout frameLayout7, @NonNull FrameLayout frameLayout8, @NonNull FrameLayout frameLayout9, @NonNull FrameLayout frameLayout10, @NonNull FrameLayout frameLayout11, @NonNull FrameLayout frameLayout12, @NonNull FrameLayout frameLayout13, @NonNull RelativeLayout headerLayout2, @NonNull LinearLayout bodyLayout2, @NonNull FrameLayout actionFrame2, @NonNull FrameLayout badgeFrame2, @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatTextView appCompatTextView6, @NonNull AppCompatTextView appCompatTextView7, @NonNull AppCompatTextView appCompatTextView8, @NonNull AppCompatTextView appCompatTextView9, @NonNull AppCompatTextView appCompatTextView10, @NonNull AppCompatTextView appCompatTextView11, @NonNull AppCompatTextView appCompatTextView12, @NonNull AppCompatTextView appCompatTextView13, @NonNull AppCompatTextView appCompatTextView14, @NonNull AppCompatTextView appCompatTextView15, @NonNull AppCompatTextView appCompatTextView16, @NonNull AppCompatTextView appCompatTextView17, @NonNull AppCompatTextView appCompatTextView18, @NonNull AppCompatTextView appCompatTextView19, @NonNull AppCompatTextView appCompatTextView20, @NonNull AppCompatTextView appCompatTextView21, @NonNull AppCompatTextView appCompatTextView22, @NonNull AppCompatTextView appCompatTextView23, @NonNull AppCompatTextView appCompatTextView24, @NonNull AppCompatTextView appCompatTextView25, @NonNull AppCompatTextView appCompatTextView26, @NonNull AppCompatTextView appCompatTextView27, @NonNull AppCompatTextView appCompatTextView28, @NonNull AppCompatTextView appCompatTextView29, @NonNull AppCompatTextView appCompatTextView30, @NonNull AppCompatTextView appCompatTextView31, @NonNull AppCompatTextView appCompatTextView32, @NonNull AppCompatTextView subtitleText2, @NonNull AppCompatTextView appCompatTextView33, @NonNull AppCompatTextView appCompatTextView34, @NonNull AppCompatTextView appCompatTextView35, @NonNull AppCompatTextView appCompatTextView36, @NonNull AppCompatTextView appCompatTextView37, @NonNull AppCompatTextView appCompatTextView38, @NonNull AppCompatTextView appCompatTextView39) {
        // rootLayout is also what getRoot returns, so it must be the layout's top-level view.
        this.rootLayout = constraintLayout2;
        this.contentFrame = frameLayout2;
        this.iconImage = iconImage2;
        // dividerTop and dividerBottom are typed as plain View, so any view type may be passed and
        // callers get no more specific API on them.
        this.dividerTop = dividerTop2;
        this.dividerBottom = dividerBottom2;
        this.titleText = titleText2;
        this.barFrame = barFrame2;
        this.listFrame = listFrame2;
        this.footerFrame = footerFrame2;
        this.innerLayout = innerLayout2;
        this.headerLayout = headerLayout2;
        this.bodyLayout = bodyLayout2;
        this.actionFrame = actionFrame2;
        this.badgeFrame = badgeFrame2;
        this.subtitleText = subtitleText2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
