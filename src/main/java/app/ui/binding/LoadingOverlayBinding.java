/*
 * Binds the item_diy_font_view_holder layout: a FrameLayout root with two background views, two
 * image views, a ProgressBar and a text view. bind looks up the six children in order and calls
 * the constructor, or throws naming the first id not found. Both inflate methods finish in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import android.viewbinding.base.RootProvider;

public final class LoadingOverlayBinding implements RootProvider {
    @NonNull public final FrameLayout rootLayout;
    /**
     * bgLoading and bgSelected share a type, as do ivContent and ivSelected. Swapped constructor
     * arguments compile without error.
     */
    @NonNull public final View bgLoading;
    @NonNull public final View bgSelected;
    @NonNull public final AppCompatImageView ivContent;
    @NonNull public final AppCompatImageView ivSelected;
    @NonNull public final ProgressBar loadingBar;
    @NonNull public final AppCompatTextView tvContent;

    /**
     * Parameter order matches the field order and the argument list bind builds.
     */
    public LoadingOverlayBinding(@NonNull FrameLayout rootLayout, @NonNull View bgLoading,
            @NonNull View bgSelected, @NonNull AppCompatImageView ivContent,
            @NonNull AppCompatImageView ivSelected, @NonNull ProgressBar loadingBar,
            @NonNull AppCompatTextView tvContent) {
        this.rootLayout = rootLayout;
        this.bgLoading = bgLoading;
        this.bgSelected = bgSelected;
        this.ivContent = ivContent;
        this.ivSelected = ivSelected;
        this.loadingBar = loadingBar;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left unattached and its XML layout attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the FrameLayout root rather than parent; parent only
    // lends LayoutParams.
    View root = inflater.inflate(R.layout.item_diy_font_view_holder, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingOverlayBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.bgLoading;
      // findChildViewById returns null when no view under rootView has the id, which breaks out
      // with id still set to R.id.bgLoading.
      View bgLoading = ViewBindings.findChildViewById(rootView, id);
      if (bgLoading == null) {
        break missingId;
      }
      id = R.id.bgSelected;
      View bgSelected = ViewBindings.findChildViewById(rootView, id);
      if (bgSelected == null) {
        break missingId;
      }
      id = R.id.ivContent;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }
      id = R.id.ivSelected;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }
      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }
      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      // Runs only after all six lookups succeed; the cast requires a FrameLayout root.
      return new LoadingOverlayBinding((FrameLayout) rootView, bgLoading, bgSelected, ivContent, ivSelected, loadingBar, tvContent);
    }
    // Example: if only loadingBar is missing, the message ends in a name of the form
    // package:id/loadingBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
