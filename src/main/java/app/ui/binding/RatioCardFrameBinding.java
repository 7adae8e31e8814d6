/*
 * Wraps the item_install_guid_style layout, a RatioFrameLayout root holding a CardView, an image,
 * a title text and a divider. inflate builds the tree and bind resolves the four children by id in
 * order. The binding is created only when all are present; otherwise a NullPointerException names
 * the first missing id.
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

import com.bralerix.widget.RatioFrameLayout;

/**
 * This class has information about a layout.
 */
public final class RatioCardFrameBinding implements android.viewbinding.base.RootProvider {
    @NonNull
    public final RatioFrameLayout rootView;

    /**
     * card is a CardView child of the frame root, looked up separately from it.
     */
    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * divider is a plain View, so any view class with that id satisfies the lookup.
     */
    @NonNull
    public final View divider;

    public RatioCardFrameBinding(@NonNull RatioFrameLayout rootView, @NonNull CardView card,
            @NonNull AppCompatImageView image, @NonNull AppCompatTextView titleText,
            @NonNull View divider) {
        this.rootView = rootView;
        this.card = card;
        this.image = image;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static RatioCardFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioCardFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the RatioFrameLayout root for bind to cast, and attaching afterwards needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_install_guid_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioCardFrameBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The RatioFrameLayout cast runs only after the four lookups, so a wrong root class gives
      // ClassCastException rather than the missing-view message.
      return new RatioCardFrameBinding((RatioFrameLayout) rootView, card, image, titleText, divider);
    }
    // If card is absent, the image, title and divider lookups are skipped and card's name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
