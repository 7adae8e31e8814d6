package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bralerix.widget.RatioCardView;

/**
 * The card itself is the root, so getRoot returns the RatioCardView and no separate container
 * exists.
 */
public final class RatioCardBinding2 implements ViewBinding {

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
}
