/*
 * Gives typed access to a detail screen layout with a ConstraintLayout root. The root holds an ad
 * container, three buttons, back and share images, a nested content layout, a header block, a
 * list, an empty-state text and a status page. inflate creates the view tree and hands its root to
 * bind, which resolves eleven children by ID. headerPanel is found as a plain view and then passed
 * to LoadingBinding.bind, so its field holds that nested binding rather than a view. Binding stops
 * at the first missing ID and throws with that ID's resource name.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.StatusPageView;

public final class AdStatusListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final AppCompatButton btnApply;

    @NonNull
    public final AppCompatButton btnDownload;

    @NonNull
    public final AppCompatButton btnUnlock;

    /**
     * A ConstraintLayout inside the tree, distinct from rootLayout; both have the same type, so
     * only their position tells the constructor arguments apart.
     */
    @NonNull
    public final ConstraintLayout flContentLayout;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final AppCompatImageView imgShare;

    /**
     * Holds a LoadingBinding built from the view with ID headerPanel, so the views inside that
     * block are reached through this nested binding.
     */
    @NonNull
    public final LoadingBinding headerPanel;

    @NonNull
    public final RecyclerView rvResList;

    @NonNull
    public final AppCompatTextView emptyText;

    @NonNull
    public final StatusPageView viewDetailStatus;

    @Override
    @NonNull
    public final View getRoot() {
        // Returns rootLayout, the view inflate attaches when attachToParent is true.
        return rootLayout;
    }

    public AdStatusListBinding(@NonNull ConstraintLayout rootLayout, @NonNull AdContainerView adContainer, @NonNull AppCompatButton btnApply, @NonNull AppCompatButton btnDownload, @NonNull AppCompatButton btnUnlock, @NonNull ConstraintLayout flContentLayout, @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgShare, @NonNull LoadingBinding headerPanel, @NonNull RecyclerView rvResList, @NonNull AppCompatTextView emptyText, @NonNull StatusPageView viewDetailStatus) {
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.btnApply = btnApply;
        this.btnDownload = btnDownload;
        this.btnUnlock = btnUnlock;
        this.flContentLayout = flContentLayout;
        this.imgBack = imgBack;
        this.imgShare = imgShare;
        this.headerPanel = headerPanel;
        this.rvResList = rvResList;
        this.emptyText = emptyText;
        this.viewDetailStatus = viewDetailStatus;
    }

  @NonNull
  public static AdStatusListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.activity_britenix_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdStatusListBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }
      id = R.id.btnDownload;
      AppCompatButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }
      id = R.id.btnUnlock;
      AppCompatButton btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }
      id = R.id.flContentLayout;
      ConstraintLayout flContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (flContentLayout == null) {
        break missingId;
      }
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }
      id = R.id.imgShare;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }
      id = R.id.headerPanel;
      // Looked up as a plain View because it is only handed to LoadingBinding.bind below.
      View headerPanelView = ViewBindings.findChildViewById(rootView, id);
      if (headerPanelView == null) {
        break missingId;
      }
      // Any exception from LoadingBinding.bind propagates from here. If that call returns, id is
      // reassigned before the next check, so a later gap is still named correctly.
      LoadingBinding headerPanel = LoadingBinding.bind(headerPanelView);
      id = R.id.rvResList;
      RecyclerView rvResList = ViewBindings.findChildViewById(rootView, id);
      if (rvResList == null) {
        break missingId;
      }
      id = R.id.emptyText;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }
      id = R.id.viewDetailStatus;
      StatusPageView viewDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailStatus == null) {
        break missingId;
      }
      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException.
      return new AdStatusListBinding((ConstraintLayout) rootView, adContainer, btnApply, btnDownload, btnUnlock, flContentLayout, imgBack, imgShare, headerPanel, rvResList, emptyText, viewDetailStatus);
    }
    // If the first seven lookups succeed but no view has ID headerPanel, id still holds
    // R.id.headerPanel at the break, and the message names it. rvResList and the later views are
    // then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
