package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.kk.valtara.ext.view.AdContainerView;
import com.kk.wallpaper.pack.view.WallpaperLayout;
import com.bralerix.widget.RatioImageView;

/**
 * Binds the wallpaper progress screen. coverImage uses com.bralerix.widget.RatioImageView.
 */
public final class WallpaperProgressBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AdContainerView adContainer;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final RatioImageView coverImage;
    @NonNull
    public final AppCompatImageView actionImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final WallpaperLayout wallpaperLayout;

    /**
     * backImage and actionImage share a type, and so do the three text views. A swapped pair
     * compiles, so keep the declared order. Arguments are stored without null checks.
     */
    public WallpaperProgressBinding(@NonNull ConstraintLayout root,
                                    @NonNull AdContainerView adContainer,
                                    @NonNull FrameLayout container,
                                    @NonNull AppCompatImageView backImage,
                                    @NonNull RatioImageView coverImage,
                                    @NonNull AppCompatImageView actionImage,
                                    @NonNull ProgressBar progressBar,
                                    @NonNull AppCompatTextView titleText,
                                    @NonNull AppCompatTextView subtitleText,
                                    @NonNull AppCompatTextView priceText,
                                    @NonNull WallpaperLayout wallpaperLayout) {
        this.root = root;
        this.adContainer = adContainer;
        this.container = container;
        this.backImage = backImage;
        this.coverImage = coverImage;
        this.actionImage = actionImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.wallpaperLayout = wallpaperLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
