/*
 * Renders wallpaper child items as detail cards for the base adapter, loading each preview with a
 * placeholder and choosing between an unlock prompt and a loading indicator from the locked and
 * loading flags. The ActionFunction listener is passed to each view holder at creation, and each
 * card's throttled click handler comes from the view holder's builder for the bound item.
 */
package app.selledor.ui

import android.view.View
import android.view.ViewGroup
import app.callbacks.ActionFunction
import app.common.resource.setThrottledClickListener
import base.AiArtGenerateAdapter
import click.SelleDorDetailViewHolder
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.selledor.data.SelleDorChildItem
import com.bralerix.data.model.wallpaper.isLocked

class SelleDorDetailAdapter : AiArtGenerateAdapter<SelleDorChildItem, SelleDorDetailViewHolder>() {
    @JvmField
    var listener: ActionFunction? = null

    override fun bindViewHolder(
        holder: SelleDorDetailViewHolder,
        item: SelleDorChildItem,
    ) {
        with(holder) {
            val url = item.url
            Glide.with(itemView.context).load(url)
                .placeholder(R.drawable.bg_auto_wall_placehoder)
                .into(binding.previewIV)
            val isLocked = item.isLocked()
            val centerTextProgress: View = binding.clUnlock
            val progressContainer: View = binding.progressLoading.root
            val textProgress = binding.progressLoading.text
            // Both views get an explicit visibility in every case, so recycled cards carry no
            // stale state: an unlocked item hides both, and a locked idle item shows only the
            // unlock prompt.
            if (isLocked) {
                if (item.isLoading) {
                    centerTextProgress.visibility = View.GONE
                    progressContainer.visibility = View.VISIBLE
                    textProgress.setText(itemView.context.getString(R.string.loading))
                } else {
                    progressContainer.visibility = View.GONE
                    centerTextProgress.visibility = View.VISIBLE
                }
            } else {
                progressContainer.visibility = View.GONE
                centerTextProgress.visibility = View.GONE
            }

            binding.cardRoot.setThrottledClickListener(
                listener = SelleDorDetailViewHolder.buildItemClickListener(this, item),
            )
        }
    }

    override fun createViewHolder(parent: ViewGroup): SelleDorDetailViewHolder {
        // Holders made before listener is set keep the earlier value.
        return SelleDorDetailViewHolder.create(parent, listener)
    }
}
