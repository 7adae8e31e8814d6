package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.CenterTextLayout;

/**
 * Holds the views of one layout so callers reach them without lookups. Every field is set once in
 * the constructor and is final.
 */
public final class AdCenterTextBinding implements ViewBinding {
    @NonNull
    public final AdContainerView adContainer;
    @NonNull
    public final CenterTextLayout centerTextLayout;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final EmptyStateBinding contentBinding;
    @NonNull
    public final AppCompatTextView titleText;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Arguments are stored as passed. getRoot returns rootLayout, the first parameter.
     */
    public AdCenterTextBinding(@NonNull FrameLayout rootLayout, @NonNull AdContainerView adContainer, @NonNull CenterTextLayout centerTextLayout, @NonNull EmptyStateBinding contentBinding, @NonNull AppCompatTextView titleText) {
        super();
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
        this.centerTextLayout = centerTextLayout;
        this.contentBinding = contentBinding;
        this.titleText = titleText;
    }
}
