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
 * Binding for a scanner page. Besides plain views it holds innerPanel, a nested
 * ProgressTextBinding3, so that sub-layout's views are reached through its own binding rather than
 * through fields here.
 */
public final class ScannerPageBinding implements RootProvider {
    @NonNull
    public final AdContainerView adContainer;
    @NonNull
    public final CenterTextLayout centerText;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final AppCompatImageView iconBottom;
    @NonNull
    public final AppCompatImageView iconLeft;
    @NonNull
    public final AppCompatImageView iconRight;
    @NonNull
    public final AppCompatImageView iconTop;
    @NonNull
    public final ConstraintLayout innerLayout;
    @NonNull
    public final ProgressTextBinding3 innerPanel;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final RelativeLayout relativeContainer;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ScannerView scannerView;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * There are sixteen positional arguments. The four icon images share a type and arrive as top,
     * bottom, left, right, which differs from the field order above, so match them by name.
     */
    public ScannerPageBinding(@NonNull ConstraintLayout constraintLayout2, @NonNull AdContainerView adContainerView, @NonNull CenterTextLayout centerTextLayout, @NonNull CardView cardView, @NonNull ConstraintLayout innerLayout2, @NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout1, @NonNull ProgressTextBinding3 progressTextBinding, @NonNull AppCompatImageView iconTop2, @NonNull AppCompatImageView iconBottom2, @NonNull AppCompatImageView iconLeft2, @NonNull AppCompatImageView iconRight2, @NonNull LottieAnimationView lottieAnimationView, @NonNull RecyclerView recyclerList2, @NonNull ScannerView scannerView2, @NonNull AppCompatTextView titleText2) {
        this.rootLayout = constraintLayout2;
        this.adContainer = adContainerView;
        this.centerText = centerTextLayout;
        this.cardContainer = cardView;
        this.innerLayout = innerLayout2;
        this.relativeContainer = relativeLayout;
        this.frameContainer = frameLayout1;
        // innerPanel stores the nested binding object itself rather than a view.
        this.innerPanel = progressTextBinding;
        this.iconTop = iconTop2;
        this.iconBottom = iconBottom2;
        this.iconLeft = iconLeft2;
        this.iconRight = iconRight2;
        this.lottieView = lottieAnimationView;
        this.recyclerList = recyclerList2;
        this.scannerView = scannerView2;
        this.titleText = titleText2;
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
      id = R.id.adContainer;
      AdContainerView adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }
      id = R.id.centerText;
      CenterTextLayout centerTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerTextLayout == null) {
        break missingId;
      }
      id = R.id.cardContainer;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.innerLayout;
      ConstraintLayout innerLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout2 == null) {
        break missingId;
      }
      id = R.id.relativeContainer;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }
      id = R.id.frameContainer;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }
      id = R.id.innerPanel;
      View progressTextBindingView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextBindingView == null) {
        break missingId;
      }
      ProgressTextBinding3 progressTextBinding = ProgressTextBinding3.bind(progressTextBindingView);
      id = R.id.iconTop;
      AppCompatImageView iconTop2 = ViewBindings.findChildViewById(rootView, id);
      if (iconTop2 == null) {
        break missingId;
      }
      id = R.id.iconBottom;
      AppCompatImageView iconBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (iconBottom2 == null) {
        break missingId;
      }
      id = R.id.iconLeft;
      AppCompatImageView iconLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft2 == null) {
        break missingId;
      }
      id = R.id.iconRight;
      AppCompatImageView iconRight2 = ViewBindings.findChildViewById(rootView, id);
      if (iconRight2 == null) {
        break missingId;
      }
      id = R.id.lottieView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }
      id = R.id.recyclerList;
      RecyclerView recyclerList2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList2 == null) {
        break missingId;
      }
      id = R.id.scannerView;
      ScannerView scannerView2 = ViewBindings.findChildViewById(rootView, id);
      if (scannerView2 == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText2 = ViewBindings.findChildViewById(rootView, id);
      if (titleText2 == null) {
        break missingId;
      }
      return new ScannerPageBinding((ConstraintLayout) rootView, adContainerView, centerTextLayout, cardView, innerLayout2, relativeLayout, frameLayout1, progressTextBinding, iconTop2, iconBottom2, iconLeft2, iconRight2, lottieAnimationView, recyclerList2, scannerView2, titleText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
