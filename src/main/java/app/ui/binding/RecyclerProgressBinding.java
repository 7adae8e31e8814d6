/*
 * Binds the recycler_progress layout: a LinearLayout root containing a RecyclerView, an ImageView,
 * a nested LinearLayout, two frames, a ProgressBar and three text views. inflate builds the tree,
 * and bind searches the nine children by id in a fixed order, then passes them with the root to
 * the constructor once all are found. A missing child ends bind with a NullPointerException naming
 * its id, so every field of a returned binding refers to a real view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerProgressBinding implements RootProvider {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;
  @NonNull
  public final TextView moreAppsText;


    /**
     * The constructor only stores references, so the order of its assignments has no effect. What
     * matters is that bind's arguments line up with the parameters: the three TextView and two
     * FrameLayout parameters share types, so a swap would still compile.
     */
    public RecyclerProgressBinding(@NonNull LinearLayout rootLayout,
            @NonNull RecyclerView recyclerView, @NonNull ImageView imageView,
            @NonNull LinearLayout bottomLayout, @NonNull FrameLayout topFrame,
            @NonNull FrameLayout bottomFrame, @NonNull ProgressBar progressBar,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView moreAppsText) {
    this.moreAppsText = moreAppsText;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.bottomLayout = bottomLayout;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static RecyclerProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerProgressBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // The lookup order is recyclerView, imageView, bottomLayout, topFrame, bottomFrame,
    // progressBar, titleText, subtitleText, moreAppsText. The block is left by break at the first
    // null, with id naming that view. For example, if progressBar and moreAppsText are both
    // missing, five lookups succeed and the message names progressBar.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      id = R.id.topFrame;
      FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }
      id = R.id.bottomFrame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.moreAppsText;
      TextView moreAppsText = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsText == null) {
        break missingId;
      }
      // Reached only when all nine lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new RecyclerProgressBinding((LinearLayout) rootView, recyclerView, imageView, bottomLayout, topFrame, bottomFrame, progressBar, titleText, subtitleText, moreAppsText);
    }
    // getResourceName yields the full package:id/entry name of the missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
