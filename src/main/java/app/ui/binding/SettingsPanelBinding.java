package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bralerix.ui.weiget.CenterTextLayout;
import com.bralerix.ui.weiget.StatusPageView;

import android.viewbinding.base.RootProvider;

/**
 * Holds eight final references. The root comes from rootLayout. contentLayout has the same type,
 * so swapping the two arguments compiles.
 */
public final class SettingsPanelBinding implements RootProvider {
    @NonNull public final ConstraintLayout rootLayout;
    /**
     * leftButton and rightButton share a type, so passing them swapped compiles without error.
     */
    @NonNull public final AppCompatButton leftButton;
    @NonNull public final AppCompatButton rightButton;
    @NonNull public final CenterTextLayout centerText;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final AppCompatImageView iconImage;
    /**
     * This is a nested binding, not a view. Use its getRoot for the included layout's root.
     */
    @NonNull public final ProgressDownloadBinding includedPanel;
    @NonNull public final StatusPageView statusPage;

    public SettingsPanelBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatButton leftButton, @NonNull AppCompatButton rightButton,
            @NonNull CenterTextLayout centerText, @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatImageView iconImage, @NonNull ProgressDownloadBinding includedPanel,
            @NonNull StatusPageView statusPage) {
        this.rootLayout = rootLayout;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.centerText = centerText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.includedPanel = includedPanel;
        this.statusPage = statusPage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
