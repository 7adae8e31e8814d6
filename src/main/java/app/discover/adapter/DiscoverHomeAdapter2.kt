/*
 * Shows a section's items in a RecyclerView, all drawn in one of four card styles chosen by the
 * section's layout type. updateItems sets the shared layoutType and the item list together.
 * getItemViewType returns that one type for every position, and onCreateViewHolder turns it into a
 * Style4 to Style7 holder. onBindViewHolder then branches on the holder class to fill the title, a
 * cover taken from the first child item, an optional tag icon and a click handler built from the
 * item and listener. Unknown layout types fall back to the style-4 layout.
 */
package app.discover.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.DiscoverPageItem
import com.bralerix.data.model.dataset.PageSectionItem
import com.bralerix.widget.RatioCardView
import com.bralerix.widget.RatioFrameLayout
import com.bralerix.widget.gone
import com.bralerix.widget.visible
import app.callbacks.NavigationLambda
import app.discover.DiscoverHelper
import app.wallpaper.list.DiscoverItemClickListener
import app.ui.binding.AvatarItemBinding
import app.ui.binding.CardItemBinding2
import app.ui.binding.DiscoverChildStyle4Binding
import app.ui.binding.ImagePairTextBinding
import android.viewbinding.base.ViewFinder
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Adapter for the items of a discover section; every item uses the section's layout style.
 */
class DiscoverHomeAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for the rows. Change it through updateItems so the view is told to refresh.
     */
    val items = ArrayList<PageSectionItem>()
    /**
     * The one view type used for every row. It stays LAYOUT_FOUR until updateItems sets another.
     */
    var layoutType: Int = DiscoverPageItem.LAYOUT_FOUR
    /**
     * Read at bind time, so setting it later only reaches rows bound after that.
     */
    var listener: NavigationLambda? = null

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every position reports the same type, so a list never mixes styles.
     */
    override fun getItemViewType(position: Int): Int {
        return layoutType
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(layoutType: Int, pageItems: List<PageSectionItem>) {
        this.layoutType = layoutType
        this.items.clear()
        this.items.addAll(pageItems)
        // Every row is rebound after this, since the row type and the whole list may both have
        // changed at once.
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position past the end leaves the holder as it was instead of throwing.
        val item = this.items.getOrNull(position) ?: return
        // Captured once per bind and stored in the new click listener below.
        val listener = this.listener

        // Branches on the holder class created for the current layoutType. The four branches
        // differ only in which binding views they fill and, for style 7, one extra argument to the
        // click listener.
        if (holder is Style4ViewHolder) {
            val binding = holder.binding

            binding.nameText.text = item.title.orEmpty()

            // Only the first child supplies the cover. A null or empty child list gives a null
            // child and a null URL, and the view then shows the placeholder colour, which is also
            // the error colour.
            val childItem = item.items?.firstOrNull()
            // A non-empty animated thumbnail wins. For example, thumbUrlGif null with thumbUrl set
            // loads thumbUrl.
            val imageUrl = if (!childItem?.thumbUrlGif.isNullOrEmpty()) {
                childItem?.thumbUrlGif
            } else {
                childItem?.thumbUrl
            }

            Glide.with(binding.backgroundImage)
                .load(imageUrl)
                .placeholder(R.color.discover_placeholder_color)
                .error(R.color.discover_placeholder_color)
                .into(binding.backgroundImage)

            // A null key is passed as an empty string. A null icon result hides the tag view.
            val tagIcon = DiscoverHelper.getTagIconRes(childItem?.key.orEmpty())
            if (tagIcon == null) {
                binding.tagImage.gone()
            } else {
                // Made visible again here because a recycled holder may still have it gone from an
                // earlier item.
                binding.tagImage.visible()
                Glide.with(binding.tagImage)
                    .load(tagIcon)
                    .into(binding.tagImage)
            }

            // A new listener object is built on every bind, carrying this item and the listener
            // captured above.
            binding.rootLayout.setOnClickListener(
                DiscoverItemClickListener(
                    listener = listener,
                    navigation = item
                )
            )
        } else if (holder is Style5ViewHolder) {
            // Same steps as style 4, bound to the card layout's views.
            val binding = holder.binding

            binding.titleText.text = item.title.orEmpty()

            val childItem = item.items?.firstOrNull()
            val imageUrl = if (!childItem?.thumbUrlGif.isNullOrEmpty()) {
                childItem?.thumbUrlGif
            } else {
                childItem?.thumbUrl
            }

            Glide.with(binding.primaryImage)
                .load(imageUrl)
                .placeholder(R.color.discover_placeholder_color)
                .error(R.color.discover_placeholder_color)
                .into(binding.primaryImage)

            val tagIcon = DiscoverHelper.getTagIconRes(childItem?.key.orEmpty())
            if (tagIcon == null) {
                binding.secondaryImage.gone()
            } else {
                binding.secondaryImage.visible()
                Glide.with(binding.secondaryImage)
                    .load(tagIcon)
                    .into(binding.secondaryImage)
            }

            binding.root.setOnClickListener(
                DiscoverItemClickListener(
                    listener = listener,
                    navigation = item
                )
            )
        } else if (holder is Style6ViewHolder) {
            // Same steps again, using the circular avatar image and the badge icon.
            val binding = holder.binding

            binding.nameText.text = item.title.orEmpty()

            val childItem = item.items?.firstOrNull()
            val imageUrl = if (!childItem?.thumbUrlGif.isNullOrEmpty()) {
                childItem?.thumbUrlGif
            } else {
                childItem?.thumbUrl
            }

            Glide.with(binding.avatarImage)
                .load(imageUrl)
                .placeholder(R.color.discover_placeholder_color)
                .error(R.color.discover_placeholder_color)
                .into(binding.avatarImage)

            val tagIcon = DiscoverHelper.getTagIconRes(childItem?.key.orEmpty())
            if (tagIcon == null) {
                binding.badgeIcon.gone()
            } else {
                binding.badgeIcon.visible()
                Glide.with(binding.badgeIcon)
                    .load(tagIcon)
                    .into(binding.badgeIcon)
            }

            binding.root.setOnClickListener(
                DiscoverItemClickListener(
                    listener = listener,
                    navigation = item
                )
            )
        } else if (holder is Style7ViewHolder) {
            // Same steps as the other styles, bound to the image-pair layout.
            val binding = holder.binding

            binding.titleText.text = item.title.orEmpty()

            val childItem = item.items?.firstOrNull()
            val imageUrl = if (!childItem?.thumbUrlGif.isNullOrEmpty()) {
                childItem?.thumbUrlGif
            } else {
                childItem?.thumbUrl
            }

            Glide.with(binding.imageFirst)
                .load(imageUrl)
                .placeholder(R.color.discover_placeholder_color)
                .error(R.color.discover_placeholder_color)
                .into(binding.imageFirst)

            val tagIcon = DiscoverHelper.getTagIconRes(childItem?.key.orEmpty())
            if (tagIcon == null) {
                binding.imageSecond.gone()
            } else {
                binding.imageSecond.visible()
                Glide.with(binding.imageSecond)
                    .load(tagIcon)
                    .into(binding.imageSecond)
            }

            // Only style 7 passes the extra argument 1 to DiscoverItemClickListener.
            binding.rootLayout.setOnClickListener(
                DiscoverItemClickListener(
                    listener = listener,
                    navigation = item,
                    1
                )
            )
        }
    }

    /**
     * Builds the holder for a view type. Style 4 uses its binding's inflate. Styles 5 to 7 inflate
     * a layout and look up each child by id, throwing if any is absent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DiscoverPageItem.LAYOUT_FOUR -> {
                val binding = DiscoverChildStyle4Binding.inflate(
                    /* inflater = */ LayoutInflater.from(parent.context),
                    /* parent = */ parent
                )
                Style4ViewHolder(binding)
            }
            DiscoverPageItem.LAYOUT_FIVE -> {
                // Inflated without attaching to parent, because RecyclerView adds the row itself.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_discover_home_child_style5, parent, false)
                // id of the first required child view that is missing
                var missingId = R.id.tvName
                // Children are checked in the order ivBg, ivTag, ratioCardView, tvName, and the
                // first absent one sets missingId. missingId starts at tvName because that
                // innermost failure sets nothing else. ratioCardView must exist but is not kept in
                // the binding. A child of another class makes its cast throw rather than count as
                // missing.
                val primaryImage = ViewFinder.findChildViewById(R.id.ivBg, view) as AppCompatImageView?
                if (primaryImage != null) {
                    val secondaryImage = ViewFinder.findChildViewById(R.id.ivTag, view) as AppCompatImageView?
                    if (secondaryImage != null) {
                        if (ViewFinder.findChildViewById(R.id.ratioCardView, view) as RatioCardView? != null) {
                            val titleText = ViewFinder.findChildViewById(R.id.tvName, view) as AppCompatTextView?
                            if (titleText != null) {
                                // The root view must be a ConstraintLayout, or this cast throws.
                                val binding = CardItemBinding2(view as ConstraintLayout, primaryImage, secondaryImage, titleText)
                                return Style5ViewHolder(binding)
                            }
                        } else {
                            missingId = R.id.ratioCardView
                        }
                    } else {
                        missingId = R.id.ivTag
                    }
                } else {
                    missingId = R.id.ivBg
                }
                // Reached only when a lookup failed. The message gives the full resource name, for
                // example that of ivTag when only ivTag is missing.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            DiscoverPageItem.LAYOUT_SIX -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_discover_home_child_style6, parent, false)
                // id of the first required child view that is missing
                var missingId = R.id.tvName
                // Same checks as style 5, but ivBg must be a CircleImageView and ratioCardView a
                // RatioFrameLayout.
                val avatarImage = ViewFinder.findChildViewById(R.id.ivBg, view) as CircleImageView?
                if (avatarImage != null) {
                    val badgeIcon = ViewFinder.findChildViewById(R.id.ivTag, view) as AppCompatImageView?
                    if (badgeIcon != null) {
                        if (ViewFinder.findChildViewById(R.id.ratioCardView, view) as RatioFrameLayout? != null) {
                            val nameText = ViewFinder.findChildViewById(R.id.tvName, view) as AppCompatTextView?
                            if (nameText != null) {
                                val binding = AvatarItemBinding(view as ConstraintLayout, avatarImage, badgeIcon, nameText)
                                return Style6ViewHolder(binding)
                            }
                        } else {
                            missingId = R.id.ratioCardView
                        }
                    } else {
                        missingId = R.id.ivTag
                    }
                } else {
                    missingId = R.id.ivBg
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            DiscoverPageItem.LAYOUT_SEVEN -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_discover_home_child_style7, parent, false)
                // id of the first required child view that is missing
                var missingId = R.id.tvName
                // Same checks and view classes as style 5, ending in the image-pair binding.
                val imageFirst = ViewFinder.findChildViewById(R.id.ivBg, view) as AppCompatImageView?
                if (imageFirst != null) {
                    val imageSecond = ViewFinder.findChildViewById(R.id.ivTag, view) as AppCompatImageView?
                    if (imageSecond != null) {
                        if (ViewFinder.findChildViewById(R.id.ratioCardView, view) as RatioCardView? != null) {
                            val titleText = ViewFinder.findChildViewById(R.id.tvName, view) as AppCompatTextView?
                            if (titleText != null) {
                                val binding = ImagePairTextBinding(view as ConstraintLayout, imageFirst, imageSecond, titleText)
                                return Style7ViewHolder(binding)
                            }
                        } else {
                            missingId = R.id.ratioCardView
                        }
                    } else {
                        missingId = R.id.ivTag
                    }
                } else {
                    missingId = R.id.ivBg
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                // Any other view type falls back to the style-4 layout, matching the default
                // layoutType.
                val binding = DiscoverChildStyle4Binding.inflate(
                    /* inflater = */ LayoutInflater.from(parent.context),
                    /* parent = */ parent
                )
                Style4ViewHolder(binding)
            }
        }

    }

}
