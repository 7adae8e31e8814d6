/*
 * Binds the thumbnail_item layout: a ConstraintLayout root with a RatioImageView (thumbnail), an
 * AppCompatImageView (badge) and an AppCompatTextView (nameText). inflate builds the tree and
 * calls bind. bind looks the three children up in that order and stops at the first one missing
 * with a NullPointerException naming its id. For example, with badge absent, the thumbnail is
 * found, id is R.id.badge at the break, and nameText is never checked. With all three found, the
 * views are wrapped with the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bralerix.widget.RatioImageView;

import android.viewbinding.base.RootProvider;

/**
 * Uses the RatioImageView from com.bralerix.widget.
 */
public final class ThumbnailItemBinding implements RootProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RatioImageView thumbnail;

    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final AppCompatTextView nameText;

    public ThumbnailItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RatioImageView thumbnailImage,
            @NonNull AppCompatImageView badgeImage,
            @NonNull AppCompatTextView nameTextView) {
        this.root = rootView;
        this.thumbnail = thumbnailImage;
        this.badge = badgeImage;
        this.nameText = nameTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; adding to it happens separately and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.thumbnail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbnailItemBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.thumbnail;
      // The typed assignment throws ClassCastException if the view with id thumbnail is not a
      // RatioImageView.
      RatioImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }
      id = R.id.badge;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }
      id = R.id.nameText;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout for this cast.
      return new ThumbnailItemBinding((ConstraintLayout) rootView, thumbnailImage, badgeImage, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
