/*
 * Inflates the keyboard_preview_banner2 layout and binds eight views: the ConstraintLayout root, a
 * KeyboardPreviewView, a BannerView, a FrameLayout, two image views and two RatioImageViews.
 * inflate builds the tree and calls bind, which resolves the seven children by id in constructor
 * order. bind throws a NullPointerException naming the first missing child, so any binding it
 * returns has every field filled.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralerix.widget.RatioImageView;
import com.bralerix.plugin.view.KeyboardPreviewView;
import com.bralerix.ui.banner.BannerView;

public final class KeyboardPreviewBannerBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final KeyboardPreviewView keyboardPreview;

  @NonNull
  public final BannerView banner;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final RatioImageView ratioImageOne;

  @NonNull
  public final RatioImageView ratioImageTwo;

  /**
   * Stores the given views without checks; a null passed here directly is not caught, unlike going
   * through bind.
   */
  public KeyboardPreviewBannerBinding2(@NonNull ConstraintLayout root,
      @NonNull KeyboardPreviewView keyboardPreview, @NonNull BannerView banner,
      @NonNull FrameLayout frameContainer, @NonNull AppCompatImageView imageOne,
      @NonNull AppCompatImageView imageTwo, @NonNull RatioImageView ratioImageOne,
      @NonNull RatioImageView ratioImageTwo) {
    this.root = root;
    this.keyboardPreview = keyboardPreview;
    this.banner = banner;
    this.frameContainer = frameContainer;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.ratioImageOne = ratioImageOne;
    this.ratioImageTwo = ratioImageTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static KeyboardPreviewBannerBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the root is returned detached, and without a
    // parent the inflater ignores its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardPreviewBannerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false with a real parent still builds layout params from it; the add itself
    // happens below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.keyboard_preview_banner2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardPreviewBannerBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.keyboardPreview;
      // Children are searched beneath rootView; if rootView is not a ViewGroup, nothing is found
      // and the message names keyboardPreview.
      KeyboardPreviewView keyboardPreview = ViewBindings.findChildViewById(rootView, id);
      if (keyboardPreview == null) {
        break missingId;
      }
      id = R.id.banner;
      BannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }
      id = R.id.imageOne;
      // imageOne and imageTwo share a class, so if the layout swapped their ids nothing would
      // throw; the fields would simply point at the other view.
      AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }
      id = R.id.imageTwo;
      AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }
      id = R.id.ratioImageOne;
      RatioImageView ratioImageOne = ViewBindings.findChildViewById(rootView, id);
      if (ratioImageOne == null) {
        break missingId;
      }
      id = R.id.ratioImageTwo;
      RatioImageView ratioImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (ratioImageTwo == null) {
        break missingId;
      }
      // The root cast runs after all seven lookups, so a wrong root class surfaces as
      // ClassCastException only when every child exists.
      return new KeyboardPreviewBannerBinding2((ConstraintLayout) rootView, keyboardPreview, banner, frameContainer, imageOne, imageTwo, ratioImageOne, ratioImageTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
