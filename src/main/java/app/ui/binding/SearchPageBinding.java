/*
 * Binds the search_page layout, a ConstraintLayout with an ad container, buttons, icons, labels, a
 * content frame, a list and a status page. inflate builds the tree and may attach it, then bind
 * looks up ten views by id in order. It returns a binding with all of them, or throws and names
 * the first one that was absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.StatusPageView;

/**
 * SearchPageBinding - Binding for a list page with an ad container
 */
public final class SearchPageBinding implements RootProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final AppCompatTextView btnApply;

    @NonNull
    public final AppCompatTextView btnUnlock;

    @NonNull
    public final FrameLayout cardContent;

    /**
     * Bound from the id ivClose, not from an id named iconLeft.
     */
    @NonNull
    public final AppCompatImageView iconLeft;

    /**
     * Bound from the id ivShare, not from an id named iconRight.
     */
    @NonNull
    public final AppCompatImageView iconRight;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvDownloading;

    @NonNull
    public final AppCompatTextView labelTwo;

    @NonNull
    public final StatusPageView statusPage;

    /**
     * Three text views and two image views share types here. Swapping btnApply with btnUnlock
     * or a label compiles and only shows up at runtime.
     */
    public SearchPageBinding(@NonNull ConstraintLayout root, @NonNull AdContainerView adContainer,
            @NonNull AppCompatTextView btnApply, @NonNull AppCompatTextView btnUnlock,
            @NonNull FrameLayout cardContent, @NonNull AppCompatImageView iconLeft,
            @NonNull AppCompatImageView iconRight, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView tvDownloading, @NonNull AppCompatTextView labelTwo,
            @NonNull StatusPageView statusPage) {
        this.root = root;
        this.adContainer = adContainer;
        this.btnApply = btnApply;
        this.btnUnlock = btnUnlock;
        this.cardContent = cardContent;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.recyclerView = recyclerView;
        this.tvDownloading = tvDownloading;
        this.labelTwo = labelTwo;
        this.statusPage = statusPage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static SearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is unattached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the ConstraintLayout root rather than the parent.
    View root = inflater.inflate(R.layout.search_page, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the root is added before bind, so a
      // bind failure leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPageBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Order is adContainer, btnApply, btnUnlock, cardContent, ivClose, ivShare, recyclerView,
    // tvDownloading, labelTwo, statusPage; if cardContent is absent, for example, nothing after it
    // is searched.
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
      id = R.id.cardContent;
      FrameLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }
      // The layout ids ivClose and ivShare feed iconLeft and iconRight, so search the layout for
      // those ids, not the field names.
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
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.tvDownloading;
      AppCompatTextView tvDownloading = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloading == null) {
        break missingId;
      }
      id = R.id.labelTwo;
      AppCompatTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }
      id = R.id.statusPage;
      StatusPageView statusPage = ViewBindings.findChildViewById(rootView, id);
      if (statusPage == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SearchPageBinding((ConstraintLayout) rootView, adContainer, btnApply, btnUnlock, cardContent, iconLeft, iconRight, recyclerView, tvDownloading, labelTwo, statusPage);
    }
    // With ivShare missing, the message ends in ":id/ivShare", which is the id name, not the field
    // name iconRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
