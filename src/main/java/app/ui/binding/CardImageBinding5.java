/*
 * Binds the card_image5 layout, a CardView root holding an AppCompatImageView and a
 * RatioImageView, so callers reach both children through final fields. inflate creates the tree,
 * optionally adds it to a parent, and hands it to bind. bind looks up icon, then imageView, and
 * throws on the first one missing.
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
import androidx.cardview.widget.CardView;

import com.bralerix.widget.RatioImageView;

/**
 * View Binding实现
 */
public final class CardImageBinding5 implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    CardView root;

    public final @NonNull
    AppCompatImageView icon;

    /**
     * A RatioImageView, a separate view from icon.
     */
    public final @NonNull
    RatioImageView imageView;

    public CardImageBinding5(final @NonNull CardView root, final @NonNull AppCompatImageView icon, final @NonNull RatioImageView imageView) {
        this.root = root;
        this.icon = icon;
        this.imageView = imageView;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }

  @NonNull
  public static CardImageBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardImageBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_image5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardImageBinding5 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // If icon is found but imageView is not, id already holds R.id.imageView when the break fires,
    // so the exception names imageView rather than icon.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.imageView;
      RatioImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      // The CardView cast throws ClassCastException if the root is of another type; the typed
      // locals above likewise fail if a view with the right id has the wrong class.
      return new CardImageBinding5((CardView) rootView, icon, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
