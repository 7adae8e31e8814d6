/*
 * Forwards each ad update to the activity: to its ad holder, when there is one, and to its
 * loadedAd field.
 */
package app.ui.base

import taltatec.AdEventListener
import ads.model.EmbeddedAd
import androidx.viewbinding.ViewBinding
import base.compat.BaseCompatActivity

internal class ActivityEventListener(private val activity: BaseCompatActivity<ViewBinding>) : AdEventListener {
	override fun onAdInfoUpdated(id: EmbeddedAd) {
		// A null holder skips only this step; loadedAd is still set below.
		activity.getAdHolder()?.setLoadedAd(id)
		activity.loadedAd = id
	}
}
