/*
 * Binds the progress_card layout: an image view, a progress bar and an inner ConstraintLayout
 * under a ConstraintLayout root. bind looks up tvFive1, pbLoading and llLove in that order and
 * throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.viewbinding.base.RootProvider;

public final class ProgressCardBinding implements RootProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * llLove has the same type as rootView but is a separate child found by id, not the root.
   */
  @NonNull
  public final ConstraintLayout llLove;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * tvFive1 is an image view despite its prefix.
   */
  @NonNull
  public final AppCompatImageView tvFive1;

  /**
   * After rootView, the arguments run in reverse of the field order: tvFive1, pbLoading, then
   * llLove. rootView and llLove share a type, so swapping them compiles.
   */
  public ProgressCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView tvFive1, @NonNull ProgressBar pbLoading,
      @NonNull ConstraintLayout llLove) {
    this.rootView = rootView;
    this.llLove = llLove;
    this.pbLoading = pbLoading;
    this.tvFive1 = tvFive1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressCardBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Lookups follow the constructor's order, so with pbLoading and llLove both absent, pbLoading
    // is named.
    missingId: {
      id = R.id.tvFive1;
      AppCompatImageView tvFive1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFive1 == null) {
        break missingId;
      }
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }
      id = R.id.llLove;
      ConstraintLayout llLove = ViewBindings.findChildViewById(rootView, id);
      if (llLove == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout; it is cast separately from llLove, which is found by
      // id.
      return new ProgressCardBinding((ConstraintLayout) rootView, tvFive1, pbLoading, llLove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
