package app.ui.binding;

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
}
