/*
 * Binds the card_item2 layout. inflate builds it, may attach it, and calls bind, which fetches two
 * image views and a title text by id. If all three exist, bind returns them with the root;
 * otherwise it throws and names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * CardItemBinding2 - Binding for an item with two images and a text
 */
public final class CardItemBinding2 implements RootProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView primaryImage;

    @NonNull
    public final AppCompatImageView secondaryImage;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * primaryImage and secondaryImage share a type, so swapping these two arguments compiles
     * without complaint.
     */
    public CardItemBinding2(@NonNull ConstraintLayout root,
            @NonNull AppCompatImageView primaryImage,
            @NonNull AppCompatImageView secondaryImage,
            @NonNull AppCompatTextView titleText) {
        this.root = root;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static CardItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.card_item2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Searches primaryImage, then secondaryImage, then titleText and stops at the first null, so
    // at most one missing id is ever reported.
    missingId: {
      id = R.id.primaryImage;
      AppCompatImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
      if (primaryImage == null) {
        break missingId;
      }
      id = R.id.secondaryImage;
      AppCompatImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // ClassCastException here if the root is not a ConstraintLayout.
      return new CardItemBinding2((ConstraintLayout) rootView, primaryImage, secondaryImage, titleText);
    }
    // A missing titleText, say, yields "Missing required view with ID: <package>:id/titleText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
