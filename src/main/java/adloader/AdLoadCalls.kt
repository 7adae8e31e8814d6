package adloader

import ad.control.AdSession2
import android.app.Activity
import valtara.unit.BaseAdUnit

/** Starts loading this unit's ad ahead of its show (the call form the screens use). */
fun BaseAdUnit.preloadAd(activity: Activity): Boolean = loadAd(activity)

/** Starts loading this interstitial ahead of its show (the call form the screens use). */
fun AdSession2.preloadAd(activity: Activity): Boolean = preload(activity)

/** Starts loading this unit's ad for the screen the user goes on to, where it shows. */
fun BaseAdUnit.navigate(activity: Activity): Boolean = loadAd(activity)
