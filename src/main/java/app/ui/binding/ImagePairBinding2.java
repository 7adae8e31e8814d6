/*
 * Wraps the image_pair2 layout, a ConstraintLayout root with a left and a right image, in a holder
 * with one final field per view. Both inflate methods end in bind. bind finds leftImage and then
 * rightImage by id, and throws with the missing id's resource name if either lookup fails.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImagePairBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView leftImage;
    @NonNull
    public final AppCompatImageView rightImage;

    public ImagePairBinding2(@NonNull ConstraintLayout root,
                            @NonNull AppCompatImageView leftImage,
                            @NonNull AppCompatImageView rightImage) {
        this.root = root;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static ImagePairBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePairBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.image_pair2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePairBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // If leftImage is missing, rightImage is never looked up, so the message names leftImage even
    // when both images are absent.
    missingId: {
      id = R.id.leftImage;
      AppCompatImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }
      id = R.id.rightImage;
      AppCompatImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }
      // The two images share a type, so only the argument order keeps leftImage and rightImage
      // from trading places.
      return new ImagePairBinding2((ConstraintLayout) rootView, leftImage, rightImage);
    }
    // Resolves the id of the failed lookup, for example one ending in id/rightImage, into the text
    // of the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
