/*
 * Binds the ratio_card_detail layout, whose root is a RatioCardView holding a CardView, two image
 * views, a title text and a divider, to six final fields. inflate builds the layout and passes it
 * to bind, which finds the five children by id in order and either returns the binding or throws
 * NullPointerException naming the first missing id.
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

import com.bralerix.widget.RatioCardView;

import android.viewbinding.base.RootProvider;

public final class RatioCardDetailBinding implements RootProvider {

    /** Nullable views: false. */
    @NonNull
    public final RatioCardView root;

    /** Nullable views: false. */
    @NonNull
    public final CardView cardView;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatImageView thumbnail;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatImageView overlayIcon;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatTextView titleText;

    /** Nullable views: false. */
    @NonNull
    public final View divider;

    /**
     * thumbnail and overlayIcon share a type, so swapping them compiles; no argument is checked.
     */
    public RatioCardDetailBinding(@NonNull RatioCardView root,
            @NonNull CardView cardView,
            @NonNull AppCompatImageView thumbnail,
            @NonNull AppCompatImageView overlayIcon,
            @NonNull AppCompatTextView titleText,
            @NonNull View divider) {
        this.root = root;
        this.cardView = cardView;
        this.thumbnail = thumbnail;
        this.overlayIcon = overlayIcon;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static RatioCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; addView below attaches and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ratio_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioCardDetailBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Order is cardView, thumbnail, overlayIcon, titleText, divider; a break leaves id at the
    // failed one, so a missing overlayIcon is named in the message and the last two lookups never
    // run.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.thumbnail;
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }
      id = R.id.overlayIcon;
      AppCompatImageView overlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (overlayIcon == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.divider;
      // divider is a plain View, so any view type with this id passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The root is cast to RatioCardView, not to CardView; a root of another type throws
      // ClassCastException even when all five children were found.
      return new RatioCardDetailBinding((RatioCardView) rootView, cardView, thumbnail, overlayIcon, titleText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
