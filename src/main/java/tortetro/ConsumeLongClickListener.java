/*
 * Long-click listener that reports every long press as handled by returning true.
 */
package tortetro;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
