/*
 * Binds the ratio_card4 layout, a FrameLayout root holding a RatioCardView, an image and two text
 * views. Both inflate overloads end in bind. bind looks up cardView, imageView, titleText and
 * subtitleText by ID in that order and builds the binding only when all four are present. The
 * first absent ID is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;

import com.bralerix.widget.RatioCardView;

public final class RatioCardBinding4 implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final RatioCardView cardView;

    @NonNull
    public final ImageView imageView;

    /**
     * titleText and subtitleText are both plain TextView, so the constructor matches them to
     * fields only by position.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @Override
    @NonNull
    public final View getRoot() {
        // Returns rootLayout, the view inflate attaches when attachToParent is true.
        return rootLayout;
    }

    public RatioCardBinding4(@NonNull FrameLayout rootLayout, @NonNull RatioCardView cardView, @NonNull ImageView imageView, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

  @NonNull
  public static RatioCardBinding4 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioCardBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the root itself for bind.
    View root = inflater.inflate(R.layout.ratio_card4, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioCardBinding4 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.cardView;
      RatioCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new RatioCardBinding4((FrameLayout) rootView, cardView, imageView, titleText, subtitleText);
    }
    // If cardView and imageView are found but titleText is missing, id holds R.id.titleText here,
    // and subtitleText is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
