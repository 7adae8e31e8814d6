/*
 * Holds the ConstraintLayout root of the card_icon layout and the AppCompatImageView with id icon
 * inside it. inflate builds the tree and passes it to bind. bind either returns both views wrapped
 * or throws a NullPointerException naming the missing id. getRoot returns the ConstraintLayout, so
 * callers add that view to a container or use it as an item view.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import android.viewbinding.base.RootProvider;

public final class CardIconBinding implements RootProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView icon;

    public CardIconBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iconImage) {
        this.root = rootView;
        this.icon = iconImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static CardIconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only gives the root its layout params here; attaching is done separately
    // so the same path serves both choices, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.card_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardIconBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.icon;
      // The result is cast to AppCompatImageView on assignment, so a view with this id but another
      // type throws ClassCastException rather than returning null.
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      return new CardIconBinding((ConstraintLayout) rootView, iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
