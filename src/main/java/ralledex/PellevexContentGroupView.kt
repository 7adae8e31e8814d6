/*
 * Builds one horizontal row of keyboard media cells from a FunItemModel's pellevexItems, each cell
 * sized from the item's dp measurements. For each item it builds an ad web view, a clip cell or a
 * plain image cell. bindItems sets the row height from the first item and then adds the cells in
 * order. bindAdViewData loads the ad URL and logs ad_show once per item id through the SharedState
 * key set for the item's type. createClipsView stacks a preview, a mute icon, a shade and a title.
 * Non-ad cells get an ItemClickListener that reports the item's index back to the model's
 * listener.
 */
package ralledex

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.provider.MediaImageBinder
import app.provider.SharedState
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.valtara.tradplus.ad.banner.DispatchThunk
import com.bralerix.inputmethod.keyboard.ui.model.`fun`.FunItemModel
import com.bralerix.pellevex.ads.GIFWebView
import com.bralerix.pellevex.data.model.MediaItem
import com.bralerix.pellevex.data.model.MediaItemUIModel
import com.bralerix.pellevex.data.model.isAD
import com.bralerix.pellevex.keyboard.ralledex.view.PellevexClipsView
import com.bralerix.pellevex.keyboard.ralledex.view.PellevexGifLayoutView
import com.bralerix.plugin.track.TrackSpec
import content.KlipyContent
import pellevex.data.PellevexTypeMapper
import pellevex.data.MediaType
import track.logEvent
import track.setSource
import com.bralerix.utils.app.DimenUtils

/**
 * One horizontal row of pellevex items. Each item gets its own view, sized from its measured dp size.
 */
class PellevexContentGroupView(context: Context) : LinearLayout(context) {

    companion object

    /**
     * Loaded on the first clip cell this view builds and reused for later bindings of the same
     * view; each view instance holds its own copy.
     */
    @JvmField
    var muteIcon: Drawable? = null

    init {
        this.orientation = HORIZONTAL
    }

    fun bindItems(model: FunItemModel) {
        // Clears cells from any earlier binding, so rebinding the same row replaces rather than
        // appends; an empty list therefore leaves the row blank.
        removeAllViews()

        val items = model.pellevexItems
        if (!items.isNullOrEmpty()) {
            // Row height comes from the first item alone; later items' heights size only their own
            // cells.
            items.firstOrNull()?.let {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DimenUtils.dpToPx(it.measuredHeight)
                )
            }

            for ((index, item) in items.withIndex()) {
                val view: View
                val mediaItem = item.mediaItem
                // Ad items are checked first, so an ad is built as a web view whatever its
                // mediaType.
                if (mediaItem.isAD()) {
                    view = GIFWebView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            DimenUtils.dpToPx(item.measuredWidth),
                            DimenUtils.dpToPx(item.measuredHeight)
                        )
                        setBackgroundColor(Color.TRANSPARENT)
                        // Ad cells get their click handling through onAdClick rather than the
                        // ItemClickListener set below.
                        onAdClick = DispatchThunk(item, 3)
                    }
                    bindAdViewData(view, mediaItem, item)
                } else if (mediaItem.mediaType == MediaType.CLIP) {
                    val host = PellevexClipsView(context, null)
                    if (muteIcon == null) {
                        muteIcon = ContextCompat.getDrawable(context, R.drawable.ic_pellevex_clips_mute)
                    }
                    view = createClipsView(host, item, muteIcon)
                } else {
                    val host = PellevexGifLayoutView(context, null)
                    val width = DimenUtils.dpToPx(item.measuredWidth)
                    val height = DimenUtils.dpToPx(item.measuredHeight)
                    // The cell and its image share the same pixel size, and CENTER_CROP fills that
                    // size without letterboxing.
                    view = PellevexGifLayoutView(host.context, null).apply {
                        layoutParams = FrameLayout.LayoutParams(width, height)
                        val imageView = AppCompatImageView(host.context).also {
                            it.layoutParams = FrameLayout.LayoutParams(width, height)
                            it.setBackgroundColor(Color.TRANSPARENT)
                            it.scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                        MediaImageBinder.loadLowQualityImage(imageView, item.mediaItem)
                        addView(imageView)
                    }
                }
                // Ad cells are skipped here; the position passed is the item's index within this
                // row.
                if (view !is GIFWebView) {
                    view.setOnClickListener(ItemClickListener(model, index))
                }
                this.addView(view)
            }
        } else {
            Log.w("PellevexContentGroupView", "bindItemViews: items is empty")
        }
    }

    // Builds the clip item (preview image, mute icon, bottom shade and title) with the host's context.
    private fun createClipsView(host: View, uiModel: MediaItemUIModel, muteIcon: Drawable?): PellevexClipsView {
        val width = DimenUtils.dpToPx(uiModel.measuredWidth)
        val height = DimenUtils.dpToPx(uiModel.measuredHeight)
        // Cell and preview both use RelativeLayout params at the item's pixel size; the mute icon,
        // shade and title are placed by rules against this parent.
        val clipsView = PellevexClipsView(host.context, null).apply {
            layoutParams = RelativeLayout.LayoutParams(width, height)
            setBackgroundColor(Color.TRANSPARENT)
        }

        val gifView = AppCompatImageView(host.context).also {
            it.id = R.id.pellevex_child_clips_gif_view_id
            it.layoutParams = RelativeLayout.LayoutParams(width, height)
            it.setBackgroundColor(Color.TRANSPARENT)
            it.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        val mediaItem = uiModel.mediaItem
        MediaImageBinder.loadLowQualityImage(gifView, mediaItem)
        clipsView.addView(gifView)

        val muteView = AppCompatImageView(host.context)
        // The mute icon is 16dp square, inset 6dp from the top-start corner.
        val iconSize = DimenUtils.dpToPxFloat(16).toInt()
        val muteParams = RelativeLayout.LayoutParams(iconSize, iconSize)
        val margin = DimenUtils.dpToPxFloat(6).toInt()
        muteParams.setMargins(margin, margin, margin, margin)
        muteParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        muteParams.addRule(RelativeLayout.ALIGN_PARENT_START)
        muteView.layoutParams = muteParams
        muteView.setImageDrawable(muteIcon)
        clipsView.addView(muteView)

        // A 20dp strip pinned to the bottom fades downward from transparent to a dark color behind
        // the white title.
        val shadeView = View(host.context)
        val shadeParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DimenUtils.dpToPx(20)
        )
        shadeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        shadeView.layoutParams = shadeParams
        val shade = GradientDrawable()
        shade.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        shade.setShape(GradientDrawable.RECTANGLE)
        shade.setCornerRadius(0f)
        shade.setColors(intArrayOf(Color.TRANSPARENT, Color.parseColor("#BF000000")))
        shadeView.background = shade
        clipsView.addView(shadeView)

        // A null or empty title adds no text view, leaving only the shade at the bottom.
        if (!mediaItem.title.isNullOrEmpty()) {
            val paddingEnd = DimenUtils.dpToPx(5)
            val titleView = AppCompatTextView(host.context, null)
            val titleParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            titleParams.addRule(RelativeLayout.ALIGN_PARENT_START)
            titleParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            titleView.layoutParams = titleParams
            titleView.gravity = Gravity.START
            // Only end and bottom padding are set, so the text starts flush with the cell's start
            // edge.
            titleView.setPadding(0, 0, paddingEnd, DimenUtils.dpToPx(2))
            titleView.setTextColor(Color.WHITE)
            titleView.textSize = 11f
            titleView.ellipsize = TextUtils.TruncateAt.END
            titleView.setLines(1)
            titleView.text = mediaItem.title
            clipsView.addView(titleView)
        }
        return clipsView
    }

    private fun bindAdViewData(webView: GIFWebView, media: MediaItem?, bindInfo: MediaItemUIModel) {
        // Without media or its low-quality metadata, nothing is loaded and no ad_show event is logged.
        if (media == null || media.lowQualityMetaData == null) {
            Log.w("PellevexContentGroupView", "bindAdViewData: media or lowQualityMetaData is null")
            return
        }

        val url = media.lowQualityMetaData?.url ?: ""
        val w = bindInfo.measuredWidth
        val h = bindInfo.measuredHeight

        KlipyContent(
            url = url,
            width = w,
            height = h
        )
        webView.lastAdUrl = url
        webView.loadUrl(url)
        // Converts dp to px with the system density, rounding half up: 101dp at density 2.75 gives
        // 277.75 + 0.5 = 278.25, so 278px.
        val density = Resources.getSystem().displayMetrics.density
        val widthPx = (w * density + 0.5f).toInt()
        val heightPx = (h * density + 0.5f).toInt()
        webView.layoutParams = ViewGroup.LayoutParams(widthPx,
            heightPx)
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.invalidate()

        // The set is chosen by the item's pellevexType, and any type other than 2 or 3 uses the
        // type-one set; FunContentModelImpl.unbind clears these sets.
        val keySet = when (bindInfo.pellevexType) {
            2 -> SharedState.typeTwoShownKeys
            3 -> SharedState.typeThreeShownKeys
            else -> SharedState.typeOneShownKeys
        }
        val dataId = media.id
        // The id is added only after logging, so each id logs ad_show once per set until that set
        // is cleared, even if the row is rebound.
        if (!keySet.contains(dataId)) {
            val trackSpec = TrackSpec().apply {
                key = dataId
                title = media.title ?: ""
                setSource(PellevexTypeMapper.sourceOf(bindInfo.pellevexType))
            }
            logEvent("pellevex", "ad_show", trackSpec)
            keySet.add(dataId)
        }
    }

    /**
     * Holds the row's model and the cell index, so a click routes to the model's onClickListener;
     * a null listener makes the click do nothing.
     */
    class ItemClickListener(val model: FunItemModel, val position: Int) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            model.onClickListener?.onItemClick(v, position, model)
        }
    }

}
