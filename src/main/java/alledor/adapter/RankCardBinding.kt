/*
 * Exposes RankItemBinding through CardBinding, mapping the rank, background frame, after image,
 * sticker overlay and title views directly. Because it has a background frame, it lets
 * SimpleCardViewHolder resize that frame to the animated width.
 */
package alledor.adapter

import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import databinding.RankItemBinding

class RankCardBinding(
    val binding: RankItemBinding
) : CardBinding {
    override fun getRoot(): View = binding.root
    override fun getRankView(): AppCompatImageView = binding.ivRank
    override fun getBackgroundFrame(): FrameLayout? = binding.backgroundFrame
    override fun getAfterImage(): AppCompatImageView = binding.ivAfter
    override fun getOverlayImage(): AppCompatImageView? = binding.sticker
    override fun getTitleView(): AppCompatTextView = binding.tvTitle
}
