/*
 * Binds the banner_group layout. Its ConstraintLayout root holds an ad container, a banner view, a
 * constraint Group, an image, three text views, a status page and a divider. Both inflate
 * overloads hand the inflated root to bind. bind looks up the nine children by ID in declaration
 * order and constructs the binding only once all are found. The first missing ID breaks out of the
 * labelled block and is reported by resource name in a NullPointerException, so a layout with
 * several gaps is reported one gap at a time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.banner.BannerView;
import com.bralerix.ui.weiget.StatusPageView;

public final class BannerGroupBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final BannerView bannerView;

    /**
     * A ConstraintLayout Group is a helper that applies visibility and elevation to the views it
     * references; here it is found by ID like any other child.
     */
    @NonNull
    public final Group groupView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final StatusPageView statusPage;

    @NonNull
    public final AppCompatTextView textFirst;

    @NonNull
    public final AppCompatTextView textSecond;

    /**
     * Typed as a plain View, so any view type under this ID satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @Override
    @NonNull
    public final View getRoot() {
        // Returns rootLayout, the view that inflate attaches to a parent.
        return rootLayout;
    }

    public BannerGroupBinding(@NonNull ConstraintLayout rootLayout, @NonNull AdContainerView adContainer, @NonNull BannerView bannerView, @NonNull Group groupView, @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView titleText, @NonNull StatusPageView statusPage, @NonNull AppCompatTextView textFirst, @NonNull AppCompatTextView textSecond, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.bannerView = bannerView;
        this.groupView = groupView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.statusPage = statusPage;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.divider = divider;
    }

  @NonNull
  public static BannerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no generated layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root for bind instead of the parent.
    View root = inflater.inflate(R.layout.banner_group, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerGroupBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }
      id = R.id.groupView;
      Group groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.statusPage;
      StatusPageView statusPage = ViewBindings.findChildViewById(rootView, id);
      if (statusPage == null) {
        break missingId;
      }
      id = R.id.textFirst;
      AppCompatTextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }
      id = R.id.textSecond;
      AppCompatTextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BannerGroupBinding((ConstraintLayout) rootView, adContainer, bannerView, groupView, imageView, titleText, statusPage, textFirst, textSecond, divider);
    }
    // If bannerView is found but groupView is not, id still holds R.id.groupView here.
    // getResourceName turns it into a qualified name of the form package:id/groupView for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
