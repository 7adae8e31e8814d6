package app.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.ThemePageFragment

/**
 * Posted by a list's scroll listener once scrolling has settled; [kind] picks what [target] is.
 * Kind 1: [target] is the [ThemePageFragment] of [recyclerView]; its header (banner and keyboard
 * preview) plays while it is in sight on the shown page and pauses once it has scrolled away.
 */
class DelayedScrollRunnable(
    private val kind: Int,
    private val recyclerView: RecyclerView,
    private val target: Any,
) : Runnable {
    override fun run() {
        if (kind != 1) return
        val fragment = target as ThemePageFragment
        // The fragment may have been detached during the delay.
        if (!fragment.isAdded) return
        val holder = fragment.adapter?.themeTopHolder ?: return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val position = holder.bindingAdapterPosition
        val inSight = position != RecyclerView.NO_POSITION &&
            position >= layoutManager.findFirstVisibleItemPosition() &&
            position <= layoutManager.findLastVisibleItemPosition()
        if (inSight && fragment.isResumed && !fragment.isHidden) {
            holder.binding.keyboardContainer?.resumePreview()
            holder.setPlaying(true)
        } else if (!inSight) {
            holder.binding.keyboardContainer?.pausePreview()
            holder.setPlaying(false)
        }
    }
}
