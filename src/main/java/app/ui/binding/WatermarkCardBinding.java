/*
 * Gives typed access to the watermark_card layout, a FrameLayout root containing a RatioCardView,
 * a FrameLayout, an image view, an overlay FrameLayout and a WaterMarkView. Inflation always goes
 * through bind, which resolves those five children in that order and builds the binding, or throws
 * a NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.bralerix.ai.art.widget.watermark.WaterMarkView;
import com.bralerix.widget.RatioCardView;

public final class WatermarkCardBinding implements ViewBinding {

  /**
   * Set by casting the view given to bind, so the root has to be a FrameLayout.
   */
  @NonNull public final FrameLayout root;

  @NonNull public final RatioCardView ratioCard;

  @NonNull public final FrameLayout frameLayout;

  @NonNull public final AppCompatImageView imageView;

  @NonNull public final FrameLayout overlayLayout;

  @NonNull public final WaterMarkView watermark;

  public WatermarkCardBinding(
      @NonNull FrameLayout root,
      @NonNull RatioCardView ratioCard,
      @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageView imageView,
      @NonNull FrameLayout overlayLayout,
      @NonNull WaterMarkView watermark) {
    this.root = root;
    this.ratioCard = ratioCard;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.overlayLayout = overlayLayout;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static WatermarkCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets inflation build the root's layout params. addView below attaches it and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.watermark_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkCardBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // A null lookup breaks here with id on the view just sought. For example, a missing
    // overlayLayout means ratioCard, frameLayout and imageView were found, watermark is never
    // searched, and R.id.overlayLayout is named.
    missingId: {
      id = R.id.ratioCard;
      RatioCardView ratioCard = ViewBindings.findChildViewById(rootView, id);
      if (ratioCard == null) {
        break missingId;
      }
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.overlayLayout;
      FrameLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }
      id = R.id.watermark;
      WaterMarkView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }
      return new WatermarkCardBinding((FrameLayout) rootView, ratioCard, frameLayout, imageView, overlayLayout, watermark);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
