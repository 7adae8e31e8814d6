/*
 * Binds a root view holding an image view and an AppCompatSeekBar. Only bind is offered, so
 * callers supply an already inflated tree, and rootView is kept as a plain View without a cast.
 * Both children are required, and an absent one ends binding with a NullPointerException naming
 * its id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;

import android.viewbinding.base.RootProvider;
import android.viewbinding.base.ViewFinder;

import com.ikeyboard.theme.thunder.neon.wolf.R;

public final class SeekBarBinding implements RootProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * Arguments are stored as given, with no lookup or check.
   */
  public SeekBarBinding(@NonNull View rootView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekBarBinding bind(@NonNull View rootView) {
    // id holds the id last looked up, so after a break it names the absent view. imageView is
    // checked first, so it is named when both are absent.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewFinder.findChildViewById(id, rootView);
      if (seekBar == null) {
        break missingId;
      }

      // The root is passed uncast, so any View type works as the root here.
      return new SeekBarBinding(rootView, imageView, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
