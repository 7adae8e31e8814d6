/*
 * Wraps the label_grid layout, a LinearLayoutCompat root with an inner LinearLayoutCompat, a
 * RatioImageView photo and four text labels. inflate produces the tree and calls bind, which
 * resolves the six children in order. bind either returns a full binding or throws a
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bralerix.widget.RatioImageView;

/**
 * This class has information about a layout.
 */
public final class LabelGridBinding implements android.viewbinding.base.RootProvider {
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * contentLayout is a separate LinearLayoutCompat below the root. Because the lookup skips the
     * root itself, this id has to sit on a child.
     */
    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final RatioImageView photo;

    /**
     * The four labels share one type and differ only by id, labelOne through labelFour.
     */
    @NonNull
    public final AppCompatTextView labelOne;

    @NonNull
    public final AppCompatTextView labelTwo;

    @NonNull
    public final AppCompatTextView labelThree;

    @NonNull
    public final AppCompatTextView labelFour;

    /**
     * Stores all seven references as given; bind supplies them all from one inflated tree.
     */
    public LabelGridBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat contentLayout, @NonNull RatioImageView photo,
            @NonNull AppCompatTextView labelOne, @NonNull AppCompatTextView labelTwo,
            @NonNull AppCompatTextView labelThree, @NonNull AppCompatTextView labelFour) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.photo = photo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static LabelGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root as the return value so bind's LinearLayoutCompat cast applies to it.
    // addView runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.label_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelGridBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.photo;
      RatioImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }
      id = R.id.labelOne;
      AppCompatTextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }
      id = R.id.labelTwo;
      AppCompatTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }
      id = R.id.labelThree;
      AppCompatTextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }
      id = R.id.labelFour;
      AppCompatTextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }
      // Six lookups passed; the LinearLayoutCompat cast is the last step that can throw.
      return new LabelGridBinding((LinearLayoutCompat) rootView, contentLayout, photo, labelOne, labelTwo, labelThree, labelFour);
    }
    // With photo present and labelTwo absent, id has moved through contentLayout, photo and
    // labelOne to labelTwo, which is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
