package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import android.viewbinding.base.RootProvider;

import com.bralerix.widget.RatioImageView;

/**
 * The root is a CardView. getRoot returns it as a plain View, so use rootView for CardView
 * methods.
 */
public final class CardImageBinding implements RootProvider {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RatioImageView ivImage;

  public CardImageBinding(@NonNull CardView rootView, @NonNull RatioImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


}
