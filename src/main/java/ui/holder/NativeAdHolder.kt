/*
 * Shows an EmbeddedAd inside a RecyclerView row's container. bind follows a NativeAdItem, bindAd
 * takes the ad directly, and every factory inflates AdFrameBinding unattached.
 */
package ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AdFrameBinding
import com.bralerix.data.model.NativeAdItem
import com.bralerix.widget.hide
import com.bralerix.widget.show
import ads.model.EmbeddedAd

class NativeAdHolder(val binding: AdFrameBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: NativeAdItem) {
        val ad = item.ad
        // The ad is rendered whenever it is present, but the container stays visible only if
        // item.hasShow is true; a null ad always gives GONE.
        val flag = if (ad != null) {
            ad.show(binding.container)
            item.hasShow
        } else {
            false
        }
        binding.container.visibility = if (flag) View.VISIBLE else View.GONE
    }

    fun bindAd(ad: EmbeddedAd?) {
        val adContainer = binding.container
        // Hiding first means a recycled holder that is given a null ad does not keep showing its
        // previous ad.
        adContainer.hide()
        ad?.let {
            adContainer.show()
            it.show(adContainer)
        }
    }

    companion object {
        fun from(parent: ViewGroup): NativeAdHolder {
            return create(LayoutInflater.from(parent.context), parent)
        }

        fun create(inflater: LayoutInflater, parent: ViewGroup): NativeAdHolder {
            return NativeAdHolder(AdFrameBinding.inflate(inflater, parent, false))
        }
    }

    /** The factory under the name some adapters use. */
    object Factory {
        @JvmStatic
        fun from(parent: ViewGroup): NativeAdHolder = Companion.from(parent)
    }
}
