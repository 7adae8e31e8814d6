/*
 * Collects the unlock_theme layout's views into one holder with a ConstraintLayout root. The
 * holder has a nested header binding, a CenterTextLayout, a frame, two images, two
 * ConstraintLayout Groups, a nested footer binding, a bottom ConstraintLayout, a list, two text
 * views and five plain Views. inflate passes the tree to bind, which looks up each child by id in
 * declared order. For headerLayout and footerLayout, bind wraps the found view with
 * DownloadSimpleBinding.bind or ProgressDownloadBinding.bind. The first missing id ends the method
 * with a NullPointerException naming it; otherwise the eighteen values go to the constructor in
 * the same order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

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

public final class UnlockThemeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    /**
     * headerLayout is a nested binding, not a view. Its views are reached through its own fields,
     * and it is built from the child found under R.id.headerLayout.
     */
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
     * A Group is a ConstraintLayout helper: setting its visibility applies to the views it
     * references in the layout. contentGroup and emptyGroup are both of this type, and only their
     * positions keep them apart.
     */
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final ProgressDownloadBinding footerLayout;
    /**
     * bottomLayout is a ConstraintLayout like root, but it is a child found by id, not the view
     * bind was given.
     */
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
    /**
     * topView through rightView are plain Views, so bind checks only that each id exists. All five
     * share a type, so their argument order alone decides which field gets which view.
     */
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
     * Eighteen parameters are stored without checks. The runs of equal type, the two images, the
     * two groups, the two text views and the five Views, each depend on callers keeping this
     * order.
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

  @NonNull
  public static UnlockThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent with a null parent throws at
    // addView before bind runs.
    View root = inflater.inflate(R.layout.unlock_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockThemeBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // For example, with secondImage absent, id is R.id.secondImage at the break, so contentGroup
    // and every later child, including footerLayout's nested holder, are never reached.
    missingId: {
      id = R.id.headerLayout;
      // Found as a plain View, because its typed access comes from the nested binding built on the
      // next line, not from a view class.
      View headerLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutView == null) {
        break missingId;
      }
      // Runs before centerText is looked up, so anything this nested bind throws surfaces ahead of
      // a missing centerText.
      DownloadSimpleBinding headerLayout = DownloadSimpleBinding.bind(headerLayoutView);
      id = R.id.centerText;
      CenterTextLayout centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.firstImage;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }
      id = R.id.secondImage;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }
      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }
      id = R.id.footerLayout;
      // As with headerLayout, only presence is checked here, and the view is then wrapped by
      // ProgressDownloadBinding.bind before bottomLayout is looked up.
      View footerLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (footerLayoutView == null) {
        break missingId;
      }
      ProgressDownloadBinding footerLayout = ProgressDownloadBinding.bind(footerLayoutView);
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.emptyGroup;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }
      // The five plain Views are checked from topView to rightView. If midView and leftView are
      // both absent, the message names midView.
      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      id = R.id.midView;
      View midView = ViewBindings.findChildViewById(rootView, id);
      if (midView == null) {
        break missingId;
      }
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }
      id = R.id.leftView;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }
      id = R.id.rightView;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }
      // All seventeen children were found. The root cast requires the layout's top element to be a
      // ConstraintLayout.
      return new UnlockThemeBinding((ConstraintLayout) rootView, headerLayout, centerText, container, firstImage, secondImage, contentGroup, footerLayout, bottomLayout, recyclerView, titleText, subtitleText, emptyGroup, topView, midView, bottomView, leftView, rightView);
    }
    // Resolves the failed id, for example one ending in id/rightView, into the text of the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
