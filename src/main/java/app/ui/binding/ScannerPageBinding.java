/*
 * Binds scanner_page, a ConstraintLayout root with fourteen required child views and one included
 * sub-layout. inflate creates the tree and calls bind, which looks up the ids in a fixed order,
 * turns the included sub-layout's view into a ProgressTextBinding3 through that class's bind, and
 * passes everything to the constructor. The first missing id ends the lookups and is named in the
 * exception. The fields are final, so one binding stays tied to the tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.CenterTextLayout;
import com.bralerix.ui.weiget.ScannerView;

import android.viewbinding.base.RootProvider;

/**
 * Binding of the theme maker's unlock sheet (scanner_page). Besides plain views it holds
 * includeLoading, a nested ProgressTextBinding3, so that sub-layout's views are reached through its
 * own binding rather than through fields here.
 */
public final class ScannerPageBinding implements RootProvider {
    @NonNull
    public final AdContainerView adContainer;
    @NonNull
    public final CenterTextLayout btnUnlock;
    @NonNull
    public final CardView cardContent;
    @NonNull
    public final FrameLayout flGenerate;
    @NonNull
    public final AppCompatImageView ivTitle2;
    @NonNull
    public final AppCompatImageView ivTitle3;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivTitle1;
    /**
     * A ConstraintLayout below the root, distinct from rootLayout; getRoot returns the root, not
     * this.
     */
    @NonNull
    public final ConstraintLayout innerLayout;
    /**
     * Made in bind from the view found by R.id.includeLoading, after flGenerate and before the
     * title images are looked up.
     */
    @NonNull
    public final ProgressTextBinding3 includeLoading;
    @NonNull
    public final LottieAnimationView lottieGenerating;
    /**
     * A RelativeLayout, found by R.id.flGeneratingView; flGenerate is a separate FrameLayout.
     */
    @NonNull
    public final RelativeLayout flGeneratingView;
    @NonNull
    public final RecyclerView rvLock;
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ScannerView scannerView;
    @NonNull
    public final AppCompatTextView tvUnlockTitle;

    /**
     * There are sixteen positional arguments. The four icon images share a type and arrive as the
     * three title images and then the close icon, so match them by name.
     */
    public ScannerPageBinding(@NonNull ConstraintLayout constraintLayout2, @NonNull AdContainerView adContainerView, @NonNull CenterTextLayout centerTextLayout, @NonNull CardView cardView, @NonNull ConstraintLayout innerLayout2, @NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout1, @NonNull ProgressTextBinding3 progressTextBinding, @NonNull AppCompatImageView ivTitle12, @NonNull AppCompatImageView ivTitle22, @NonNull AppCompatImageView ivTitle32, @NonNull AppCompatImageView ivClose2, @NonNull LottieAnimationView lottieAnimationView, @NonNull RecyclerView rvLock2, @NonNull ScannerView scannerView2, @NonNull AppCompatTextView tvUnlockTitle2) {
        // Assignments follow argument order and each argument goes to one field, so no two fields
        // here share a view.
        this.rootLayout = constraintLayout2;
        this.adContainer = adContainerView;
        this.btnUnlock = centerTextLayout;
        this.cardContent = cardView;
        this.innerLayout = innerLayout2;
        this.flGeneratingView = relativeLayout;
        this.flGenerate = frameLayout1;
        // includeLoading stores the nested binding object itself rather than a view.
        this.includeLoading = progressTextBinding;
        this.ivTitle1 = ivTitle12;
        this.ivTitle2 = ivTitle22;
        this.ivTitle3 = ivTitle32;
        this.ivClose = ivClose2;
        this.lottieGenerating = lottieAnimationView;
        this.rvLock = rvLock2;
        this.scannerView = scannerView2;
        this.tvUnlockTitle = tvUnlockTitle2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  @NonNull
  public static ScannerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root; when attachToParent is true, the
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.scanner_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerPageBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      // Lookups run in this order and the first null one ends the block; for example, with
      // btnUnlock present and cardContent missing, the exception names cardContent and the rest,
      // including the included layout, are not tried.
      id = R.id.adContainer;
      AdContainerView adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }
      id = R.id.btnUnlock;
      CenterTextLayout centerTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerTextLayout == null) {
        break missingId;
      }
      id = R.id.cardContent;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.innerLayout;
      ConstraintLayout innerLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout2 == null) {
        break missingId;
      }
      id = R.id.flGeneratingView;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }
      id = R.id.flGenerate;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }
      id = R.id.includeLoading;
      // The included sub-layout's root is fetched as a plain View; only the binding made from it
      // is kept.
      View progressTextBindingView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextBindingView == null) {
        break missingId;
      }
      // Called before the title images are checked, so when a later id is missing this binding is
      // made and then dropped with the exception. It does not break out of the block, so the
      // message below only ever names ids looked up in this method.
      ProgressTextBinding3 progressTextBinding = ProgressTextBinding3.bind(progressTextBindingView);
      // ivTitle1, ivTitle2, ivTitle3 and ivClose are all AppCompatImageView, so their order
      // against the constructor's arguments is what keeps each id on its own field.
      id = R.id.ivTitle1;
      AppCompatImageView ivTitle12 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle12 == null) {
        break missingId;
      }
      id = R.id.ivTitle2;
      AppCompatImageView ivTitle22 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle22 == null) {
        break missingId;
      }
      id = R.id.ivTitle3;
      AppCompatImageView ivTitle32 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle32 == null) {
        break missingId;
      }
      id = R.id.ivClose;
      AppCompatImageView ivClose2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose2 == null) {
        break missingId;
      }
      // The result is cast to LottieAnimationView at this assignment, so a view of another type
      // with this id throws ClassCastException rather than the missing-view exception.
      id = R.id.lottieGenerating;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }
      id = R.id.rvLock;
      RecyclerView rvLock2 = ViewBindings.findChildViewById(rootView, id);
      if (rvLock2 == null) {
        break missingId;
      }
      id = R.id.scannerView;
      ScannerView scannerView2 = ViewBindings.findChildViewById(rootView, id);
      if (scannerView2 == null) {
        break missingId;
      }
      id = R.id.tvUnlockTitle;
      AppCompatTextView tvUnlockTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTitle2 == null) {
        break missingId;
      }
      // All fifteen lookups have passed here; the root must be a ConstraintLayout or the cast
      // throws.
      return new ScannerPageBinding((ConstraintLayout) rootView, adContainerView, centerTextLayout, cardView, innerLayout2, relativeLayout, frameLayout1, progressTextBinding, ivTitle12, ivTitle22, ivTitle32, ivClose2, lottieAnimationView, rvLock2, scannerView2, tvUnlockTitle2);
    }
    // id names the failed lookup; for instance, a missing rvLock gives a name ending in id/rvLock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
