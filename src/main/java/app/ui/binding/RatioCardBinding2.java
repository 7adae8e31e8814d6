/*
 * Gives typed access to the ratio_card2 layout, a RatioCardView root around a single
 * AppCompatImageView. Inflation goes through bind, which resolves that image view or throws a
 * NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;

import com.bralerix.widget.RatioCardView;

public final class RatioCardBinding2 implements ViewBinding {

  /**
   * Obtained by casting the root view in bind, so the layout's root must be a RatioCardView.
   */
  @NonNull public final RatioCardView card;

  @NonNull public final AppCompatImageView imageView;

  public RatioCardBinding2(@NonNull RatioCardView card, @NonNull AppCompatImageView imageView) {
    this.card = card;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return card;
  }

  @NonNull
  public static RatioCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The addView below attaches the root and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ratio_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioCardBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // With a single required child, the only id that can reach the exception is R.id.imageView.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      return new RatioCardBinding2((RatioCardView) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
