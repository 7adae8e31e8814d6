/*
 * Binds the ad_recycler layout under a FrameLayout root: an ad container, a recycler view, a
 * progress bar, three image views, three buttons, a text tag and a FrameLayout field named
 * tvTitle. bind looks the children up in the constructor's argument order and builds the binding
 * only once all eleven are found. Otherwise it throws a NullPointerException naming the first
 * absent id. inflate routes through bind, so the same check applies to freshly inflated trees.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import android.viewbinding.base.RootProvider;

import com.kk.valtara.ext.view.AdContainerView;

public final class AdRecyclerBinding implements RootProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnTry;

  @NonNull
  public final AppCompatButton buttonTwo;

  @NonNull
  public final AdContainerView container;

  @NonNull
  public final AppCompatImageView ivAdChoices;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView rcyImgs;

  @NonNull
  public final AppCompatButton skipAdButton;

  /**
   * tvTitle is a FrameLayout, not a text view, so text setters are not available on it directly.
   */
  @NonNull
  public final FrameLayout tvTitle;

  @NonNull
  public final AppCompatTextView tvwAdTag;

  /**
   * Argument order differs from field order: tvTitle comes second, and the buttons follow rcyImgs,
   * with tvwAdTag between buttonTwo and skipAdButton. btnTry, buttonTwo and skipAdButton share a
   * type, as do the three image views, so a swap among them compiles.
   */
  public AdRecyclerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout tvTitle,
      @NonNull AdContainerView container, @NonNull AppCompatImageView ivAdChoices,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClose,
      @NonNull ProgressBar loadingProgress, @NonNull RecyclerView rcyImgs,
      @NonNull AppCompatButton btnTry, @NonNull AppCompatButton buttonTwo,
      @NonNull AppCompatTextView tvwAdTag, @NonNull AppCompatButton skipAdButton) {
    this.rootView = rootView;
    this.btnTry = btnTry;
    this.buttonTwo = buttonTwo;
    this.container = container;
    this.ivAdChoices = ivAdChoices;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.loadingProgress = loadingProgress;
    this.rcyImgs = rcyImgs;
    this.skipAdButton = skipAdButton;
    this.tvTitle = tvTitle;
    this.tvwAdTag = tvwAdTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdRecyclerBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Lookups run in constructor order, starting with tvTitle, so when several views are absent
    // the exception names the earliest of them; with ivBack and btnTry both absent, ivBack is
    // reported.
    missingId: {
      id = R.id.tvTitle;
      FrameLayout tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.container;
      AdContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.ivAdChoices;
      AppCompatImageView ivAdChoices = ViewBindings.findChildViewById(rootView, id);
      if (ivAdChoices == null) {
        break missingId;
      }
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }
      id = R.id.rcyImgs;
      RecyclerView rcyImgs = ViewBindings.findChildViewById(rootView, id);
      if (rcyImgs == null) {
        break missingId;
      }
      id = R.id.btnTry;
      AppCompatButton btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }
      id = R.id.buttonTwo;
      AppCompatButton buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }
      id = R.id.tvwAdTag;
      AppCompatTextView tvwAdTag = ViewBindings.findChildViewById(rootView, id);
      if (tvwAdTag == null) {
        break missingId;
      }
      id = R.id.skipAdButton;
      AppCompatButton skipAdButton = ViewBindings.findChildViewById(rootView, id);
      if (skipAdButton == null) {
        break missingId;
      }
      // The root must be a FrameLayout for this cast.
      return new AdRecyclerBinding((FrameLayout) rootView, tvTitle, container, ivAdChoices, ivBack, ivClose, loadingProgress, rcyImgs, btnTry, buttonTwo, tvwAdTag, skipAdButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
