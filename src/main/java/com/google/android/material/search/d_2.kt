/*
 * Dispatches a click by the integer a: 0 empties the SearchView's text and refocuses it, 1 calls
 * DetailExitIn.EVENT.showAd and then finishes the activity, and any other value invokes the
 * TryToolBarLayout's callback.
 */
package com.google.android.material.search

import android.view.KeyEvent
import android.view.View
import com.bralerix.selledor.AutoWallpaperDetailActivity
import com.bralerix.ui.tryout.TryToolBarLayout
import wallpaper.log.DetailExitIn

/**
 * Click listener shared by several views; [a] selects the action performed on [b].
 */
class d_2(@JvmField val b: KeyEvent.Callback, @JvmField val a: Int) : View.OnClickListener {
	override fun onClick(view: View) {
		when (a) {
			0 -> {
				// Each case casts b to its own type, so a b of the wrong type throws
				// ClassCastException.
				val s: SearchView = b as SearchView
				s.editText.setText("")
				s.requestFocusAndShowKeyboardIfNeeded()
			}
			1 -> {
				val activity: AutoWallpaperDetailActivity = b as AutoWallpaperDetailActivity

				DetailExitIn.EVENT.showAd(activity)
				activity.finish()
			}
			else -> {
				val layout: TryToolBarLayout = b as TryToolBarLayout
				layout.clickCallback?.invoke()
			}
		}
	}
}
