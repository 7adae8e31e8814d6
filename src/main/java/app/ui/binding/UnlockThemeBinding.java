package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.bralerix.ui.weiget.CenterTextLayout;

/**
 * Binds the unlock theme screen. headerLayout and footerLayout are nested bindings of included
 * layouts, not views, so their views are reached through their own fields or getRoot().
 */
public final class UnlockThemeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final DownloadSimpleBinding headerLayout;
    @NonNull
    public final CenterTextLayout centerText;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final AppCompatImageView secondImage;
    /**
     * contentGroup and emptyGroup are ConstraintLayout Groups. A Group's visibility is applied to
     * every view it references, so changing a member view's visibility directly can be overridden
     * by its group.
     */
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final ProgressDownloadBinding footerLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final Group emptyGroup;
    @NonNull
    public final View topView;
    @NonNull
    public final View midView;
    @NonNull
    public final View bottomView;
    @NonNull
    public final View leftView;
    @NonNull
    public final View rightView;

    /**
     * Many arguments share a type with a neighbour: two ConstraintLayouts, two images, two Groups,
     * two text views and five plain Views. The compiler cannot catch a swapped pair, so keep the
     * declared order.
     */
    public UnlockThemeBinding(@NonNull ConstraintLayout root,
                              @NonNull DownloadSimpleBinding headerLayout,
                              @NonNull CenterTextLayout centerText,
                              @NonNull FrameLayout container,
                              @NonNull AppCompatImageView firstImage,
                              @NonNull AppCompatImageView secondImage,
                              @NonNull Group contentGroup,
                              @NonNull ProgressDownloadBinding footerLayout,
                              @NonNull ConstraintLayout bottomLayout,
                              @NonNull RecyclerView recyclerView,
                              @NonNull AppCompatTextView titleText,
                              @NonNull AppCompatTextView subtitleText,
                              @NonNull Group emptyGroup,
                              @NonNull View topView,
                              @NonNull View midView,
                              @NonNull View bottomView,
                              @NonNull View leftView,
                              @NonNull View rightView) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.centerText = centerText;
        this.container = container;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.contentGroup = contentGroup;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyGroup = emptyGroup;
        this.topView = topView;
        this.midView = midView;
        this.bottomView = bottomView;
        this.leftView = leftView;
        this.rightView = rightView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
