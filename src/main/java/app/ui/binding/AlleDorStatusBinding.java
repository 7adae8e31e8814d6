package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ai.art.widget.AlleDorStatusLayout;
import com.bralerix.ui.weiget.CenterTextLayout;

/**
 * This class has information about a layout.
 */
public final class AlleDorStatusBinding implements android.viewbinding.base.RootProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final AlleDorStatusLayout statusLayout;

    @NonNull
    public final CenterTextLayout firstCenterText;

    @NonNull
    public final CenterTextLayout secondCenterText;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView infoText;

    /**
     * Stores the nine views as given, without lookup or null check. firstCenterText and
     * secondCenterText share a type, so only argument order tells them apart, and swapping them
     * still compiles.
     */
    public AlleDorStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull AdContainerView adContainer, @NonNull AlleDorStatusLayout statusLayout,
            @NonNull CenterTextLayout firstCenterText, @NonNull CenterTextLayout secondCenterText,
            @NonNull FrameLayout frame, @NonNull AppCompatImageView image,
            @NonNull ProgressBar progressBar, @NonNull AppCompatTextView infoText) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.statusLayout = statusLayout;
        this.firstCenterText = firstCenterText;
        this.secondCenterText = secondCenterText;
        this.frame = frame;
        this.image = image;
        this.progressBar = progressBar;
        this.infoText = infoText;
    }

    /**
     * Returns the ConstraintLayout root, not statusLayout or frame, as the view to attach.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
