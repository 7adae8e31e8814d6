/*
 * Exposes RankItemRatioBinding through CardBinding. It has no background frame or overlay and
 * returns null for both, so a SimpleCardViewHolder built on it ignores width changes.
 */
package alledor.adapter

import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import databinding.RankItemRatioBinding

class RatioRankCardBinding(
    val binding: RankItemRatioBinding
) : CardBinding {
    override fun getRoot(): View = binding.root
    override fun getRankView(): AppCompatImageView = binding.ivRank
    override fun getBackgroundFrame(): FrameLayout? = null
    override fun getAfterImage(): AppCompatImageView = binding.ivAfter
    override fun getOverlayImage(): AppCompatImageView? = null
    override fun getTitleView(): AppCompatTextView = binding.tvTitle
}
