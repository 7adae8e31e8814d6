/*
 * Collects the nine views of the keyboard_preview_banner layout into one holder: the root, a
 * keyboard preview, a banner, a card, two frames, a close icon and two ratio images. Callers
 * either inflate through inflate, which hands off to bind, or call bind on a tree they inflated
 * themselves. bind finds each child by id in declaration order and stops at the first one absent,
 * throwing a NullPointerException whose message carries that id's resource name. Each typed local
 * checks the found view's class, so a layout element of another class under one of these ids fails
 * inside bind with a ClassCastException.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.bralerix.widget.RatioImageView;
import com.bralerix.plugin.view.KeyboardPreviewView;
import com.bralerix.ui.banner.BannerView;

/**
 * Binds a keyboard preview with a banner.
 */
public final class KeyboardPreviewBannerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final KeyboardPreviewView keyboardPreview;
    @NonNull
    public final BannerView bannerView;
    @NonNull
    public final CardView cardView;
    /**
     * leftFrame and rightFrame share a type, as do topImage and bottomImage. Only the argument
     * order in bind's constructor call keeps each pair from swapping.
     */
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final FrameLayout rightFrame;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final RatioImageView topImage;
    @NonNull
    public final RatioImageView bottomImage;

    public KeyboardPreviewBannerBinding(@NonNull ConstraintLayout root,
                                        @NonNull KeyboardPreviewView keyboardPreview,
                                        @NonNull BannerView bannerView,
                                        @NonNull CardView cardView,
                                        @NonNull FrameLayout leftFrame,
                                        @NonNull FrameLayout rightFrame,
                                        @NonNull AppCompatImageView closeImage,
                                        @NonNull RatioImageView topImage,
                                        @NonNull RatioImageView bottomImage) {
        // Stored without checks in parameter order, so a caller building the holder directly must
        // keep to that order.
        this.root = root;
        this.keyboardPreview = keyboardPreview;
        this.bannerView = bannerView;
        this.cardView = cardView;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.closeImage = closeImage;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static KeyboardPreviewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardPreviewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, because the inflater is never told to attach. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.keyboard_preview_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardPreviewBannerBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Eight lookups run in order. The first null breaks out with id still set, so the exception
    // names exactly that child and skips the rest.
    missingId: {
      id = R.id.keyboardPreview;
      // Assigning to a KeyboardPreviewView local checks the found view's class. If the layout puts
      // a different view under this id, a ClassCastException is thrown here instead of the
      // missing-id exception.
      KeyboardPreviewView keyboardPreview = ViewBindings.findChildViewById(rootView, id);
      if (keyboardPreview == null) {
        break missingId;
      }
      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.leftFrame;
      FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, id);
      if (leftFrame == null) {
        break missingId;
      }
      id = R.id.rightFrame;
      FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, id);
      if (rightFrame == null) {
        break missingId;
      }
      id = R.id.closeImage;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }
      id = R.id.topImage;
      RatioImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }
      id = R.id.bottomImage;
      RatioImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }
      // Reached only when all eight children were found. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new KeyboardPreviewBannerBinding((ConstraintLayout) rootView, keyboardPreview, bannerView, cardView, leftFrame, rightFrame, closeImage, topImage, bottomImage);
    }
    // For example, a layout without bottomImage produces a message ending in id/bottomImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
