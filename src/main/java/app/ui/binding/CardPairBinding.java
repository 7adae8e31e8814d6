/*
 * Wraps the item_install_guid_language layout, a CardView root with a left image, a right image
 * and a title text. inflate and bind follow one path: the tree is inflated and the three children
 * are found by id. The binding is then built, or a NullPointerException names the missing id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * This class has information about a layout.
 */
public final class CardPairBinding implements android.viewbinding.base.RootProvider {
    @NonNull
    public final CardView rootView;

    /**
     * leftImage and rightImage are the same type, so only the ids leftImage and rightImage keep
     * them apart.
     */
    @NonNull
    public final AppCompatImageView leftImage;

    @NonNull
    public final AppCompatImageView rightImage;

    @NonNull
    public final AppCompatTextView titleText;

    public CardPairBinding(@NonNull CardView rootView, @NonNull AppCompatImageView leftImage,
            @NonNull AppCompatImageView rightImage, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static CardPairBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the CardView root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the CardView itself, so bind can cast it; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_install_guid_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPairBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.leftImage;
      AppCompatImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }
      id = R.id.rightImage;
      AppCompatImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The root is cast to CardView only after all three lookups pass, so a different root class
      // gives ClassCastException rather than the missing-view message.
      return new CardPairBinding((CardView) rootView, leftImage, rightImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
