/*
 * Binds layout_ai_art_detail_widget, whose root is a LinearLayoutCompat holding a frame, two
 * images and a separator view. inflate builds the tree and calls bind, which finds the four
 * children in order and throws with the first missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import android.viewbinding.base.RootProvider;

public final class LinearPanelBinding implements RootProvider {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final AppCompatImageView imageStart;
    @NonNull
    public final AppCompatImageView imageEnd;
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final View separatorView;

    /**
     * imageStart2 and imageEnd2 share a type, so the compiler does not check their order in a
     * call; bind passes start before end, matching its lookup order.
     */
    public LinearPanelBinding(@NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull FrameLayout frameLayout1, @NonNull AppCompatImageView imageStart2, @NonNull AppCompatImageView imageEnd2, @NonNull View separatorView2) {
        this.rootLayout = linearLayoutCompat2;
        this.frameContainer = frameLayout1;
        this.imageStart = imageStart2;
        this.imageEnd = imageEnd2;
        this.separatorView = separatorView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  @NonNull
  public static LinearPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching waits for the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ai_art_detail_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearPanelBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.frameContainer;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }
      id = R.id.imageStart;
      AppCompatImageView imageStart2 = ViewBindings.findChildViewById(rootView, id);
      if (imageStart2 == null) {
        break missingId;
      }
      id = R.id.imageEnd;
      AppCompatImageView imageEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (imageEnd2 == null) {
        break missingId;
      }
      // separatorView is typed as View, so any view type with this id satisfies the lookup.
      id = R.id.separatorView;
      View separatorView2 = ViewBindings.findChildViewById(rootView, id);
      if (separatorView2 == null) {
        break missingId;
      }
      // Reached once all four are found; a root that is not a LinearLayoutCompat throws
      // ClassCastException here rather than the missing-view exception.
      return new LinearPanelBinding((LinearLayoutCompat) rootView, frameLayout1, imageStart2, imageEnd2, separatorView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
