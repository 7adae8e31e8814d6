package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.kk.wallpaper.pack.view.WallpaperLayout;
import com.bralerix.ui.weiget.CenterTextLayout;

public final class WallpaperCardBinding implements ViewBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final CenterTextLayout centerText;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Held as a nested binding object rather than a view, so its widgets are reached through its
     * own fields.
     */
    @NonNull
    public final DownloadItemBinding infoPanel;

    @NonNull
    public final WallpaperLayout wallpaperLayout;

    @Override
    @NonNull
    public final View getRoot() {
        return cardView;
    }

    public WallpaperCardBinding(@NonNull CardView cardView, @NonNull AppCompatButton actionButton, @NonNull CenterTextLayout centerText, @NonNull FrameLayout contentFrame, @NonNull AppCompatImageView imageView, @NonNull DownloadItemBinding infoPanel, @NonNull WallpaperLayout wallpaperLayout) {
        this.cardView = cardView;
        this.actionButton = actionButton;
        this.centerText = centerText;
        this.contentFrame = contentFrame;
        this.imageView = imageView;
        this.infoPanel = infoPanel;
        this.wallpaperLayout = wallpaperLayout;
    }
}
