package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.valtara.ext.view.AdContainerView;

/**
 * This class has information about a layout.
 */
public final class AdListBinding implements android.viewbinding.base.RootProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores views as given, with no lookup or null check, so each argument must already be
     * resolved by the caller. The constructor never inflates anything.
     */
    public AdListBinding(@NonNull ConstraintLayout rootView, @NonNull AdContainerView adContainer,
            @NonNull FrameLayout frame, @NonNull AppCompatImageView icon,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.frame = frame;
        this.icon = icon;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the root passed in, the same instance on every call.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
