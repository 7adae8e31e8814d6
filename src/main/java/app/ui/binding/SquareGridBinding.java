/*
 * Wraps the square_grid layout, a ConstraintLayout root holding a SquareFrameLayout, four image
 * views and a title. inflate builds the tree and hands it to bind, which resolves the six children
 * by id in declaration order. bind returns a binding only when all are present; otherwise it
 * throws a NullPointerException naming the first id missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bralerix.widget.SquareFrameLayout;

/**
 * This class has information about a layout.
 */
public final class SquareGridBinding implements android.viewbinding.base.RootProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SquareFrameLayout squareFrame;

    /**
     * iconOne through iconFour share one type, so their ids are the only thing that tells them
     * apart.
     */
    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final AppCompatImageView iconThree;

    @NonNull
    public final AppCompatImageView iconFour;

    /**
     * title is typed as the platform TextView, not the AppCompat class, so any TextView subclass
     * with this id is accepted.
     */
    @NonNull
    public final TextView title;

    public SquareGridBinding(@NonNull ConstraintLayout rootView,
            @NonNull SquareFrameLayout squareFrame, @NonNull AppCompatImageView iconOne,
            @NonNull AppCompatImageView iconTwo, @NonNull AppCompatImageView iconThree,
            @NonNull AppCompatImageView iconFour, @NonNull TextView title) {
        this.rootView = rootView;
        this.squareFrame = squareFrame;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static SquareGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ConstraintLayout root itself for bind to cast, and addView on
    // request needs a non-null parent.
    View root = inflater.inflate(R.layout.square_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareGridBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.squareFrame;
      SquareFrameLayout squareFrame = ViewBindings.findChildViewById(rootView, id);
      if (squareFrame == null) {
        break missingId;
      }
      id = R.id.iconOne;
      AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }
      id = R.id.iconTwo;
      AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }
      id = R.id.iconThree;
      AppCompatImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }
      id = R.id.iconFour;
      AppCompatImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Six lookups passed; a root that is not a ConstraintLayout fails the cast with
      // ClassCastException here.
      return new SquareGridBinding((ConstraintLayout) rootView, squareFrame, iconOne, iconTwo, iconThree, iconFour, title);
    }
    // With iconThree and title both missing, the break at iconThree means only its name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
