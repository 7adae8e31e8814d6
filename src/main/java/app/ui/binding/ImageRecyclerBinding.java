/*
 * Binds the image_recycler layout: a LinearLayout root containing an ImageView and a RecyclerView.
 * inflate creates the tree and calls bind, which requires both children, reports the first one
 * missing by resource name, and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ImageRecyclerBinding implements ViewBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * bind only locates this view and sets nothing on it, so any adapter or layout manager is
     * configured elsewhere.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    public ImageRecyclerBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView) {
        super();
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

  @NonNull
  public static ImageRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout params; attachToParent true with a null parent fails at
   * addView.
   */
  @NonNull
  public static ImageRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRecyclerBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // If imageView is found but recyclerView is not, id is R.id.recyclerView at the break and the
    // exception names it.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException.
      return new ImageRecyclerBinding((LinearLayout) rootView, imageView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
