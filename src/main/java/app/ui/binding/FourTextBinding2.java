/*
 * Binds the four_text2 layout, a ConstraintLayout root that contains a nested ConstraintLayout and
 * four text views. inflate produces the tree and delegates to bind. bind resolves innerLayout
 * first and then the texts in order, and returns the binding only when all five are present. The
 * search stops at the first missing ID and raises a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FourTextBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Separate from rootLayout. Both are ConstraintLayout, so swapping the first two constructor
     * arguments would still compile.
     */
    @NonNull
    public final ConstraintLayout innerLayout;

    /**
     * textFirst through textFourth share one type, so the constructor matches them to fields only
     * by position.
     */
    @NonNull
    public final AppCompatTextView textFirst;

    @NonNull
    public final AppCompatTextView textSecond;

    @NonNull
    public final AppCompatTextView textThird;

    @NonNull
    public final AppCompatTextView textFourth;

    @Override
    @NonNull
    public final View getRoot() {
        // Returns rootLayout, the view that inflate attaches when asked.
        return rootLayout;
    }

    public FourTextBinding2(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout innerLayout, @NonNull AppCompatTextView textFirst, @NonNull AppCompatTextView textSecond, @NonNull AppCompatTextView textThird, @NonNull AppCompatTextView textFourth) {
        this.rootLayout = rootLayout;
        this.innerLayout = innerLayout;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }

  @NonNull
  public static FourTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no generated layout params and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.four_text2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourTextBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.innerLayout;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }
      id = R.id.textFirst;
      AppCompatTextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }
      id = R.id.textSecond;
      AppCompatTextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }
      id = R.id.textThird;
      AppCompatTextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }
      id = R.id.textFourth;
      AppCompatTextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FourTextBinding2((ConstraintLayout) rootView, innerLayout, textFirst, textSecond, textThird, textFourth);
    }
    // If innerLayout, textFirst and textSecond are found but textThird is not, id is
    // R.id.textThird here, and textFourth is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
