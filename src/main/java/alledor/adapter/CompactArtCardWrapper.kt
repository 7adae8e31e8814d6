/*
 * Adapts AiArtItemCompactBinding to AlleDorItemView for the compact card layout. It returns null
 * for the background frame and overlay image, so an ArtCardViewHolder built on it keeps
 * marginParams null and skips width updates. The content, avatar, image, title, like and ad views
 * come straight from the binding.
 */
package alledor.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

import com.kk.valtara.ext.view.AdContainerView

import databinding.AiArtItemCompactBinding

class CompactArtCardWrapper(
    val binding: AiArtItemCompactBinding
) : AlleDorItemView {
    override fun getRoot(): View = binding.root
    override fun getContentLayout(): RelativeLayout = binding.rlContent
    override fun getAvatarCard(): CardView = binding.cardAvatar
    override fun getBackgroundFrame(): FrameLayout? = null
    override fun getAfterImage(): AppCompatImageView = binding.ivAfter
    override fun getOverlayImage(): AppCompatImageView? = null
    override fun getTitleView(): AppCompatTextView = binding.tvTitle
    override fun getLikeView(): AppCompatImageView = binding.ivLike
    override fun getAdContainer(): AdContainerView = binding.adContainer
}
