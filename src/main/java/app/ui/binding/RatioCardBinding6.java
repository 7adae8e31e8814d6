package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bralerix.widget.RatioCardView;

/**
 * The root is a RatioCardView holding a single bound image view; getRoot returns the card.
 */
public final class RatioCardBinding6 implements ViewBinding {
  @NonNull
  public final RatioCardView root;

  @NonNull
  public final AppCompatImageView imageView;

  public RatioCardBinding6(@NonNull RatioCardView root, @NonNull AppCompatImageView imageView) {
    this.root = root;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
