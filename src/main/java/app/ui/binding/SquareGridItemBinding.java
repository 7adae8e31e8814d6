/*
 * Binds square_grid_item: a LinearLayout root with a SquareFrameLayout, four images and a text
 * view. inflate creates the tree and passes its root to bind, which finds the six children in
 * order and builds the binding, or throws with the resource name of the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bralerix.widget.SquareFrameLayout;

import android.viewbinding.base.RootProvider;

public final class SquareGridItemBinding implements RootProvider {
    @NonNull
    public final LinearLayout linearRoot;
    @NonNull
    public final AppCompatImageView imageFirst;
    @NonNull
    public final AppCompatImageView imageFourth;
    @NonNull
    public final AppCompatImageView imageSecond;
    @NonNull
    public final AppCompatImageView imageThird;
    /**
     * A SquareFrameLayout found by R.id.squareFrame; the four images are separate lookups under
     * the root.
     */
    @NonNull
    public final SquareFrameLayout squareFrame;
    @NonNull
    public final TextView textView;

    /**
     * The four image arguments share a type, so only their position ties each to imageFirst
     * through imageFourth; bind passes them first to fourth, matching its lookups.
     */
    public SquareGridItemBinding(@NonNull LinearLayout linearLayout, @NonNull SquareFrameLayout squareFrameLayout,
                                 @NonNull AppCompatImageView imageFirst2, @NonNull AppCompatImageView imageSecond2,
                                 @NonNull AppCompatImageView imageThird2, @NonNull AppCompatImageView imageFourth2,
                                 @NonNull TextView textView2) {
        this.linearRoot = linearLayout;
        this.squareFrame = squareFrameLayout;
        this.imageFirst = imageFirst2;
        this.imageSecond = imageSecond2;
        this.imageThird = imageThird2;
        this.imageFourth = imageFourth2;
        this.textView = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.linearRoot;
    }

  @NonNull
  public static SquareGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below does the attaching when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.square_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareGridItemBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      // squareFrame is looked up first, so a layout missing it reports squareFrame even if other
      // ids are also absent.
      id = R.id.squareFrame;
      SquareFrameLayout squareFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (squareFrameLayout == null) {
        break missingId;
      }
      id = R.id.imageFirst;
      AppCompatImageView imageFirst2 = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst2 == null) {
        break missingId;
      }
      id = R.id.imageSecond;
      AppCompatImageView imageSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond2 == null) {
        break missingId;
      }
      id = R.id.imageThird;
      AppCompatImageView imageThird2 = ViewBindings.findChildViewById(rootView, id);
      if (imageThird2 == null) {
        break missingId;
      }
      id = R.id.imageFourth;
      AppCompatImageView imageFourth2 = ViewBindings.findChildViewById(rootView, id);
      if (imageFourth2 == null) {
        break missingId;
      }
      id = R.id.textView;
      // Typed as the framework TextView, unlike the AppCompat text views used elsewhere, so any
      // TextView subclass with this id passes.
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }
      // Built after all six lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new SquareGridItemBinding((LinearLayout) rootView, squareFrameLayout, imageFirst2, imageSecond2, imageThird2, imageFourth2, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
