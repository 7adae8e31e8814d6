/*
 * Binds view_image_text, keeping its root as a plain View and requiring two AppCompatImageViews,
 * imageLast and imageVector, and a text view. bind finds them in that order and throws
 * NullPointerException naming the first missing id; otherwise it builds the binding with rootView
 * as given.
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

/**
 * View Binding实现
 */
public final class ViewImageTextBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Typed as View, so bind needs no cast and accepts any root class.
     */
    public final @NonNull
    View root;

    public final @NonNull
    AppCompatImageView imageLast;

    /**
     * Shares the AppCompatImageView type with imageLast; only the ids in bind and the constructor
     * positions keep them apart.
     */
    public final @NonNull
    AppCompatImageView imageVector;

    public final @NonNull
    AppCompatTextView textView;

    public ViewImageTextBinding(final @NonNull View root, final @NonNull AppCompatImageView imageLast, final @NonNull AppCompatImageView imageVector, final @NonNull AppCompatTextView textView) {
        this.root = root;
        this.imageLast = imageLast;
        this.imageVector = imageVector;
        this.textView = textView;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }

  @NonNull
  public static ViewImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. Attaching by addView requires a non-null parent and happens before
    // bind.
    View root = inflater.inflate(R.layout.view_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageTextBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Example: if imageLast exists but imageVector does not, id is R.id.imageVector at the break,
    // and textView is not searched.
    missingId: {
      id = R.id.imageLast;
      AppCompatImageView imageLast = ViewBindings.findChildViewById(rootView, id);
      if (imageLast == null) {
        break missingId;
      }
      id = R.id.imageVector;
      AppCompatImageView imageVector = ViewBindings.findChildViewById(rootView, id);
      if (imageVector == null) {
        break missingId;
      }
      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      // There is no root cast here, so the only failures are missing children or children of the
      // wrong class.
      return new ViewImageTextBinding(rootView, imageLast, imageVector, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
