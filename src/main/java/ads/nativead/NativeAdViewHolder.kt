/*
 * Looks up the views a native ad layout needs from a root view, using the view ids in the style
 * spec, and exposes them through TradPlusNativeAdViews. Required views throw IllegalStateException
 * when absent, and optional views are null when their id is View.NO_ID. Building the holder also
 * changes the view tree: the icon is wrapped in a new FrameLayout, and an image view is inserted
 * into the media container. Properties are set in declaration order, so the init block runs after
 * iconView and before mediaGroup.
 */
package ads.nativead

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import valtara.viewext.NativeStyleSpec
import androidx.appcompat.widget.AppCompatImageView
import com.kk.valtara.tradplus.ad.nativead.TradPlusNativeAdViews

class NativeAdViewHolder(
    override val rootView: ViewGroup,
    val config: NativeStyleSpec
) : TradPlusNativeAdViews {

    /**
     * Only checks that the view is present; the cast at each call site throws ClassCastException
     * if the view has a different type.
     */
    private fun requireView(viewId: Int): View =
        rootView.findViewById<View>(viewId)
            ?: throw IllegalStateException("Missing required TradPlus native view id=$viewId")

    override val titleView: TextView = requireView(config.titleViewId) as TextView

    override val descView: TextView = requireView(config.bodyViewId) as TextView

    override val ctaView: TextView = requireView(config.callToActionViewId) as TextView

    override val iconView: AppCompatImageView = requireView(config.iconViewId) as AppCompatImageView

    override val iconGroup: FrameLayout

    init {
        // Put the icon inside a FrameLayout that takes the icon's place in its parent
        val oldParent = iconView.parent as? ViewGroup
            ?: throw IllegalStateException("TradPlus native icon must have a parent")
        // The index and layout params are read before removal so the wrapper takes the icon's
        // exact slot and size in the parent.
        val oldIndex = oldParent.indexOfChild(iconView)
        val oldParams = iconView.layoutParams
        oldParent.removeViewAt(oldIndex)

        val container = FrameLayout(iconView.context).also {
            it.layoutParams = oldParams
        }
        // The icon fills the wrapper, so the wrapper's size comes from the icon's old params.
        iconView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        container.addView(iconView)
        oldParent.addView(container, oldIndex)

        iconGroup = container
    }

    override val mediaGroup: FrameLayout? = if (config.mediaViewGroupId != View.NO_ID) {
        // Even with a real id, this is null when no view in the tree has that id.
        rootView.findViewById(config.mediaViewGroupId)
    } else {
        null
    }

    /**
     * The new image view is added at index 0, so it is drawn beneath any children the container
     * already holds.
     */
    override val mediaImageView: AppCompatImageView? = mediaGroup?.let { container ->
        AppCompatImageView(container.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
            container.addView(this, 0)
        }
    }

    override val adTagView: TextView? = if (config.tagViewId != View.NO_ID) {
        rootView.findViewById(config.tagViewId)
    } else {
        null
    }

    override val infoView: View? = if (config.infoViewGroupId != View.NO_ID) {
        rootView.findViewById(config.infoViewGroupId)
    } else {
        null
    }

    override val adChoiceGroup: FrameLayout =
        requireView(config.optionsViewGroupId) as FrameLayout

    override fun getAfterFoldAdHeight(context: Context): Int {
        // A zero id means no dimension resource, so MATCH_PARENT (-1) is returned instead of
        // calling getDimensionPixelSize.
        val heightId = config.afterFoldAdHeightId.takeIf { it != 0 } ?: return FrameLayout.LayoutParams.MATCH_PARENT
        return context.resources.getDimensionPixelSize(heightId)
    }

    companion object
}
