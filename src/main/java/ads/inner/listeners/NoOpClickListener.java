/*
 * Click listener with an empty onClick, so a click has no effect here.
 */
package ads.inner.listeners;

import android.view.View;

/**
 * 无操作 onClick 监听器
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
