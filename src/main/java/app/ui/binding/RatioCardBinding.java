package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bralerix.widget.RatioCardView;

/**
 * This class has information about a layout.
 */
public final class RatioCardBinding implements android.viewbinding.base.RootProvider {
    @NonNull
    public final RatioCardView rootView;

    @NonNull
    public final AppCompatImageView image;

    /**
     * Stores both views as given, without lookup or null check. getRoot returns the RatioCardView,
     * not image.
     */
    public RatioCardBinding(@NonNull RatioCardView rootView, @NonNull AppCompatImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
