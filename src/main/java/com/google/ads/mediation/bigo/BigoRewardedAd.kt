/*
 * Adapts a Bigo rewarded video ad to the Google Mobile Ads mediation interfaces. The companion `a`
 * checks the server parameters and either builds an instance or reports a load failure. The caller
 * then calls `a(version)` to start the Bigo load, which answers through `onAdLoaded` or `onError`.
 * `onAdLoaded` stores the ad in `f` and the callback returned by `onSuccess` in `e`. Later
 * interaction events go through `e`, so they only reach mediation after a successful load, and
 * `showAd` does nothing until `f` is set.
 */
package com.google.ads.mediation.bigo

import android.content.Context
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration
import sg.bigo.ads.api.AdError
import sg.bigo.ads.api.AdLoadListener
import sg.bigo.ads.api.RewardAdInteractionListener
import sg.bigo.ads.api.RewardVideoAd
import sg.bigo.ads.api.RewardVideoAdLoader
import sg.bigo.ads.api.RewardVideoAdRequest
import com.google.android.gms.ads.AdError as GoogleAdError

/**
 * This class loads a Bigo rewarded ad and passes it to the Mediation Adapter.
 */
class BigoRewardedAd(
    @JvmField val a: MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>,
    @JvmField val b: String,
    @JvmField val c: String,
    @JvmField val d: String
): MediationRewardedAd, AdLoadListener<RewardVideoAd>, RewardAdInteractionListener {

    /**
     * Creates rewarded ad instances; reports a load failure when the slot id is missing.
     */
    companion object {

        /**
         * On the failure path the error is sent to the load callback here and is also returned as
         * a failed Result, so both carry the same error.
         */
        fun a(
            mediationRewardedAdConfiguration: MediationRewardedAdConfiguration,
            mediationAdLoadCallback: MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>
        ): Result<BigoRewardedAd> {
            val serverParameters = mediationRewardedAdConfiguration.serverParameters
            val bidResponse = mediationRewardedAdConfiguration.bidResponse

            // getString can return null when the key is absent, which is why the slot id is
            // checked next.
            val slotId = serverParameters.getString("slot_id")
            val watermark = mediationRewardedAdConfiguration.watermark

            // A null slot id and "" are both rejected; for example, parameters with no "slot_id"
            // give error code 101 and no instance is built.
            if (slotId.isNullOrEmpty()) {
                val error = GoogleAdError(
                    101,
                    "Missing or empty Bigo Slot Id",
                    "com.google.ads.mediation.bigo"
                )
                mediationAdLoadCallback.onFailure(error)
                return Result.failure(IllegalArgumentException(error.toString()))
            }

            // The bid response and watermark are stored as given, without any check.
            val rewardedAd = BigoRewardedAd(
                a = mediationAdLoadCallback,
                b = bidResponse,
                c = slotId,
                d = watermark
            )
            return Result.success(rewardedAd)
        }

    }

    /**
     * The Bigo rewarded ad instance.
     */
    @JvmField
    var f: RewardVideoAd? = null

    /**
     * Callback for events which occur after ad is opened.
     */
    @JvmField
    var e: MediationRewardedAdCallback? = null

    /**
     * Loads a rewarded ad for the stored bid response, slot id and watermark.
     *
     * @param version Version string passed to the loader as extension data.
     */
    fun a(version: String) {
        // The request carries the three values stored at construction, so one instance loads for a
        // single slot.
        val adRequest = RewardVideoAdRequest.Builder()
            .withBid(b)
            .withSlotId(c)
            .withWatermark(d)
            .build()

        // This object is the load listener, so the load result comes back through onAdLoaded or
        // onError.
        val adLoader = RewardVideoAdLoader.Builder()
            .withAdLoadListener(this)
            .withExt(version)
            .build()
        // If the builder returns null, nothing loads and neither load callback fires.
        adLoader?.loadAd(adRequest)
    }

    /**
     * Load failures go to the load callback `a`, keeping Bigo's code and message under the
     * "sg.bigo.ads" domain.
     */
    override fun onError(adError: AdError) {
        val errorCode = adError.code
        val errorMessage = adError.message
        val error = GoogleAdError(errorCode, errorMessage, "sg.bigo.ads")
        a.onFailure(error)
    }

    override fun onAdLoaded(ad: RewardVideoAd) {
        // The interaction listener is attached before onSuccess, so show events route through this
        // object.
        f = ad.apply {
            setAdInteractionListener(this@BigoRewardedAd)
        }
        // The callback that onSuccess returns is kept in `e` for the event methods below.
        e = a.onSuccess(this@BigoRewardedAd)
    }

    /**
     * Events that arrive while `e` is still null are dropped by the safe call.
     */
    override fun onAdImpression() {
        e?.reportAdImpression()
    }

    override fun onAdClicked() {
        e?.reportAdClicked()
    }

    override fun onAdOpened() {
        e?.onAdOpened()
    }

    override fun onAdClosed() {
        e?.onAdClosed()
    }

    override fun onAdRewarded() {
        e?.onUserEarnedReward()
    }

    /**
     * Errors after loading go to onAdFailedToShow on `e`, not to the load callback.
     */
    override fun onAdError(adError: AdError) {
        val errorCode = adError.code
        val errorMessage = adError.message
        val error = GoogleAdError(errorCode, errorMessage, "sg.bigo.ads")
        e?.onAdFailedToShow(error)
    }

    /* Show the ad. */
    override fun showAd(context: Context) {
        // Nothing is shown when no ad has loaded, because `f` is still null.
        f?.show()
    }
}
