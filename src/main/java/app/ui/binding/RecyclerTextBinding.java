/*
 * Binds the recycler_text layout: a ConstraintLayout root holding an image, a RecyclerView and a
 * text view. inflate builds the tree from R.layout.recycler_text and passes its root to bind. bind
 * finds the three children in field order, casts the root, and throws naming the first id without
 * a view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView image;

    /**
     * Only the RecyclerView itself is bound; its adapter and item views are set up outside this
     * class.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final AppCompatTextView text;

    /**
     * Stores the views as given; bind is the path that confirms each was found.
     */
    public RecyclerTextBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView image,
            @NonNull RecyclerView recycler, @NonNull AppCompatTextView text) {
        this.root = root;
        this.image = image;
        this.recycler = recycler;
        this.text = text;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never attaches; the addView below attaches when asked
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks image, recycler and text in that order; with recycler and text both missing, only
   * recycler is named.
   */
  @NonNull
  public static RecyclerTextBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      // The root is cast last, so a non-ConstraintLayout root fails after all three lookups
      // succeed.
      return new RecyclerTextBinding((ConstraintLayout) rootView, image, recycler, text);
    }
    // Only a break reaches here, so id is the first of the three that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
