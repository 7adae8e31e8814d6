/*
 * Binds the ratio_card_label layout, a RatioCardView root with one AppCompatTextView, labelText.
 * Both inflate methods hand the root to bind, which finds that child or throws naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.bralerix.widget.RatioCardView;

import android.viewbinding.base.RootProvider;

public final class RatioCardLabelBinding implements RootProvider {
    @NonNull public final RatioCardView rootCard;
    @NonNull public final AppCompatTextView labelText;

    public RatioCardLabelBinding(@NonNull RatioCardView rootCard,
            @NonNull AppCompatTextView labelText) {
        this.rootCard = rootCard;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootCard;
    }

  @NonNull
  public static RatioCardLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioCardLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attaching is done below, so bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.ratio_card_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioCardLabelBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.labelText;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      // Runs after labelText was found. A root that is not a RatioCardView throws
      // ClassCastException here rather than the missing-view message.
      return new RatioCardLabelBinding((RatioCardView) rootView, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
