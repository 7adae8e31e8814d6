/*
 * Applies two bound values to a screen's views: the activity, set as click listener on three
 * views, and a boolean that shows or hides one of those views. Each setter stores its value in an
 * inherited field, sets its own bit in dirtyFlags under the object's lock and calls requestRebind.
 * executeBindings takes and clears the bits and redoes only the work they cover, so setter calls
 * made before one pass merge into it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.ui.KeyboardTryActivity;

public final class ActivityKeyboardTryBinding extends KeyboardTryBinding {

  @Nullable
  public static final SparseIntArray keyIdMap = new SparseIntArray();

  static {
    keyIdMap.put(R.id.view_keyboard_try_edit_background, 4);
    keyIdMap.put(R.id.et_keyboard_try, 5);
    keyIdMap.put(R.id.adContainer, 6);
  }

  /**
   * Pending-change bits, touched only under this object's lock: bindActivity sets 1 and
   * setInputEnabled sets 2.
   */
  public long dirtyFlags;

  public ActivityKeyboardTryBinding(@Nullable DataBindingComponent bindingComponent, View root,
      AppCompatEditText inputEdit, AppCompatTextView titleText, ImageView imageView,
      AppCompatImageView closeImage, View backgroundView) {
    super(bindingComponent, root, inputEdit, titleText, imageView, closeImage, backgroundView);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return !(dirtyFlags == 0);
    }
  }

  @Override
  public final void setInputEnabled(boolean inputEnabled) {
    this.loading = inputEnabled;
    synchronized (this) {
      dirtyFlags |= (2);
    }
    // acquires and releases the lock without doing any work
    synchronized (this) {}
    requestRebind();
  }

  @Override
  public final void bindActivity(@Nullable KeyboardTryActivity activity) {
    this.activity = activity;
    synchronized (this) {
      dirtyFlags |= (1);
    }
    // acquires and releases the lock without doing any work
    synchronized (this) {}
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Read and clear in one locked step, so a setter that runs while the views update raises its
    // bit again for the next pass instead of having it wiped.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final KeyboardTryActivity activity = this.activity;
    final boolean inputEnabled = this.loading;
    int inputEnabledViewVISIBLEViewGONE = 0;
    // Mask 6 tests bits 2 and 4. For example, setInputEnabled(false) alone leaves flags at 2, so
    // the value becomes 8 (View.GONE) and is applied below, while the mask-5 listener block is
    // skipped.
    if ((dirtyFlags & 6) != 0) {
      if ((dirtyFlags & 6) != 0) {
        dirtyFlags |= inputEnabled ? 16 : 8;
      }
      inputEnabledViewVISIBLEViewGONE = inputEnabled ? 0 : 8;
    }
    // Mask 5 tests bits 1 and 4; bindActivity(null) also reaches here and sets null listeners on
    // the three views.
    if ((dirtyFlags & 5) != 0) {
      this.titleText.setOnClickListener(activity);
      this.optionalView.setOnClickListener(activity);
      this.actionView.setOnClickListener(activity);
    }
    if ((dirtyFlags & 6) != 0) {
      this.optionalView.setVisibility(inputEnabledViewVISIBLEViewGONE);
    }
  }
}
