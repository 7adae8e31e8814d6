/*
 * Bridges interstitial ads to Unity callbacks. loadInterstitial creates an ad through
 * Moloco.createInterstitial, then loadAd loads it with the bid response. On success the ad is
 * cached by its ad unit id. showInterstitial looks up that cache and shows the ad only if it still
 * reports loaded. Each outcome is posted to a Handler bound to the calling thread's looper, so
 * Unity callbacks run on that thread and not on the thread where the SDK listener fires.
 */
package com.moloco.sdk.internal.unity_bridge.internal

import android.os.Handler
import android.os.Looper
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.InterstitialAd
import com.moloco.sdk.publisher.InterstitialAdShowListener
import com.moloco.sdk.publisher.MediationInfo
import com.moloco.sdk.publisher.Moloco
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.MolocoAdError

internal class UnityInterstitialBridge {

    /**
     * Entries are added only after a successful load and are never removed, so each reader checks
     * isLoaded() before reusing one.
     */
    private val adCache = HashMap<String, InterstitialAd>(0)

    fun loadInterstitial(mediation: String, adUnitId: String, bidResponse: String, unityLoadCallback: MolocoUnityLoadCallback) {
        // The handler is built on the caller's thread before the asynchronous create, so later
        // posts return to this thread. A thread with no Looper fails here with
        // IllegalStateException.
        val mainHandler = createHandler()

        val mediationInfo = MediationInfo(mediation)
        Moloco.createInterstitial(
            mediationInfo,
            adUnitId
        ) { interstitialAd: InterstitialAd?, createError: MolocoAdError.AdCreateError? ->
            if (createError != null) {
                mainHandler.post(UnityLoadRunnable(unityLoadCallback, adUnitId, createError, 0))
            } else {
                // The cast relies on the SDK passing a non-null ad whenever createError is null.
                val interstitialAdNonNull = interstitialAd as InterstitialAd
                loadAd(
                    ad = interstitialAdNonNull,
                    adUnitId = adUnitId,
                    adm = bidResponse,
                    mainHandler = mainHandler,
                    unityLoadCallback = unityLoadCallback
                )
            }
        }
    }

    fun showInterstitial(adUnitId: String, callback: MolocoUnityShowCallback) {
        val mainHandler = createHandler()
        val cachedAd = adCache[adUnitId]
        // A missing ad, or one that no longer reports loaded, takes the not-loaded path instead of
        // being shown.
        if (cachedAd != null && cachedAd.isLoaded()) {
            cachedAd.show(
                object : InterstitialAdShowListener {
                    override fun onAdShowSuccess(molocoAd: MolocoAd) {
                        mainHandler.post { reportShowSuccess(callback = callback, ad = molocoAd) }
                    }

                    override fun onAdShowFailed(molocoAdError: MolocoAdError) {
                        // Kind 0 of BridgeTask casts these values back and calls reportShowFailure
                        // on the handler's thread.
                        mainHandler.post(BridgeTask(0, callback, molocoAdError))
                    }

                    override fun onAdClicked(molocoAd: MolocoAd) {
                        mainHandler.post(AdShowRunnable(0, callback, molocoAd))
                    }

                    override fun onAdHidden(molocoAd: MolocoAd) {
                        mainHandler.post { reportHidden(callback = callback, ad = molocoAd) }
                    }
                }
            )
        } else {
            // The unloaded ad is destroyed, but its entry stays in adCache until a later
            // successful load replaces it.
            cachedAd?.destroy()
            mainHandler.post(ShowCallbackRunnable(0, callback, adUnitId))
        }
    }

    private fun loadAd(ad: InterstitialAd, adUnitId: String, adm: String, mainHandler: Handler, unityLoadCallback: MolocoUnityLoadCallback) {
        // An ad already loaded for this unit is reported as loaded instead of loading again
        val cachedAd = adCache[adUnitId]
        if (cachedAd != null) {
            if (cachedAd.isLoaded()) {
                // On this path the newly created ad is neither loaded nor cached.
                mainHandler.post(PlaybackErrorRunnable(0, unityLoadCallback, adUnitId))
                return
            } else {
                // The stale ad is destroyed before the new load starts. If that load then fails,
                // the destroyed ad still sits in adCache.
                cachedAd.destroy()
            }
        }
        ad.load(
            adm,
            object : AdLoad.Listener {
                override fun onAdLoadSuccess(molocoAd: MolocoAd) {
                    // Caching only on success is what lets showInterstitial find this ad by
                    // adUnitId later.
                    adCache.put(adUnitId, ad)
                    mainHandler.post(PlaybackErrorRunnable(0, unityLoadCallback, adUnitId))
                }

                override fun onAdLoadFailed(molocoAdError: MolocoAdError) {
                    mainHandler.post(AdLoadRunnable(unityLoadCallback, adUnitId, molocoAdError, 0))
                }
            }
        )
    }

    private fun createHandler(): Handler {
        // myLooper() returns null on threads that never called Looper.prepare(), and such callers
        // get this exception.
        val looper = Looper.myLooper() ?: throw IllegalStateException(
            "Can't create handler inside thread " + Thread.currentThread() +
                " that has not called Looper.prepare()"
        )
        return Handler(looper)
    }

    companion object {
        @JvmStatic
        fun reportLoadSuccess(callback: MolocoUnityLoadCallback, adUnitId: String) {
            callback.onAdLoadSuccess(adUnitId)
        }

        @JvmStatic
        fun reportCreateFailure(callback: MolocoUnityLoadCallback, adUnitId: String, molocoAdError: MolocoAdError.AdCreateError) {
            // Create and load failures both reach onAdLoadFailed with the error's toString() as
            // the message, so Unity cannot tell them apart.
            callback.onAdLoadFailed(adUnitId, molocoAdError.toString())
        }

        @JvmStatic
        fun reportLoadFailure(callback: MolocoUnityLoadCallback, adUnitId: String, molocoAdError: MolocoAdError) {
            callback.onAdLoadFailed(adUnitId, molocoAdError.toString())
        }

        @JvmStatic
        fun reportShowNotLoaded(callback: MolocoUnityShowCallback, adUnitId: String) {
            callback.onAdShowFailed(adUnitId, "Ad cannot be shown as it was not loaded")
        }

        @JvmStatic
        fun reportShowFailure(callback: MolocoUnityShowCallback, molocoAdError: MolocoAdError) {
            // The ad unit id comes from the error itself, not from the id passed to
            // showInterstitial.
            callback.onAdShowFailed(molocoAdError.adUnitId, molocoAdError.toString())
        }

        @JvmStatic
        fun reportShowSuccess(callback: MolocoUnityShowCallback, ad: MolocoAd) {
            // Show success, click and hide each report the ad unit id carried by the MolocoAd.
            callback.onAdShowSuccess(ad.adUnitId)
        }

        @JvmStatic
        fun reportClicked(callback: MolocoUnityShowCallback, ad: MolocoAd) {
            callback.onAdClicked(ad.adUnitId)
        }

        @JvmStatic
        fun reportHidden(callback: MolocoUnityShowCallback, ad: MolocoAd) {
            callback.onAdHidden(ad.adUnitId)
        }
    }
}
