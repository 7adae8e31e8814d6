package biz.jallevan.common

import diy.background.DiyBackgroundFragment

/**
 * Posted after the DIY background list is refilled (ThemeActionLambda, kind 1, the only kind the
 * app builds) when a selection was saved with the page state: the adapter marks the saved
 * background again, by its url and local path.
 */
class DiyBackgroundReselectRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val fragment = target as DiyBackgroundFragment
        fragment.backgroundAdapter.updateSelection(fragment.lastSelectLocalPath, fragment.lastSelectUrl)
    }
}
