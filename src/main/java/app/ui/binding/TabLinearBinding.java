/*
 * Binds the tab_linear layout: two inner LinearLayoutCompat containers and a text view under a
 * LinearLayoutCompat root. bind finds layoutTwo, layoutThree and textView in that order and throws
 * a NullPointerException naming the first absent id.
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

import android.viewbinding.base.RootProvider;

public final class TabLinearBinding implements RootProvider {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * layoutTwo and layoutThree are children found by id; neither is the root, though both share its
   * type.
   */
  @NonNull
  public final LinearLayoutCompat layoutTwo;

  @NonNull
  public final LinearLayoutCompat layoutThree;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * rootView, layoutTwo and layoutThree are all LinearLayoutCompat, so a swapped argument
   * compiles silently. getRoot returns only the first.
   */
  public TabLinearBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutTwo, @NonNull LinearLayoutCompat layoutThree,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLinearBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // The root itself is not looked up by id; only its descendants are searched, so the root's own
    // id plays no part.
    missingId: {
      id = R.id.layoutTwo;
      LinearLayoutCompat layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }
      // With layoutThree and textView both absent, the message names layoutThree.
      id = R.id.layoutThree;
      LinearLayoutCompat layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }
      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      // The cast requires a LinearLayoutCompat root, and with three same-typed views the argument
      // order here must match the constructor exactly.
      return new TabLinearBinding((LinearLayoutCompat) rootView, layoutTwo, layoutThree, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
