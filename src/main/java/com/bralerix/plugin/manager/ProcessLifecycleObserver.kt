package com.bralerix.plugin.manager

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ad.control.AdManager
import ad.scene.AdScenes
import ad.source.AdSourceRegistry
import cc.AppStateManager

class ProcessLifecycleObserver : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Each return to the foreground clears the background flag before the ad state is
            // checked.
            Lifecycle.Event.ON_START -> {
                AppStateManager.AppState.isBackground = false

                AdManager.mainActivity?.let {
                    if (AdManager.initStarted.get()) {
                        Log.w("ValtaRa:", " AdManager:  checkInitial()：sdk already initial")
                    } else {
                        // Ads are initialised only when no scene and no source is registered yet;
                        // otherwise no init happens even though the SDK reports not initialised.
                        // Before the main screen exists there is nothing to start them with: its
                        // own checkInitial does it then.
                        val isAdEmpty = AdScenes.sceneMap.isEmpty() && AdSourceRegistry.sources.isEmpty()
                        if (isAdEmpty) {
                            AdManager.initialize(it)
                        }
                        Log.i("ValtaRa:", " AdManager:  checkInitial()：isAdEmpty: $isAdEmpty")
                    }
                }
            }
            else -> { } // ignored
        }
    }
}
