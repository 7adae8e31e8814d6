/*
 * Adapts the generated AiArtItemBinding to AlleDorItemView by returning its views one to one.
 * Unlike CompactArtCardWrapper, it supplies a background frame and an overlay image, so a holder
 * built on it can resize that frame as the width animates. The nullable getters still pass through
 * whatever the binding holds.
 */
package alledor.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

import com.kk.valtara.ext.view.AdContainerView

import databinding.AiArtItemBinding

class ArtCardWrapper(
    val binding: AiArtItemBinding
) : AlleDorItemView {
    override fun getRoot(): View = binding.root
    override fun getContentLayout(): RelativeLayout = binding.rlContent
    override fun getAvatarCard(): CardView = binding.cardAvatar
    override fun getBackgroundFrame(): FrameLayout? = binding.bgFrameLayout
    override fun getAfterImage(): AppCompatImageView = binding.ivAfter
    override fun getOverlayImage(): AppCompatImageView? = binding.imageTwo
    override fun getTitleView(): AppCompatTextView = binding.tvTitle
    override fun getLikeView(): AppCompatImageView = binding.ivLike
    override fun getAdContainer(): AdContainerView = binding.adContainer
}
