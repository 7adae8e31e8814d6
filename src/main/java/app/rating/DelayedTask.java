/*
 * Runs one of two actions chosen by kind, with target cast to the matching type. Kind 0 logs the
 * rate dialog's close-back event and cancels its dialog. Any other kind scrolls the home
 * fragment's tab list to its selected tab. A target whose type does not match kind throws
 * ClassCastException in run.
 */
package app.rating;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.home.KeyboardHomeFragment;

import app.ui.binding.StatusPageTabsBinding;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                RateDialog rateDialog = (RateDialog) this.target;
                rateDialog.trackCloseBack();
                Dialog dialog = rateDialog.dialog;
                if (dialog != null) {
                    // Cancelling also fires the cancel listener that RateDialog.show registers, so
                    // a "canceled" event follows the close-back event.
                    dialog.cancel();
                }
            }
            break;
            default: {
                KeyboardHomeFragment homeFragment = (KeyboardHomeFragment) this.target;

                StatusPageTabsBinding binding = homeFragment.binding;
                // Skips the scroll when the binding or its list is absent.
                if (binding != null) {
                    RecyclerView r = binding.rvTabExpand;
                    if (r != null) {
                        r.scrollToPosition(homeFragment.selectedTab);
                    }
                }
                break;
            }
        }
    }
}
