/*
 * Inflates or binds the ad_image layout and keeps typed references to its ConstraintLayout root
 * and five child views, so callers can reach them without repeating lookups. Both inflate
 * overloads end in bind. bind finds each child by ID in a fixed order and builds the binding only
 * when every one is present. The first absent ID stops the search and is reported by its resource
 * name in a NullPointerException. All fields are final and set once in the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kk.valtara.ext.view.AdContainerView;

public final class AdImageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final AppCompatImageView imageFirst;

    @NonNull
    public final AppCompatImageView imageSecond;

    @NonNull
    public final AppCompatImageView imageThird;

    @NonNull
    public final View dividerView;

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    public AdImageBinding(@NonNull ConstraintLayout rootLayout, @NonNull AdContainerView adContainer, @NonNull AppCompatImageView imageFirst, @NonNull AppCompatImageView imageSecond, @NonNull AppCompatImageView imageThird, @NonNull View dividerView) {
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.dividerView = dividerView;
    }

  @NonNull
  public static AdImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than the
    // parent, and bind receives the right view. The parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.ad_image, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdImageBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.imageFirst;
      AppCompatImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }
      id = R.id.imageSecond;
      AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }
      id = R.id.imageThird;
      AppCompatImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }
      // The cast assumes the layout root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new AdImageBinding((ConstraintLayout) rootView, adContainer, imageFirst, imageSecond, imageThird, dividerView);
    }
    // If adContainer and imageFirst are found but imageSecond is not, the break leaves id at
    // R.id.imageSecond. The message then names imageSecond even when imageThird and dividerView
    // are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
