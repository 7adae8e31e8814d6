/*
 * Holds the views of the ratio_card5 layout: a RatioFrameLayout root, a card, an inner
 * RatioFrameLayout and a thumbnail image. Both inflate paths end in bind. bind looks up the three
 * children in order and throws a NullPointerException naming the first missing id, or returns the
 * holder with the root cast to RatioFrameLayout.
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

import androidx.viewbinding.ViewBinding;
import com.bralerix.widget.RatioFrameLayout;

public final class RatioCardBinding5 implements ViewBinding {

    @NonNull
    public final RatioFrameLayout root;
    @NonNull
    public final CardView cardView;
    /**
     * previewFrame is a child looked up by id and is not the root, even though both are
     * RatioFrameLayout.
     */
    @NonNull
    public final RatioFrameLayout previewFrame;
    @NonNull
    public final AppCompatImageView thumbImage;

    public RatioCardBinding5(@NonNull RatioFrameLayout root,
                             @NonNull CardView cardView,
                             @NonNull RatioFrameLayout previewFrame,
                             @NonNull AppCompatImageView thumbImage) {
        this.root = root;
        this.cardView = cardView;
        this.previewFrame = previewFrame;
        this.thumbImage = thumbImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static RatioCardBinding5 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioCardBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. When attachToParent is true, the root is added with
    // addView and parent must not be null.
    View root = inflater.inflate(R.layout.ratio_card5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioCardBinding5 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // cardView is checked first, so a layout missing both the card and thumbImage reports
    // cardView.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.previewFrame;
      RatioFrameLayout previewFrame = ViewBindings.findChildViewById(rootView, id);
      if (previewFrame == null) {
        break missingId;
      }
      id = R.id.thumbImage;
      AppCompatImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }
      // The cast needs the layout's top element to be a RatioFrameLayout. A different root type
      // throws a ClassCastException here, after all lookups passed.
      return new RatioCardBinding5((RatioFrameLayout) rootView, cardView, previewFrame, thumbImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
