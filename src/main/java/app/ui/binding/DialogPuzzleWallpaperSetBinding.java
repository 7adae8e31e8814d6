package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.kk.valtara.ext.view.AdContainerView;

/** View binding for layout dialog_puzzle_wallpaper_set.xml. */
public final class DialogPuzzleWallpaperSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView setAsWallpaperTV;

  @NonNull
  public final TextView setAsLockscreenTV;

  @NonNull
  public final TextView setAsBothTV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AdContainerView adContainer;

  private DialogPuzzleWallpaperSetBinding(@NonNull LinearLayout rootView, @NonNull TextView setAsWallpaperTV, @NonNull TextView setAsLockscreenTV, @NonNull TextView setAsBothTV, @NonNull ProgressBar progressBar, @NonNull AdContainerView adContainer) {
    this.rootView = rootView;
    this.setAsWallpaperTV = setAsWallpaperTV;
    this.setAsLockscreenTV = setAsLockscreenTV;
    this.setAsBothTV = setAsBothTV;
    this.progressBar = progressBar;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPuzzleWallpaperSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPuzzleWallpaperSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_puzzle_wallpaper_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPuzzleWallpaperSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.setAsWallpaperTV;
      TextView setAsWallpaperTV = ViewBindings.findChildViewById(rootView, id);
      if (setAsWallpaperTV == null) {
        break missingId;
      }
      id = R.id.setAsLockscreenTV;
      TextView setAsLockscreenTV = ViewBindings.findChildViewById(rootView, id);
      if (setAsLockscreenTV == null) {
        break missingId;
      }
      id = R.id.setAsBothTV;
      TextView setAsBothTV = ViewBindings.findChildViewById(rootView, id);
      if (setAsBothTV == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      return new DialogPuzzleWallpaperSetBinding((LinearLayout) rootView, setAsWallpaperTV, setAsLockscreenTV, setAsBothTV, progressBar, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
