package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * View Binding实现
 */
public final class RelativeImageTextBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Same child fields as ViewImageTextBinding; here the root keeps its RelativeLayout type.
     */
    public final @NonNull
    RelativeLayout root;

    public final @NonNull
    AppCompatImageView imageLast;

    public final @NonNull
    AppCompatImageView imageVector;

    public final @NonNull
    AppCompatTextView textView;

    /**
     * imageLast and imageVector share a type, so swapped arguments compile and are stored without
     * complaint.
     */
    public RelativeImageTextBinding(final @NonNull RelativeLayout root, final @NonNull AppCompatImageView imageLast, final @NonNull AppCompatImageView imageVector, final @NonNull AppCompatTextView textView) {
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
  public static RelativeImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.relative_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeImageTextBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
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
      return new RelativeImageTextBinding((RelativeLayout) rootView, imageLast, imageVector, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
