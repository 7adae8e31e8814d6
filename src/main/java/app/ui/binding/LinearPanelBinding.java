package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import android.viewbinding.base.RootProvider;

/**
 * Binding for a panel rooted in a LinearLayoutCompat. All five fields are final and non-null.
 */
public final class LinearPanelBinding implements RootProvider {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final AppCompatImageView imageStart;
    @NonNull
    public final AppCompatImageView imageEnd;
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final View separatorView;

    /**
     * The root comes first, then frameContainer, the two images and separatorView in that order.
     * The two image arguments share a type, so swapping them compiles silently.
     */
    public LinearPanelBinding(@NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull FrameLayout frameLayout1, @NonNull AppCompatImageView imageStart2, @NonNull AppCompatImageView imageEnd2, @NonNull View separatorView2) {
        this.rootLayout = linearLayoutCompat2;
        this.frameContainer = frameLayout1;
        this.imageStart = imageStart2;
        this.imageEnd = imageEnd2;
        this.separatorView = separatorView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
