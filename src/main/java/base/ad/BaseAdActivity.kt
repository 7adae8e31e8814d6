/*
 * Base activity that asks a subclass-supplied AdFactory to show a banner in a subclass-supplied
 * container on every resume while isAdEnabled is true, keeping the latest banner in adView and
 * passing it to AdViews.destroy when replaced or in onDestroy.
 */
package base.ad

import android.app.Activity
import android.view.ViewGroup

import base.BindingActivity

import adsize.BannerSize

import adcore.AdFactory
import adcore.AdViews

import adview.BannerAd

import q6.a_2

import adlistener.AdListener

abstract class BaseAdActivity<Bind : a_2> : BindingActivity<Bind>() {

    open val isAdEnabled: Boolean = true

    var adView: BannerAd? = null

    abstract fun getAdContainer(): ViewGroup?
    abstract fun getAdFactory(): AdFactory?

    fun loadBanner(activity: Activity?, isLarge: Boolean = false, listener: AdListener? = null) {
        // With no container, nothing is requested and adView keeps its previous banner.
        val container = getAdContainer() ?: return
        val params = BannerSize.of(isLarge)
        val bannerView = getAdFactory()?.showBanner(container, activity, params, null, listener)
        // Only a non-null result replaces the old banner, so a missing factory or failed request
        // keeps the current one.
        if (bannerView != null) {
            AdViews.destroy(container, adView)
            adView = bannerView
        }
    }

    override fun onDestroy() {
        AdViews.destroy(getAdContainer(), adView)
        adView = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on each return to the foreground, so a fresh banner is requested each
        // time.
        if (isAdEnabled) {
            loadBanner(this, false)
        }
    }
}
