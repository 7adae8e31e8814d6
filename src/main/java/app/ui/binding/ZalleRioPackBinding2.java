package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralerix.ui.themes.group.zallerio.RalveTraZalleRioLayout;
import com.bralerix.ui.weiget.CenterTextLayout;

/**
 * Holds the cool-font pack layout's views. getRoot returns rootLayout.
 */
public final class ZalleRioPackBinding2 implements ViewBinding {
    @NonNull
    public final CenterTextLayout centerTextLayout;
    @NonNull
    public final RalveTraZalleRioLayout zalleRioLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressDownloadBinding contentBinding;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * primaryButton and secondaryButton share a type, so a swapped call still compiles. The
     * parameter order differs from the field order.
     */
    public ZalleRioPackBinding2(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton, @NonNull CenterTextLayout centerTextLayout, @NonNull RalveTraZalleRioLayout zalleRioLayout, @NonNull ProgressDownloadBinding contentBinding) {
        super();
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.centerTextLayout = centerTextLayout;
        this.zalleRioLayout = zalleRioLayout;
        this.contentBinding = contentBinding;
    }
}
