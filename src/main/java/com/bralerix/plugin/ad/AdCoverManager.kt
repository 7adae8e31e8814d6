package com.bralerix.plugin.ad

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.debug.DebugConfig

object AdCoverManager {
    private var coverCount: Int = 0
    private val observers = mutableListOf<CoverListener>()

    /**
     * Registers [listener] until [lifecycleOwner] is destroyed.
     */
    @MainThread
    fun addObserver(lifecycleOwner: LifecycleOwner,
                    listener: CoverListener) {
        // The same listener is registered only once, so a second call adds no second lifecycle
        // observer for it.
        if (!observers.contains(listener)) {
            observers.add(listener)

            lifecycleOwner
                .lifecycle
                .addObserver(object : DefaultLifecycleObserver {
                    // Removal is tied to the owner's destruction so the singleton does not keep
                    // the listener after its screen is gone.
                    override fun onDestroy(owner: LifecycleOwner) {
                        observers.remove(listener)
                        // reset cover count once no observers remain
                        if (observers.isEmpty()) {
                            coverCount = 0
                        }
                    }
                })

            if (DebugConfig.isDebug) Log.d("AdCoverManager","addObserver()-> coverPageMethodCount = $coverCount")
        }
    }

    /**
     * Listeners are checked before the increment, so one with cover count 0 is notified on the
     * first show, when the count goes 0 to 1.
     */
    fun showAdCovered() {
        observers.forEach {
            // Sadece hedef coverCount sayısına ulaşan onShow olaylarında.
            if (coverCount == it.getCoverCount()) { it.onCoverShow() }
        }
        // set cover method called count
        coverCount++
        if (DebugConfig.isDebug) Log.d("AdCoverManager","showAdCovered()-> coverPageMethodCount = $coverCount")

    }

    /**
     * Hide decrements first and then notifies, so it matches show: going 1 to 0 notifies listeners
     * whose cover count is 0.
     */
    fun hideAdCovered() {
        // decrease cover count, never below zero
        coverCount--
        if (coverCount < 0) { coverCount = 0 }

        observers.forEach {
            // Cover count sayısına bağlı olan onHide olaylarında sadece hedef ekran.
            if (coverCount == it.getCoverCount()) { it.onCoverHide() }
        }

        if (DebugConfig.isDebug) Log.d("AdCoverManager","hideAdCovered()-> coverPageMethodCount = $coverCount")
    }

    /**
     * With a cover count of 0, this listener reacts only to the outermost cover being shown or
     * hidden.
     */
    abstract class DefaultCoverListener : CoverListener {
        override fun getCoverCount(): Int = 0
    }

    interface CoverListener {

        /**
         * Cover count at which this listener is notified.
         */
        fun getCoverCount(): Int

        fun onCoverShow()

        fun onCoverHide()
    }
}
