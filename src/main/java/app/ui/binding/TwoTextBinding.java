/*
 * Binds the two_text layout: two text views under a LinearLayout root. bind looks up tv1Text, then
 * tv2Text, and throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import android.viewbinding.base.RootProvider;

public final class TwoTextBinding implements RootProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tv1Text;

  @NonNull
  public final AppCompatTextView tv2Text;

  /**
   * tv1Text and tv2Text share a type, so swapping them compiles and reverses the texts.
   */
  public TwoTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tv1Text, @NonNull AppCompatTextView tv2Text) {
    this.rootView = rootView;
    this.tv1Text = tv1Text;
    this.tv2Text = tv2Text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true needs a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.two_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTextBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // With both children absent, the message names tv1Text.
    missingId: {
      id = R.id.tv1Text;
      AppCompatTextView tv1Text = ViewBindings.findChildViewById(rootView, id);
      if (tv1Text == null) {
        break missingId;
      }
      id = R.id.tv2Text;
      AppCompatTextView tv2Text = ViewBindings.findChildViewById(rootView, id);
      if (tv2Text == null) {
        break missingId;
      }
      // The root must be a LinearLayout or a subclass of it for the cast.
      return new TwoTextBinding((LinearLayout) rootView, tv1Text, tv2Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
