/*
 * Binds the ad_panel layout: a ConstraintLayout root with an ad container, two nested preview
 * bindings, two ratio frames, two relative layouts, an image and three text views. bind resolves
 * each required child in turn; the two preview children are found as plain views and wrapped by
 * KeyboardPreviewBinding4.bind before the next lookup. The first absent id stops binding with a
 * NullPointerException naming it, so no partial binding is ever returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.viewbinding.base.RootProvider;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.widget.RatioFrameLayout;

public final class AdPanelBinding implements RootProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AdContainerView container;

  /**
   * Nested binding over the child with id includedFive1; that child's own views are reached
   * through it, not through this class.
   */
  @NonNull
  public final KeyboardPreviewBinding4 includedFive1;

  @NonNull
  public final KeyboardPreviewBinding4 includedFive2;

  @NonNull
  public final AppCompatImageView ivMusicLogo;

  @NonNull
  public final RatioFrameLayout layoutRoot;

  @NonNull
  public final RatioFrameLayout layoutRoot2;

  @NonNull
  public final RelativeLayout rlDownloadFive;

  @NonNull
  public final RelativeLayout rlFive2;

  @NonNull
  public final AppCompatTextView tvMusicName;

  @NonNull
  public final AppCompatTextView tvTwo;

  @NonNull
  public final AppCompatTextView tvTwo2;

  /**
   * Arguments follow field order. Several groups share a type (the two nested bindings, the two
   * ratio frames, the two relative layouts, the three text views), so a swap inside a group
   * compiles but binds the wrong views.
   */
  public AdPanelBinding(@NonNull ConstraintLayout rootView, @NonNull AdContainerView container,
      @NonNull KeyboardPreviewBinding4 includedFive1,
      @NonNull KeyboardPreviewBinding4 includedFive2, @NonNull AppCompatImageView ivMusicLogo,
      @NonNull RatioFrameLayout layoutRoot, @NonNull RatioFrameLayout layoutRoot2,
      @NonNull RelativeLayout rlDownloadFive, @NonNull RelativeLayout rlFive2,
      @NonNull AppCompatTextView tvMusicName, @NonNull AppCompatTextView tvTwo,
      @NonNull AppCompatTextView tvTwo2) {
    this.rootView = rootView;
    this.container = container;
    this.includedFive1 = includedFive1;
    this.includedFive2 = includedFive2;
    this.ivMusicLogo = ivMusicLogo;
    this.layoutRoot = layoutRoot;
    this.layoutRoot2 = layoutRoot2;
    this.rlDownloadFive = rlDownloadFive;
    this.rlFive2 = rlFive2;
    this.tvMusicName = tvMusicName;
    this.tvTwo = tvTwo;
    this.tvTwo2 = tvTwo2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdPanelBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.container;
      AdContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.includedFive1;
      // The child is fetched as a plain View because its wrapping binding, not a widget type, is
      // what gets stored; it must be non-null before it is wrapped.
      View includedFive1View = ViewBindings.findChildViewById(rootView, id);
      if (includedFive1View == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged, and the later lookups never run.
      KeyboardPreviewBinding4 includedFive1 = KeyboardPreviewBinding4.bind(includedFive1View);
      id = R.id.includedFive2;
      View includedFive2View = ViewBindings.findChildViewById(rootView, id);
      if (includedFive2View == null) {
        break missingId;
      }
      KeyboardPreviewBinding4 includedFive2 = KeyboardPreviewBinding4.bind(includedFive2View);
      id = R.id.ivMusicLogo;
      AppCompatImageView ivMusicLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicLogo == null) {
        break missingId;
      }
      id = R.id.layoutRoot;
      RatioFrameLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }
      id = R.id.layoutRoot2;
      RatioFrameLayout layoutRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot2 == null) {
        break missingId;
      }
      id = R.id.rlDownloadFive;
      RelativeLayout rlDownloadFive = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadFive == null) {
        break missingId;
      }
      id = R.id.rlFive2;
      RelativeLayout rlFive2 = ViewBindings.findChildViewById(rootView, id);
      if (rlFive2 == null) {
        break missingId;
      }
      id = R.id.tvMusicName;
      AppCompatTextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }
      id = R.id.tvTwo;
      AppCompatTextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }
      id = R.id.tvTwo2;
      AppCompatTextView tvTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo2 == null) {
        break missingId;
      }
      // The root cast requires a ConstraintLayout; the argument list mirrors the constructor's
      // parameter order.
      return new AdPanelBinding((ConstraintLayout) rootView, container, includedFive1, includedFive2, ivMusicLogo, layoutRoot, layoutRoot2, rlDownloadFive, rlFive2, tvMusicName, tvTwo, tvTwo2);
    }
    // Reached only through a break, so id holds the first absent view in lookup order, for example
    // R.id.layoutRoot2 when every view before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
