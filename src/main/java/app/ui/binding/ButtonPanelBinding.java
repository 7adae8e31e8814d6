/*
 * Binds the fragment_theme_pack_keyboard_detail1 layout: a ConstraintLayout root with two buttons,
 * an unlock control, a preview card and image, a status view, a nested DownloadItemBinding and one
 * further view. bind resolves eight ids before calling the constructor. The constructor itself
 * resolves actionDone, so building an instance directly also fills that field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bralerix.ui.weiget.CenterTextLayout;
import com.bralerix.ui.weiget.StatusPageView;
import com.bralerix.widget.RatioImageView;

import android.viewbinding.base.RootProvider;

/**
 * Holds references to the views of one inflated layout so callers reach them without repeated
 * lookups. inflate and bind look the views up once.
 */
public final class ButtonPanelBinding implements RootProvider {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final AppCompatButton btnApply;
    @NonNull public final AppCompatButton btnDownload;
    @NonNull public final CenterTextLayout btnUnlock;
    @NonNull public final CardView cardThemePreview;
    @NonNull public final ConstraintLayout flContentLayout;
    @NonNull public final RatioImageView imgThemePreview;
    /**
     * This is the binding of an included layout, not a view, built from the view bind finds under
     * R.id.progressBar.
     */
    @NonNull public final DownloadItemBinding progressBar;
    @NonNull public final StatusPageView viewDetailStatus;
    /** Shown once the pack is applied; looked up in the root, so the callers' constructor stays. */
    @NonNull public final View actionDone;

    /**
     * btnApply and btnDownload are both AppCompatButton, so swapping them compiles; bind passes
     * them in parameter order.
     */
    public ButtonPanelBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatButton btnApply, @NonNull AppCompatButton btnDownload,
            @NonNull CenterTextLayout btnUnlock, @NonNull CardView cardThemePreview,
            @NonNull ConstraintLayout flContentLayout, @NonNull RatioImageView imgThemePreview,
            @NonNull DownloadItemBinding progressBar, @NonNull StatusPageView viewDetailStatus) {
        this.rootLayout = rootLayout;
        this.btnApply = btnApply;
        this.btnDownload = btnDownload;
        this.btnUnlock = btnUnlock;
        this.cardThemePreview = cardThemePreview;
        this.flContentLayout = flContentLayout;
        this.imgThemePreview = imgThemePreview;
        this.progressBar = progressBar;
        this.viewDetailStatus = viewDetailStatus;
        // Depends only on rootLayout, which is already set. findViewById searches the root and all
        // its descendants, so every constructor call fills this field, including direct calls that
        // bypass bind.
        this.actionDone = rootLayout.findViewById(R.id.actionDone);
    }

    /**
     * Returns the root passed to the constructor, the view the layout was inflated into.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and its XML layout attributes are not applied as
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends LayoutParams only. attachToRoot stays false, so the returned view is the layout
    // root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_theme_pack_keyboard_detail1, parent, false);
    // A true flag with a null parent would throw at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonPanelBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // A failed lookup breaks out. The block ends in a return, so the throw below is reached only
    // after a break.
    missingId: {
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
      CenterTextLayout btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }
      id = R.id.cardThemePreview;
      CardView cardThemePreview = ViewBindings.findChildViewById(rootView, id);
      if (cardThemePreview == null) {
        break missingId;
      }
      id = R.id.flContentLayout;
      ConstraintLayout flContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (flContentLayout == null) {
        break missingId;
      }
      id = R.id.imgThemePreview;
      RatioImageView imgThemePreview = ViewBindings.findChildViewById(rootView, id);
      if (imgThemePreview == null) {
        break missingId;
      }
      id = R.id.progressBar;
      // The include is found as a plain View and then handed to DownloadItemBinding.bind. Nothing
      // here catches an exception from that call, and viewDetailStatus is only looked up
      // afterwards.
      View progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }
      DownloadItemBinding progressBar = DownloadItemBinding.bind(progressBarView);
      id = R.id.viewDetailStatus;
      StatusPageView viewDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailStatus == null) {
        break missingId;
      }
      // rootView is cast to ConstraintLayout only after all eight lookups succeed, so a wrong root
      // type surfaces as ClassCastException rather than as a missing view.
      return new ButtonPanelBinding((ConstraintLayout) rootView, btnApply, btnDownload, btnUnlock, cardThemePreview, flContentLayout, imgThemePreview, progressBar, viewDetailStatus);
    }
    // Example: with no btnUnlock in the layout, the message ends in a name of the form
    // package:id/btnUnlock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
