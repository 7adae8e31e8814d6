/*
 * Binds the fragment_theme_pack_wallpaper_detail layout. Its ConstraintLayout root holds an apply
 * button, an unlock layout, a constraint Group, a nested progress block, a horizontal list and a
 * status page. bind resolves the six children by ID. The progressBar entry is found as a plain
 * view and then bound with ProgressDownloadBinding.bind, so its field holds that nested binding.
 * Binding stops at the first missing ID and throws a NullPointerException carrying its resource
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.common.widgets.HorizontalRecyclerView;
import com.bralerix.ui.weiget.CenterTextLayout;
import com.bralerix.ui.weiget.StatusPageView;

public final class GroupHorizontalBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton btnApply;

    /**
     * Typed as CenterTextLayout; the view under R.id.btnUnlock must be one, or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final CenterTextLayout btnUnlock;

    @NonNull
    public final Group contentGroup;

    /**
     * Holds a ProgressDownloadBinding rather than a view, so the views in that block are reached
     * through it.
     */
    @NonNull
    public final ProgressDownloadBinding progressBar;

    @NonNull
    public final HorizontalRecyclerView rvWallpaper;

    @NonNull
    public final StatusPageView statusPage;

    @Override
    @NonNull
    public final View getRoot() {
        // Returns rootLayout, the view that inflate attaches to a parent.
        return rootLayout;
    }

    public GroupHorizontalBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton btnApply, @NonNull CenterTextLayout btnUnlock, @NonNull Group contentGroup, @NonNull ProgressDownloadBinding progressBar, @NonNull HorizontalRecyclerView rvWallpaper, @NonNull StatusPageView statusPage) {
        this.rootLayout = rootLayout;
        this.btnApply = btnApply;
        this.btnUnlock = btnUnlock;
        this.contentGroup = contentGroup;
        this.progressBar = progressBar;
        this.rvWallpaper = rvWallpaper;
        this.statusPage = statusPage;
    }

  @NonNull
  public static GroupHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no generated layout params for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_theme_pack_wallpaper_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupHorizontalBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }
      id = R.id.btnUnlock;
      CenterTextLayout btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }
      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }
      id = R.id.progressBar;
      // Looked up as a plain View because it is only passed on to ProgressDownloadBinding.bind.
      View progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }
      // Any exception from ProgressDownloadBinding.bind propagates from here; id is reset before
      // the next lookup.
      ProgressDownloadBinding progressBar = ProgressDownloadBinding.bind(progressBarView);
      id = R.id.rvWallpaper;
      HorizontalRecyclerView rvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (rvWallpaper == null) {
        break missingId;
      }
      id = R.id.statusPage;
      StatusPageView statusPage = ViewBindings.findChildViewById(rootView, id);
      if (statusPage == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new GroupHorizontalBinding((ConstraintLayout) rootView, btnApply, btnUnlock, contentGroup, progressBar, rvWallpaper, statusPage);
    }
    // If btnApply, btnUnlock and contentGroup are found but progressBar is missing, id is
    // R.id.progressBar here, and ProgressDownloadBinding.bind is never called.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
