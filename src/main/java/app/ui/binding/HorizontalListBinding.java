/*
 * Gives typed access to the horizontal_list layout, whose root and contentLayout are both
 * LinearLayoutCompat. bind looks up five children in a fixed order, from the ad container through
 * the recycler to the two text views, and builds the binding once all are found. Inflation always
 * passes through bind, so an inflated instance holds non-null views for every field, and the first
 * missing child is named in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.common.widgets.HorizontalRecyclerView;
import com.kk.valtara.ext.view.AdContainerView;

public final class HorizontalListBinding implements ViewBinding {

  /**
   * Comes from casting the view passed to bind, so the layout's root must be a LinearLayoutCompat.
   */
  @NonNull public final LinearLayoutCompat root;

  @NonNull public final AdContainerView adContainer;

  @NonNull public final LinearLayoutCompat contentLayout;

  /**
   * Typed as HorizontalRecyclerView, so the view under R.id.recyclerView has to be that class or a
   * subclass.
   */
  @NonNull public final HorizontalRecyclerView recyclerView;

  @NonNull public final AppCompatTextView titleText;

  @NonNull public final AppCompatTextView subtitleText;

  public HorizontalListBinding(
      @NonNull LinearLayoutCompat root,
      @NonNull AdContainerView adContainer,
      @NonNull LinearLayoutCompat contentLayout,
      @NonNull HorizontalRecyclerView recyclerView,
      @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText) {
    this.root = root;
    this.adContainer = adContainer;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static HorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView afterwards, which calls
    // into parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.horizontal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalListBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Each null lookup breaks here with id left on the failed view. If subtitleText alone is
    // missing, the four earlier views were found but the message names R.id.subtitleText.
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      HorizontalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      return new HorizontalListBinding((LinearLayoutCompat) rootView, adContainer, contentLayout, recyclerView, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
