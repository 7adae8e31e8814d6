/*
 * Tracks stacked ad covers in one shared counter and notifies observers whose cover index equals
 * the counter. Each observer is added once and removed when its lifecycle owner is destroyed. The
 * counter resets to 0 once no observers remain.
 */
package raltetor

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

object AdCoverManager {

    var coverCallSize = 0
    val observers = ArrayList<CoverObserver>()

    fun addObserver(lifecycleOwner: LifecycleOwner, observer: CoverObserver) {
        if (!observers.contains(observer)) {
            observers.add(observer)
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    observers.remove(observer)
                    if (observers.isEmpty()) {
                        coverCallSize = 0
                    }
                }
            })
            Log.i("AdCoverManager", "addObserver: coverCallSize: $coverCallSize")
        }
    }

    /**
     * Decrements, clamped at 0, before notifying. An index-0 observer fires on the step from 1 to
     * 0, and an extra hide at 0 notifies it again.
     */
    fun hideAdCovered() {
        coverCallSize--
        if (coverCallSize < 0) {
            coverCallSize = 0
        }
        observers.forEach {
            if (coverCallSize == it.getCoverIndex()) it.onCoverHidden()
        }
        Log.i("AdCoverManager", "hideAdCovered: coverCallSize: $coverCallSize")
    }

    /**
     * Notifies before incrementing, so an index-0 observer fires on the step from 0 to 1. After
     * two shows the count is 2, and an index-1 observer gets the second show.
     */
    fun showAdCovered() {
        observers.forEach {
            if (coverCallSize == it.getCoverIndex()) it.onCoverShown()
        }
        coverCallSize++
        Log.i("AdCoverManager", "showAdCovered: coverCallSize: $coverCallSize")
    }

    interface CoverObserver {
        /**
         * 执行 call 方法次数
         */
        fun getCoverIndex() = 0

        /**
         * 有广告覆盖了广告
         */
        fun onCoverShown()

        /**
         * 有广告执行了隐藏
         */
        fun onCoverHidden()
    }
}
