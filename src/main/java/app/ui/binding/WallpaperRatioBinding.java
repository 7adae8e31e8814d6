package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.kk.wallpaper.pack.view.WallpaperLayout;
import com.bralerix.widget.RatioCardView;

/**
 * Rooted at a RatioCardView, which getRoot returns. frameLayout, imageView and wallpaperLayout are
 * fixed references set once in the constructor.
 */
public final class WallpaperRatioBinding implements ViewBinding {

    @NonNull
    public final RatioCardView cardView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final WallpaperLayout wallpaperLayout;

    @Override
    @NonNull
    public final View getRoot() {
        return cardView;
    }

    public WallpaperRatioBinding(@NonNull RatioCardView cardView, @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView imageView, @NonNull WallpaperLayout wallpaperLayout) {
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.wallpaperLayout = wallpaperLayout;
    }
}
