package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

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

  @NonNull
  public static WallpaperCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallpaper_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperCardBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.centerText;
      CenterTextLayout centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }
      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.infoPanel;
      View infoPanelView = ViewBindings.findChildViewById(rootView, id);
      if (infoPanelView == null) {
        break missingId;
      }
      DownloadItemBinding infoPanel = DownloadItemBinding.bind(infoPanelView);
      id = R.id.wallpaperLayout;
      WallpaperLayout wallpaperLayout = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperLayout == null) {
        break missingId;
      }
      return new WallpaperCardBinding((CardView) rootView, actionButton, centerText, contentFrame, imageView, infoPanel, wallpaperLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
