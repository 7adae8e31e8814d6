/*
 * Gives typed references to the exit_score layout, a ConstraintLayout holding an ad container, a
 * card, an image, two project views and two text views. inflate builds the tree from
 * R.layout.exit_score and forwards its root to bind. bind resolves the seven ids in field order
 * and returns a fully set binding, or throws naming the first id that had no view. Because every
 * field is final and set once, a binding stays tied to the tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaberia.diy.theme.complete.plan2.KeyboardViewLayout2;
import com.quaberia.diy.theme.preview2.layout.ExitScoreLayout;
import com.kk.valtara.ext.view.AdContainerView;

import androidx.viewbinding.ViewBinding;

public final class ExitScoreBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Found under R.id.adContainer and assigned to this project type; a view of another class
     * under that id fails the assignment with ClassCastException.
     */
    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatImageView image;

    /**
     * The view under R.id.keyboardView must be a KeyboardViewLayout2, which bind enforces through
     * the assignment type.
     */
    @NonNull
    public final KeyboardViewLayout2 keyboardView;

    @NonNull
    public final ExitScoreLayout scoreLayout;

    @NonNull
    public final AppCompatTextView textOne;

    @NonNull
    public final AppCompatTextView textTwo;

    /**
     * Stores the arguments as given; textOne and textTwo share a type, so passing them in swapped
     * order compiles and mixes up the two fields.
     */
    public ExitScoreBinding(@NonNull ConstraintLayout root, @NonNull AdContainerView adContainer,
            @NonNull CardView card, @NonNull AppCompatImageView image,
            @NonNull KeyboardViewLayout2 keyboardView, @NonNull ExitScoreLayout scoreLayout,
            @NonNull AppCompatTextView textOne, @NonNull AppCompatTextView textTwo) {
        this.root = root;
        this.adContainer = adContainer;
        this.card = card;
        this.image = image;
        this.keyboardView = keyboardView;
        this.scoreLayout = scoreLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static ExitScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes have no container to build LayoutParams for,
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never attaches; the addView below is the
    // only attach step.
    View root = inflater.inflate(R.layout.exit_score, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run from adContainer to textTwo; the first null ends the search, and the later
   * ids are not checked.
   */
  @NonNull
  public static ExitScoreBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      // If adContainer is missing, no other lookup runs and the message names adContainer even if
      // more views are absent.
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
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
      id = R.id.keyboardView;
      KeyboardViewLayout2 keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }
      id = R.id.scoreLayout;
      ExitScoreLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }
      id = R.id.textOne;
      AppCompatTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }
      id = R.id.textTwo;
      AppCompatTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout last, so a root of another class fails only after
      // every child lookup has passed.
      return new ExitScoreBinding((ConstraintLayout) rootView, adContainer, card, image, keyboardView, scoreLayout, textOne, textTwo);
    }
    // The name comes from the resources of rootView, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
