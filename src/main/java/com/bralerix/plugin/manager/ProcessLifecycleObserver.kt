package com.bralerix.plugin.manager

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cc.AppStateManager
import li.AdManager
import wd.AdPool
import yd.NativeAdPool

class ProcessLifecycleObserver : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Each return to the foreground clears the background flag before the ad state is
            // checked.
            Lifecycle.Event.ON_START -> {
                AppStateManager.AppState.isBackground = false

                App.getContext()?.let {
                    if (AdManager.isInitialized()) {
                        Log.w("ValtaRa:", " AdManager:  checkInitial()：sdk already initial")
                    } else {
                        // Ads are initialised only when both pools are empty; if either still
                        // holds an ad, no init happens even though the SDK reports not
                        // initialised.
                        val isAdEmpty = AdPool.isEmpty() && NativeAdPool.isEmpty()
                        if (isAdEmpty) {
                            AdManager.initAd(it)
                        }
                        Log.i("ValtaRa:", " AdManager:  checkInitial()：isAdEmpty: $isAdEmpty")
                    }
                }
            }
            else -> { } // ignored
        }
    }
}
