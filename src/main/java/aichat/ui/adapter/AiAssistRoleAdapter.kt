/*
 * Shows assistant roles, optionally mixed with loading rows, as cards with an image, name,
 * description and up to two tags, where a card click goes to a RoleSelectListener. setData
 * replaces and addData appends rows in `items`. getItemViewType picks the loading or role layout
 * by row type, onCreateViewHolder builds the matching holder, and onBindViewHolder casts it back
 * before filling it.
 */
package aichat.ui.adapter

import android.annotation.SuppressLint

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ai.chat.activity.AiChatListActivity
import com.bralerix.ai.chat.data.model.AiAssistRoleDataItem
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.widget.RatioCardView
import com.bralerix.widget.RatioImageView
import com.bralerix.widget.hide
import com.bralerix.widget.show
import app.ui.binding.RatioCardItemBinding
import ui.holder.ContainerHolder
import android.viewbinding.base.ViewFinder

class AiAssistRoleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds LoadingViewItem and AiAssistRoleDataItem rows in display order; a row of any other
     * type gets the role layout but is left unbound.
     */
    val items = ArrayList<Any>()

    /**
     * Captured into each card's click listener at bind time, so a new value reaches only rows
     * bound afterwards.
     */
    var listener: AiChatListActivity.RoleSelectListener? = null

    /** Replaces the rows with roles. */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(roles: List<AiAssistRoleDataItem>) {
        // Clearing first also drops any loading row.
        items.clear()
        items.addAll(roles)
        notifyDataSetChanged()
    }

    /** Appends roles after the rows already shown. */
    fun addData(roles: List<AiAssistRoleDataItem>) {
        if (roles.isEmpty()) return
        // The old size is the first new position: with 10 rows and 3 new roles, positions 10 to 12
        // are reported as inserted.
        val start = items.size
        items.addAll(roles)
        notifyItemRangeInserted(start, roles.size)
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Layout ids double as view types; getOrNull sends an out-of-range position to the
            // role layout instead of throwing.
            items.getOrNull(position) is LoadingViewItem -> {
                R.layout.loading_item
            }
            else -> {
                R.layout.item_ai_assist_role_list
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items.getOrNull(position)) {
            is LoadingViewItem -> {
                // A holder of the wrong kind is skipped rather than failing.
                val containerHolder = holder as? ContainerHolder ?: return
                containerHolder.setContainerVisible(item.isLoading)
            }
            is AiAssistRoleDataItem -> {
                val viewHolder = holder as? AiAssistRoleViewHolder ?: return
                bindViewItem(viewHolder, item, listener)
            }
        }
    }

    private fun bindViewItem(
        holder: AiAssistRoleViewHolder,
        item: AiAssistRoleDataItem,
        listener: AiChatListActivity.RoleSelectListener?
    ) {
        val content = item.aiAsisstantContent

        val binding = holder.binding
        // A missing thumbUrl becomes an empty string, and the placeholder color shows while no
        // image is loaded.
        Glide.with(binding.imageView)
            .load(item.thumbUrl ?: "")
            .placeholder(R.color.ai_chat_placeholder)
            .into(binding.imageView)
        binding.subtitleText.text = content?.name ?: ""
        binding.titleText.text = content?.describe ?: ""

        // Both tag views are hidden first so a recycled card never keeps tags from its previous
        // role.
        val tvTag1 = binding.priceText
        tvTag1.hide()
        val tvTag2 = binding.tagText
        tvTag2.hide()

        // Only the first two tags show, index 0 in priceText and index 1 in tagText; a missing
        // title shows empty text.
        item.tagVOList?.also { list ->
            list.getOrNull(0)?.also { tag ->
                tvTag1.text = tag.title ?: ""
                tvTag1.show()
            }
            list.getOrNull(1)?.also { tag ->
                tvTag2.text = tag.title ?: ""
                tvTag2.show()
            }
        }
        binding.cardView.setOnClickListener(
            RoleClickListener(listener, item)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.loading_item -> {
                ContainerHolder.from(parent)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_ai_assist_role_list, parent, false)
                // Every child the binding needs must exist; otherwise report the first missing id
                var missingId = R.id.ivRoleBg
                // missingId moves forward before each lookup, so the first lookup that returns
                // null is the id the exception names; if tvName is absent, tvTag1 and tvTag2 are
                // never looked up.
                val ivRoleBg = ViewFinder.findChildViewById(R.id.ivRoleBg, view) as RatioImageView?
                if (ivRoleBg != null) {
                    missingId = R.id.llDescription
                    if ((ViewFinder.findChildViewById(R.id.llDescription, view) as LinearLayoutCompat?) != null) {
                        missingId = R.id.tvDescription
                        val tvDescription = ViewFinder.findChildViewById(R.id.tvDescription, view) as AppCompatTextView?
                        if (tvDescription != null) {
                            missingId = R.id.tvName
                            val tvName = ViewFinder.findChildViewById(R.id.tvName, view) as AppCompatTextView?
                            if (tvName != null) {
                                missingId = R.id.tvTag1
                                val tvTag1 = ViewFinder.findChildViewById(R.id.tvTag1, view) as AppCompatTextView?
                                if (tvTag1 != null) {
                                    missingId = R.id.tvTag2
                                    val tvTag2 = ViewFinder.findChildViewById(R.id.tvTag2, view) as AppCompatTextView?
                                    if (tvTag2 != null) {
                                        // The root view must itself be a RatioCardView or this
                                        // cast throws; llDescription is only checked for presence.
                                        val binding = RatioCardItemBinding(
                                            view as RatioCardView,
                                            ivRoleBg,
                                            tvDescription,
                                            tvName,
                                            tvTag1,
                                            tvTag2
                                        )
                                        return AiAssistRoleViewHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName gives the full package:type/name form of the missing id.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
        }
    }

    /**
     * The binding's card view is the item view, so RecyclerView lays out and recycles the card
     * itself.
     */
    class AiAssistRoleViewHolder(val binding : RatioCardItemBinding) : RecyclerView.ViewHolder(binding.cardView)
}
