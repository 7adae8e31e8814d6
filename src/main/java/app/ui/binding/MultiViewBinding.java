/*
 * Binds the multi_view layout: a FrameLayout root with two divider views, three frame containers,
 * two icons and a title text, held as nine final fields. inflate builds the layout and passes it
 * to bind, which finds the eight children by id in field order and either returns the binding or
 * throws NullPointerException naming the first id it could not find.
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
import androidx.appcompat.widget.AppCompatTextView;

import android.viewbinding.base.RootProvider;

public final class MultiViewBinding implements RootProvider {

    /** Nullable views: false. */
    @NonNull
    public final FrameLayout root;

    /** Nullable views: false. */
    @NonNull
    public final View dividerTop;

    /** Nullable views: false. */
    @NonNull
    public final View dividerBottom;

    /** Nullable views: false. */
    @NonNull
    public final FrameLayout firstContainer;

    /** Nullable views: false. */
    @NonNull
    public final FrameLayout secondContainer;

    /** Nullable views: false. */
    @NonNull
    public final FrameLayout thirdContainer;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatImageView firstIcon;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatImageView secondIcon;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Three groups share a type, the two dividers, the three containers and the two icons, so a
     * swapped argument within a group compiles; nothing is checked.
     */
    public MultiViewBinding(@NonNull FrameLayout root,
            @NonNull View dividerTop,
            @NonNull View dividerBottom,
            @NonNull FrameLayout firstContainer,
            @NonNull FrameLayout secondContainer,
            @NonNull FrameLayout thirdContainer,
            @NonNull AppCompatImageView firstIcon,
            @NonNull AppCompatImageView secondIcon,
            @NonNull AppCompatTextView titleText) {
        this.root = root;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static MultiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; addView below attaches and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.multi_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiViewBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // A break leaves id at the lookup that failed; with secondContainer absent, for example, the
    // message names R.id.secondContainer and the four later lookups never run. A child whose type
    // differs from its local throws ClassCastException at the assignment.
    missingId: {
      id = R.id.dividerTop;
      // The dividers are plain Views, so any view type with these ids is accepted.
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }
      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }
      // root is itself a FrameLayout, but firstContainer, secondContainer and thirdContainer are
      // separate children looked up by their own ids.
      id = R.id.firstContainer;
      FrameLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }
      id = R.id.secondContainer;
      FrameLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }
      id = R.id.thirdContainer;
      FrameLayout thirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }
      id = R.id.firstIcon;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }
      id = R.id.secondIcon;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The order here must follow the constructor's exactly, since same-typed views would swap
      // without error; the cast throws ClassCastException for a root that is not a FrameLayout.
      return new MultiViewBinding((FrameLayout) rootView, dividerTop, dividerBottom, firstContainer, secondContainer, thirdContainer, firstIcon, secondIcon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
