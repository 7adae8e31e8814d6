/*
 * Binds the ratio_card9 layout, a CardView root with two image views and a RatioImageView, to four
 * final fields. inflate builds the layout and passes it to bind, which finds image, badge and
 * ratioImage in that order and throws NullPointerException naming the first id it could not find.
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

import android.viewbinding.base.RootProvider;

public final class RatioCardBinding9 implements RootProvider {

    /** Nullable views: false. */
    @NonNull
    public final CardView root;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatImageView image;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatImageView badge;

    /** Nullable views: false. */
    @NonNull
    public final RatioImageView ratioImage;

    /**
     * image and badge are both AppCompatImageView, so swapping them compiles; no argument is
     * checked.
     */
    public RatioCardBinding9(@NonNull CardView root, @NonNull AppCompatImageView image,
            @NonNull AppCompatImageView badge, @NonNull RatioImageView ratioImage) {
        this.root = root;
        this.image = image;
        this.badge = badge;
        this.ratioImage = ratioImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static RatioCardBinding9 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioCardBinding9 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching happens at addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ratio_card9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioCardBinding9 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // A break leaves id at the lookup that failed, so with badge absent the message names
    // R.id.badge and ratioImage is never looked up.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.badge;
      AppCompatImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }
      id = R.id.ratioImage;
      RatioImageView ratioImage = ViewBindings.findChildViewById(rootView, id);
      if (ratioImage == null) {
        break missingId;
      }
      // A root that is not a CardView throws ClassCastException here after all three lookups
      // succeeded.
      return new RatioCardBinding9((CardView) rootView, image, badge, ratioImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
