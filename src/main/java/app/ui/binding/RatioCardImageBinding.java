/*
 * Binds the ratio_card_image layout, a RatioCardView root with one AppCompatImageView. bind finds
 * the image or throws naming its id, and the constructor stores each of the two views under two
 * field names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bralerix.widget.RatioCardView;

import android.viewbinding.base.RootProvider;

public final class RatioCardImageBinding implements RootProvider {
    @NonNull public final RatioCardView rootCard;
    @NonNull public final AppCompatImageView imageView;
    /** The same views as rootCard and imageView, under their other names. */
    @NonNull public final RatioCardView ratioCard;
    @NonNull public final AppCompatImageView image;

    /**
     * All four fields are final and set from the two arguments, so each alias always refers to the
     * same object as its partner.
     */
    public RatioCardImageBinding(@NonNull RatioCardView rootCard,
            @NonNull AppCompatImageView imageView) {
        this.rootCard = rootCard;
        this.imageView = imageView;
        this.ratioCard = rootCard;
        this.image = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootCard;
    }

  @NonNull
  public static RatioCardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the RatioCardView root is returned; parent only lends
    // LayoutParams.
    View root = inflater.inflate(R.layout.ratio_card_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioCardImageBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      // The RatioCardView cast follows the lookup, so a root of another type throws
      // ClassCastException.
      return new RatioCardImageBinding((RatioCardView) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
