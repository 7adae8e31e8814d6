/*
 * Binds the frame_divider layout with a FrameLayout root. inflate builds and may attach it, then
 * bind fetches the indicator and two icons by id and returns them, or throws and names the first
 * id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Binding of one tab of the theme maker's tab strip (frame_divider): the tab's selector icon, its
 * finished icon and the selection indicator.
 */
public final class FrameDividerBinding implements RootProvider {
    @NonNull
    public final FrameLayout root;

    /**
     * A plain View, so only View methods such as visibility are available without a cast.
     */
    @NonNull
    public final View indicator;

    @NonNull
    public final AppCompatImageView ivCompat;

    @NonNull
    public final AppCompatImageView ivFinish;

    public FrameDividerBinding(@NonNull FrameLayout root, @NonNull View indicator,
            @NonNull AppCompatImageView ivCompat, @NonNull AppCompatImageView ivFinish) {
        this.root = root;
        this.indicator = indicator;
        this.ivCompat = ivCompat;
        this.ivFinish = ivFinish;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static FrameDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind gets the FrameLayout root itself.
    View root = inflater.inflate(R.layout.frame_divider, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameDividerBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Order is indicator, ivCompat, ivFinish; the search ends at the first null, so a missing
    // indicator hides whether the icons exist.
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      id = R.id.ivCompat;
      AppCompatImageView ivCompat = ViewBindings.findChildViewById(rootView, id);
      if (ivCompat == null) {
        break missingId;
      }
      id = R.id.ivFinish;
      AppCompatImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }
      // ClassCastException if the root is not a FrameLayout.
      return new FrameDividerBinding((FrameLayout) rootView, indicator, ivCompat, ivFinish);
    }
    // A missing ivFinish, for example, produces "Missing required view with ID:
    // <package>:id/ivFinish".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
