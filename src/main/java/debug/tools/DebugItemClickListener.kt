package debug.tools

import android.view.View
import com.kk.debug.tools.model.DebugItemOptions

/** A tap on a debug menu entry hands the entry to the adapter's listener. */
internal class DebugItemClickListener(
    private val adapter: DebugMainAdapter,
    private val item: DebugItemOptions,
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener.invoke(item)
    }
}
