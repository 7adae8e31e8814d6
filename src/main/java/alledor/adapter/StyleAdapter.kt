/*
 * Shows style cards and, on each bind, looks up AlleDorHelper.itemListData for an entry with the
 * same featureDesc and featureStyle to tell whether that style was already generated. A generated
 * style hides the icon and loading view; any other style shows the loading view only while
 * isLoading is set. A selected card gains a divider, a check mark, rounded corners and 2dp
 * margins. Taps go to FeatureCallbackClickListener unless naviClick is set and a generated URI
 * exists, in which case they open that URI.
 */
package alledor.adapter

import android.content.res.Resources
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ai.art.AlleDorHelper
import app.ui.binding.CardItemBinding
import util.DensityUtils
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import com.bralerix.widget.hide
import com.bralerix.widget.show

class StyleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<AiPicToPicFeatureItem>()
    /** A tapped style card's item: DataEventCallback on the AI art result, ViewUpdateLambda on the AI background style page. */
    var clickCallback: ((Any?) -> Any?)? = null

    /** Set by [setOnNaviClick]; null leaves every card on clickCallback. */
    var naviClick: ((Uri) -> Unit)? = null

    /** A card whose style was already generated for the picture then opens that result's URI. */
    fun setOnNaviClick(listener: (Uri) -> Unit) {
        naviClick = listener
    }

    /** Shows list in place of the items shown before. */
    fun submitList(list: List<AiPicToPicFeatureItem>?) {
        // Copying before clearing lets a caller pass items itself: without the copy, clear would
        // also empty the source and the list would end up empty. A null list clears all cards.
        val copy = ArrayList(list ?: emptyList())
        items.clear()
        items.addAll(copy)
        // Rebinds every card, since no per-item changes are computed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position)
        if (holder is StyleViewHolder && item != null) {
            val binding = holder.binding
            // Read at bind time, so a change to itemListData shows only once the card is rebound;
            // a null value marks no card as generated.
            val itemList = AlleDorHelper.itemListData.value
            // Matching uses featureDesc and featureStyle only, so two items that agree on both
            // count as the same generated style.
            val current = itemList?.find {
                it.item.featureDesc == item.featureDesc && it.item.featureStyle == item.featureStyle
            }
            val isSame = current != null
            if (isSame) {
                binding.iconImage.hide()
                binding.includedItem.rootLayout.hide()
                binding.contentRow.show()
            } else {
                binding.iconImage.show()
                // isLoading is consulted only for styles that have not been generated.
                if (item.isLoading) {
                    binding.includedItem.rootLayout.show()
                    binding.contentRow.hide()
                } else {
                    binding.includedItem.rootLayout.hide()
                    binding.contentRow.show()
                }
            }
            binding.titleText.text = item.featureDesc
            binding.innerCard.let {
                val lp = it.layoutParams as ViewGroup.MarginLayoutParams
                if (item.isSelect) {
                    binding.dividerView.show()
                    binding.checkImage.show()
                    val dp2 = DensityUtils.dpToPx(2)
                    // Converted with the system display metrics, not the view's context, e.g.
                    // density 2.0 gives 18.75 px.
                    it.radius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        9.375f,
                        Resources.getSystem().displayMetrics
                    )
                    lp.setMargins(dp2, dp2, dp2, dp2)
                } else {
                    binding.dividerView.hide()
                    binding.checkImage.hide()
                    it.radius = 0f
                    // Radius and margins are reset explicitly so a recycled holder does not keep a
                    // previous item's selected look.
                    lp.setMargins(0, 0, 0, 0)
                }
                it.layoutParams = lp
            }
            Glide.with(binding.arrowImage).load(item.featureAlteredUrl ?: "")
                .placeholder(R.color.diy_ai_holder_color)
                .into(binding.arrowImage)
            // Set on every bind to replace the listener left over from the holder's previous item.
            binding.rootCard.setOnClickListener(FeatureCallbackClickListener(holder, item))
            val generatedUri = current?.targetUri
            val navi = naviClick
            if (generatedUri != null && navi != null) {
                // Replaces the listener set above, so a generated card skips the feature callback
                // and only navigates.
                binding.rootCard.setOnClickListener { navi(generatedUri) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder captures clickCallback as it is now; later assignments do not reach existing
        // holders.
        return StyleViewHolder(binding, clickCallback)
    }
}
