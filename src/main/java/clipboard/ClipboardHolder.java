package clipboard;

import android.widget.TextView;

/**
 * The clipboard view's item count: ClipSaveTask posts the size of the history it just saved to
 * {@link #view}'s thread and shows it there. Nothing is shown while no view is attached.
 */
public final class ClipboardHolder {
    public TextView view;

    public void updateItemCount(int count) {
        if (view != null) {
            view.setText(String.valueOf(count));
        }
    }
}
