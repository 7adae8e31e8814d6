/*
 * Gives typed access to the alle_dor_home layout: a FrameLayout root plus eight descendants found
 * by id. inflate creates the tree from R.layout.alle_dor_home and passes its root to bind, and
 * bind can also be called on a tree built elsewhere. An instance exists only when all eight ids
 * resolve; otherwise bind throws, so callers never see a half-filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bralerix.ai.art.widget.AlleDorHomeLayout;
import com.bralerix.ui.weiget.CenterTextLayout;

import androidx.viewbinding.ViewBinding;

public final class AlleDorHomeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AlleDorHomeLayout homeLayout;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatImageView image;

    /**
     * textOne through textFour share the CenterTextLayout type, so only the id used in bind ties
     * each field to its place in the layout.
     */
    @NonNull
    public final CenterTextLayout textOne;

    /**
     * Typed as plain View, so any view class under R.id.divider is accepted without a cast
     * failure.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final CenterTextLayout textTwo;

    @NonNull
    public final CenterTextLayout textThree;

    @NonNull
    public final CenterTextLayout textFour;

    /**
     * The constructor is public, so code other than bind can build a binding from arbitrary views.
     * The four CenterTextLayout arguments share one type, so their order must match the fields,
     * because a swap would still compile.
     */
    public AlleDorHomeBinding(@NonNull FrameLayout root, @NonNull AlleDorHomeLayout homeLayout,
            @NonNull FrameLayout frame, @NonNull AppCompatImageView image,
            @NonNull CenterTextLayout textOne, @NonNull View divider,
            @NonNull CenterTextLayout textTwo, @NonNull CenterTextLayout textThree,
            @NonNull CenterTextLayout textFour) {
        this.root = root;
        this.homeLayout = homeLayout;
        this.frame = frame;
        this.image = image;
        this.textOne = textOne;
        this.divider = divider;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static AlleDorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers that attach the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlleDorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's LayoutParams here; attaching is left to the
    // explicit addView.
    View root = inflater.inflate(R.layout.alle_dor_home, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs eight lookups, homeLayout first and textFour last; the first null ends the search, and
   * later ids are not checked.
   */
  @NonNull
  public static AlleDorHomeBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      // The search covers only the views under rootView, so a root that itself carried
      // R.id.homeLayout would not satisfy this lookup.
      id = R.id.homeLayout;
      AlleDorHomeLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.textOne;
      CenterTextLayout textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.textTwo;
      CenterTextLayout textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }
      id = R.id.textThree;
      CenterTextLayout textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }
      id = R.id.textFour;
      CenterTextLayout textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }
      // Casting rootView to FrameLayout is the only check on the root; any other root class throws
      // ClassCastException here.
      return new AlleDorHomeBinding((FrameLayout) rootView, homeLayout, frame, image, textOne, divider, textTwo, textThree, textFour);
    }
    // Reached only by a break, so id is the first of the eight ids that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
