/*
 * Resolves the row layout's ten descendants by id and stores them with the ConstraintLayout root
 * in public final fields: a CenterTextLayout, a RatioImageView, five image views, a LinearLayout
 * and two text views. inflate builds the tree and delegates to bind. bind checks the ids in the
 * order below and either returns the binding or throws a NullPointerException naming the first id
 * it could not find, so it never returns a binding with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralerix.ui.weiget.CenterTextLayout;
import com.bralerix.widget.RatioImageView;

/**
 * Binding of a row of the theme maker's unlock list (item_diy_unlock_view); the constructor takes
 * eleven views in field order.
 */
public final class CenterTextListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CenterTextLayout btnUnlockAd;

  @NonNull
  public final RatioImageView ivBgImage;

  @NonNull
  public final AppCompatImageView ivCustomBgTag;

  @NonNull
  public final AppCompatImageView ivButton;

  @NonNull
  public final AppCompatImageView ivFontThumb;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final AppCompatImageView ivComplete;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final AppCompatTextView tvResText;

  @NonNull
  public final AppCompatTextView tvFontThumb;

  /**
   * Assigns without validation; only bind guarantees the views are non-null, and a direct call
   * with null is accepted.
   */
  public CenterTextListBinding(@NonNull ConstraintLayout root,
      @NonNull CenterTextLayout btnUnlockAd, @NonNull RatioImageView ivBgImage,
      @NonNull AppCompatImageView ivCustomBgTag, @NonNull AppCompatImageView ivButton,
      @NonNull AppCompatImageView ivFontThumb, @NonNull AppCompatImageView ivContent,
      @NonNull AppCompatImageView ivComplete, @NonNull LinearLayout llLoading,
      @NonNull AppCompatTextView tvResText, @NonNull AppCompatTextView tvFontThumb) {
    this.root = root;
    this.btnUnlockAd = btnUnlockAd;
    this.ivBgImage = ivBgImage;
    this.ivCustomBgTag = ivCustomBgTag;
    this.ivButton = ivButton;
    this.ivFontThumb = ivFontThumb;
    this.ivContent = ivContent;
    this.ivComplete = ivComplete;
    this.llLoading = llLoading;
    this.tvResText = tvResText;
    this.tvFontThumb = tvFontThumb;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CenterTextListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root comes back detached and without
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only informs the root's layout params
    // here and addView performs the attach; attachToParent true with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_diy_unlock_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterTextListBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.btnUnlockAd;
      // Searching starts under rootView; a root that is not a ViewGroup yields null here, and the
      // error names btnUnlockAd.
      CenterTextLayout btnUnlockAd = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockAd == null) {
        break missingId;
      }
      id = R.id.ivBgImage;
      RatioImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImage == null) {
        break missingId;
      }
      id = R.id.ivCustomBgTag;
      // A view with this id but a class other than AppCompatImageView makes the assignment throw
      // ClassCastException, bypassing the missing-view message.
      AppCompatImageView ivCustomBgTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomBgTag == null) {
        break missingId;
      }
      id = R.id.ivButton;
      AppCompatImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }
      id = R.id.ivFontThumb;
      AppCompatImageView ivFontThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivFontThumb == null) {
        break missingId;
      }
      id = R.id.ivContent;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }
      id = R.id.ivComplete;
      AppCompatImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }
      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }
      id = R.id.tvResText;
      AppCompatTextView tvResText = ViewBindings.findChildViewById(rootView, id);
      if (tvResText == null) {
        break missingId;
      }
      id = R.id.tvFontThumb;
      AppCompatTextView tvFontThumb = ViewBindings.findChildViewById(rootView, id);
      if (tvFontThumb == null) {
        break missingId;
      }
      // Reached only after all ten lookups succeed; the root cast to ConstraintLayout is checked
      // last and throws ClassCastException for any other root class.
      return new CenterTextListBinding((ConstraintLayout) rootView, btnUnlockAd, ivBgImage, ivCustomBgTag, ivButton, ivFontThumb, ivContent, ivComplete, llLoading, tvResText, tvFontThumb);
    }
    // id holds whichever lookup broke out. With llLoading absent, the first seven lookups succeed
    // and the message ends with llLoading's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
