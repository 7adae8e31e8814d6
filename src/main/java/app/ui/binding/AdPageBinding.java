/*
 * Maps the ad_page layout onto eight typed fields. inflate creates the tree and may attach it to a
 * parent, then calls bind. bind finds seven descendants by id and, if every one is present, builds
 * the binding around the root. Otherwise it throws an exception naming the first id that was
 * absent, and no views after that one are searched.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kk.valtara.ext.view.AdContainerView;

/**
 * AdPageBinding - Binding for a layout with an ad container
 */
public final class AdPageBinding implements RootProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final AppCompatTextView btnApply;

    @NonNull
    public final AppCompatTextView btnUnlock;

    @NonNull
    public final AppCompatImageView iconLeft;

    @NonNull
    public final AppCompatImageView iconRight;

    @NonNull
    public final AppCompatTextView leftLabel;

    @NonNull
    public final AppCompatTextView tvDownloading;

    /**
     * btnApply, btnUnlock, leftLabel and tvDownloading share one type, as do iconLeft and
     * iconRight, so arguments passed in the wrong order still compile and only misbehave at
     * runtime.
     */
    public AdPageBinding(@NonNull ConstraintLayout root, @NonNull AdContainerView adContainer,
            @NonNull AppCompatTextView btnApply, @NonNull AppCompatTextView btnUnlock,
            @NonNull AppCompatImageView iconLeft, @NonNull AppCompatImageView iconRight,
            @NonNull AppCompatTextView leftLabel, @NonNull AppCompatTextView tvDownloading) {
        this.root = root;
        this.adContainer = adContainer;
        this.btnApply = btnApply;
        this.btnUnlock = btnUnlock;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.leftLabel = leftLabel;
        this.tvDownloading = tvDownloading;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static AdPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root; bind needs that
    // root, not the parent.
    View root = inflater.inflate(R.layout.ad_page, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the root is added before bind runs,
      // so a bind failure leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdPageBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.btnApply;
      AppCompatTextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }
      id = R.id.btnUnlock;
      AppCompatTextView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }
      // Looked up by the id ivClose but stored as iconLeft; likewise ivShare becomes iconRight, so
      // search the layout for those ids, not for the field names.
      id = R.id.ivClose;
      AppCompatImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }
      id = R.id.ivShare;
      AppCompatImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }
      id = R.id.leftLabel;
      AppCompatTextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }
      id = R.id.tvDownloading;
      AppCompatTextView tvDownloading = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloading == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root of the view tree is not a ConstraintLayout.
      return new AdPageBinding((ConstraintLayout) rootView, adContainer, btnApply, btnUnlock, iconLeft, iconRight, leftLabel, tvDownloading);
    }
    // Example: if tvDownloading is the first absent view, id still holds R.id.tvDownloading and
    // the message ends in ":id/tvDownloading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
