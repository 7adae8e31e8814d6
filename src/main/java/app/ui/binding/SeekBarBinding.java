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
  public final AppCompatImageView ivAction;

  @NonNull
  public final AppCompatSeekBar seekBar;

  public SeekBarBinding(@NonNull View rootView, @NonNull AppCompatImageView ivAction,
      @NonNull AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Finds both children by id. A missing one throws NullPointerException naming its id, so no
   * partial binding is ever returned.
   */
  @NonNull
  public static SeekBarBinding bind(@NonNull View rootView) {
    // id holds the id last looked up, so after a break it names the absent view. ivAction is
    // checked first, so it is named when both are absent.
    int id;
    missingId: {
      id = R.id.ivAction;
      AppCompatImageView ivAction = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewFinder.findChildViewById(id, rootView);
      if (seekBar == null) {
        break missingId;
      }

      return new SeekBarBinding(rootView, ivAction, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
